/*
 * Empty class with no fields or methods; it only declares the type.
 */
package com.torlemex.kgserver;

public class DataBindingInfo {

}

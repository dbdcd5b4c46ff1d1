/*
 * Pairs a carrier string with an id, both nullable.
 */
package com.torlemex.kgserver.bean

class carrierBean {
    var carrier: String? = null
    var id: String? = null
}

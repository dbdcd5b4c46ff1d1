/*
 * Holds two nullable strings, next and imgPath, both null until assigned.
 */
package com.torlemex.kgserver.bean

class stepTwoBean {
    var next:String? = null
    var imgPath:String? = null
}

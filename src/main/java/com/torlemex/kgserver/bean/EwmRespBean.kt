/*
 * Response holder for a url, code, message and expiry seconds, all strings.
 */
package com.torlemex.kgserver.bean

class EwmRespBean {
    var url: String? = null
    var code: String? = null
    var msg: String? = null
    var expireSeconds: String? = null
}

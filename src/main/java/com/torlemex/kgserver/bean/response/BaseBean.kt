/*
 * Generic response envelope holding a code, a message and a typed nullable payload.
 */
package com.torlemex.kgserver.bean.response

open class BaseBean<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null
}

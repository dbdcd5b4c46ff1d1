/*
 * Holds a single qrCode string, nullable until it is set.
 */
package com.torlemex.kgserver.bean

class HuabeiPayUrlBean {
    /**
     * 收款二维码
     */
    var qrCode: String? = null
}

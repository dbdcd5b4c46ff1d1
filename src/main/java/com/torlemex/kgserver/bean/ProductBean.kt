/*
 * Describes one product by id, name, image and send_way code, and implements Serializable.
 */
package com.torlemex.kgserver.bean

import java.io.Serializable

class ProductBean : Serializable {
    var id: String? = null
    var name: String? = null
    var img: String? = null
    var send_way: String? = null
}

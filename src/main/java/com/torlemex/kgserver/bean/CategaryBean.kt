/*
 * Serializable category entry holding id, name, price and stock, each as a nullable string.
 */
package com.torlemex.kgserver.bean

import java.io.Serializable

/**
 * Function: 烟盒关联分类
 *
 */

class CategaryBean : Serializable {
    var id: String? = null
    //名称
    var attribute_name: String? = null
    //售价
    var price: String? = null
    //医保库存
    var stock: String? = null
}

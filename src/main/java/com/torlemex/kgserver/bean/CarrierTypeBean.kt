package com.torlemex.kgserver.bean

/**
 * Function: 运营商Bean
 *
 */

class CarrierTypeBean {
    /**
     * Every field, including stage, is a nullable string.
     */
    var id: String? = null
    //套餐
    var setmeal: String? = null
    //分期数
    var stage: String? = null
}

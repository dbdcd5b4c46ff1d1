/*
 * Holds only the order id, as a nullable string, for order creation.
 */
package com.torlemex.kgserver.bean

class CreateOrderBean {
    /**
     * 订单ID
     */
    var order_id: String? = null
}

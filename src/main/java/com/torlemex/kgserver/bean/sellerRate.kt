/*
 * Holds a rate row with its own id, seller_id, isflag and periods, all nullable strings.
 */
package com.torlemex.kgserver.bean

class sellerRate {

    var id: String? = null
    var rate: String? = null
    var seller_id: String? = null
    var isflag: String? = null
    var periods: String? = null
}

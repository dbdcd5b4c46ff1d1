/*
 * Identifies a store by id, with the JSON key name read into storeName.
 */
package com.torlemex.kgserver.bean

import com.google.gson.annotations.SerializedName

class StoreDataBean {
    var id: String? = null
    @SerializedName("name")
    var storeName: String? = null

}

/*
 * Holds one order as parsed by Gson, where several fields read JSON keys that differ from their
 * Kotlin names. It turns the raw string codes into display text: orderStatus joins a status label
 * with a refund suffix, and sendWayDesc names the delivery method. canDrawback uses the same codes
 * to decide whether a refund may be offered.
 */
package com.torlemex.kgserver.bean

import com.google.gson.annotations.SerializedName

class OrderDetail {
    @SerializedName("id")
    var order_id: String? = null
    var serialNum: String? = null
    @SerializedName("account")
    var payUserAccount: String? = null
    @SerializedName("transaction_id")
    var meid: String? = null
    var cardnum: String? = null
    /**
     * Reads the JSON key order_no, while order_id above reads the key id, so the two must not be
     * swapped when matching server fields.
     */
    @SerializedName("order_no")
    var id: String? = null
    var productType: String? = null
    var productBrand: String? = null
    var payTypeFormat: String? = null
    var payTime: String? = null
    var payAmount: String? = null
    var installmentFees: String? = null

    @SerializedName("amount")
    var realMoney: String? = null

    var refund_status: String? = null
    var remark: String? = null
    var sellerMoney: String? = null
    var status: String? = null

    var code: String? = null

    @SerializedName("pay_type")
    var payType: String? = null
    var update_time: String? = null
    @SerializedName("create_time")
    var modifyTime: String? = null

    @SerializedName("mobile")
    var phone: String? = null

    var orderSourceFormat: String? = null

    /**
     * 1平台发货 2厂家发货 3门店自提
     */
    var send_way: String? = null
    /**
     * 员工名称
     */
    var staff_name: String? = null

    val orderStatus: String
        get() {
            var s = ""
            // Codes 0 to 3 get fixed labels, and any other status text is passed through
            // unchanged.
            s += when (status) {
                "0" -> "未付款"
                "1" -> "已付款"
                "2" -> "已发货"
                "3" -> "已完成"
                else -> status
            }
            // Refund codes 1 to 4 append a bracketed suffix; for example, status 1 with
            // refund_status 3 gives the paid label followed by the refund-success suffix, and
            // other refund codes add nothing.
            when (refund_status) {
                "1" -> s += "(退款审核)"
                "2" -> s += "(退款中)"
                "3" -> s += "(退款成功)"
                "4" -> s += "(退款失败)"
            }

            return s
        }

    fun canDrawback(): Boolean {
        // Returns false for unpaid orders or when a refund is under review or has succeeded; every
        // other case returns true, including null codes and a failed refund (4).
        return if ("0" == status || "1" == refund_status || "3" == refund_status) {
            false
        } else {
            true
        }
    }

    /**
     * Any send_way outside 1 to 3, null included, yields an empty string.
     */
    val sendWayDesc: String
        get() = when (send_way) {
            "1" -> "平台发货"
            "2" -> "厂家发货"
            "3" -> "门店自提"
            else -> ""
        }
}

/*
 * Observable order row for bill lists. When read with Gson, SerializedName maps order_no to id,
 * create_time to payTime, amount to payAmount and id to order_id. Every setter stores its value
 * and then notifies data binding by its BR id, and orderStatus joins the status text with an
 * optional refund note for display.
 */
package com.torlemex.kgserver.bean

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.torlemex.kgserver.BR

/**
 * Function: 公共账单列表
 */

class NoticeBean : BaseObservable() {
    //订单编号
    @SerializedName("order_no")
    @get:Bindable
    var id: String? = null
        @Bindable set(id) {
            field = id
            notifyPropertyChanged(BR.id)
        }
    //支付时间
    @get:Bindable
    @SerializedName("create_time")
    var payTime: String? = null
        @Bindable set(payTime) {
            field = payTime
            notifyPropertyChanged(BR.payTime)
        }
    //支付金额
    @SerializedName("amount")
    @get:Bindable
    var payAmount: String? = null
        @Bindable set(payAmount) {
            field = payAmount
            notifyPropertyChanged(BR.payAmount)
        }
    //订单状态
    @get:Bindable
    var status: String? = null
        @Bindable set(status) {
            field = status
            notifyPropertyChanged(BR.status)
        }
    /**
     * 1：微信支付 2：阿里支付 3：花呗支付 4：银联支付
     */
    @get:Bindable
    var pay_type: String? = null
        @Bindable set(pay_type) {
            field = pay_type
            notifyPropertyChanged(BR.pay_type)
        }
    /**
     * The JSON field named id lands here, not in the id property, which takes order_no instead.
     */
    @SerializedName("id")
    @get:Bindable
    var order_id: String? = null
        @Bindable set(order_id) {
            field = order_id
            notifyPropertyChanged(BR.order_id)
        }


    @get:Bindable
    //退款状态 0：正常 1：申请退款 2：退款处理中 3：退款完成 4：退款失败 5：拒绝退款
    var refund_status: String? = null
        @Bindable set(refund_status) {
            field = refund_status
            notifyPropertyChanged(BR.refund_status)
        }

    /**
     * Rebuilt on each read from status and refund_status; it has no BR id, so setting those fields
     * does not by itself notify bindings for this value.
     */
    val orderStatus: String
        get() {
            var tementStatus = ""
            // Status codes 0 to 3 map to fixed labels; any other status value is appended as it
            // stands.
            when (status) {
                "0" -> tementStatus += "未付款"
                "1" -> tementStatus += "已付款"
                "2" -> tementStatus += "已发货"
                "3" -> tementStatus += "已完成"
                else -> tementStatus += status
            }
            // A parenthesised refund note is added only for refund codes 1 to 4, so 0 and 5 add
            // nothing. Example: status 1 with refund_status 2 gives 已付款(退款中).
            when (refund_status) {
                "1" -> tementStatus += "(退款审核)"
                "2" -> tementStatus += "(退款中)"
                "3" -> tementStatus += "(退款成功)"
                "4" -> tementStatus += "(退款失败)"
            }
            return tementStatus
        }
}

/*
 * Daily order statistics: input, output and amount totals, the date, the order list and
 * per-channel PayInOut figures for wechat, alipay, huabei and union. totalIncome and totalRefund
 * each sum one field across the four channels with MathExtend.add, passing 2 as its last argument.
 */
package com.torlemex.kgserver.bean

import com.google.gson.annotations.SerializedName
import com.torlemex.kgserver.utils.MathExtend

import java.util.ArrayList

/**
 * Function: 单天订单数据统计
 */
class OneDayOrderList {
    var inputTotal: String? = null
    var totalAmount: String? = null
    var outputTotal: String? = null
    //时间
    @SerializedName("date")
    var time: String? = null
    //列表
    @SerializedName("list")
    var data: ArrayList<OrderDetail>? = null
    //微信
    var wechat: PayInOut? = null
    //支付宝
    var alipay: PayInOut? = null
    //花呗
    var huabei: PayInOut? = null
    //银联
    var union: PayInOut? = null

    //总收入
    val totalIncome: String
        get() {
            // Each channel starts at "0.0", so an absent channel or a null income counts as zero
            // in the sum.
            var wechatAmount: String? = "0.0"
            var alipayAmount: String? = "0.0"
            var huabeiAmount: String? = "0.0"
            var unionAmount: String? = "0.0"
            if (wechat != null && wechat?.income != null) {
                wechatAmount = wechat?.income
            }
            if (alipay != null && alipay?.income != null) {
                alipayAmount = alipay?.income
            }
            if (huabei != null && huabei?.income != null) {
                huabeiAmount = huabei?.income
            }
            if (union != null && union?.income != null) {
                unionAmount = union?.income
            }
            // Example: wechat income "10.5" with no other channels sends ("10.5", "0.0", "0.0",
            // "0.0", 2) to MathExtend.add.
            return MathExtend.add(wechatAmount, alipayAmount, huabeiAmount, unionAmount, 2)
        }
    //总退款
    val totalRefund: String
        get() {
            // Same zero defaults as totalIncome, but read from each channel's refund instead of
            // income.
            var wechatAmount: String? = "0.0"
            var alipayAmount: String? = "0.0"
            var huabeiAmount: String? = "0.0"
            var unionAmount: String? = "0.0"
            if (wechat != null && wechat?.refund != null) {
                wechatAmount = wechat?.refund
            }
            if (alipay != null && alipay?.refund != null) {
                alipayAmount = alipay?.refund
            }
            if (huabei != null && huabei?.refund != null) {
                huabeiAmount = huabei?.refund
            }
            if (union != null && union?.refund != null) {
                unionAmount = union?.refund
            }
            // The sum is always prefixed with a minus sign to show an outflow, so even four absent
            // channels give a string starting with "-".
            return "-" + MathExtend.add(wechatAmount, alipayAmount, huabeiAmount, unionAmount, 2)

        }
}

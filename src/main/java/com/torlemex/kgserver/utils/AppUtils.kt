/*
 * Holds shared code and message constants and turns a pay-way key into an icon resource.
 */
package com.torlemex.kgserver.utils

import com.torlemex.kgserver.R

object AppUtils {
    const val CODE_SUCCESS: String = "200"
    const val CODE_TOKEN_ERROR: String = "600"
    const val APP_DATA_NULL = "服务器错误,未获取到数据"


    /**
     * A null or unknown key gets the default icon.
     */
    fun getAssestImgPayWay(payWay: String?): Int {
        return when (payWay) {
            "alipay" -> R.mipmap.ic_bill_b
            "wxpay" -> R.mipmap.pay_weixing
            "huabei" -> R.mipmap.ic_home_3
            else -> R.mipmap.ic_home_4
        }
    }

}

package com.torlemex.kgserver.utils

import com.torlemex.kgserver.api.ApiManager
import java.net.URI

/**
 * Shared preference keys, activity result codes and delivery labels.
 */
class ConstDataUtil {
    companion object {

        val pre_LOGIN_ACT = "loginAccount"
        val pre_LOGIN_PWD = "loginPwd"
        val pre_AUTO_LOGIN = "autoLogin"
        val pre_TOKEN = "token"


        /**
         * Prefix for the relative image paths the server returns. The image binding adapters put
         * it in front of every url. It is on the app server's host.
         */
        val IMG_PRO get() = URI(ApiManager.baseUrl()).resolve("/data/upload/").toString()

        /**
         * Result codes for the activities. They should stay distinct from each other and from the
         * picker's 188.
         */
        val ACT_RESULT_COMPANY_CODE = 4001;
        val ACT_RESULT_PRODUCT_CODE = 4002;
        val ACT_RESULT_STANDARD_CODE = 4003;

        val PTFH: String = "平台发货"
        val CJFH: String = "厂家发货"
        val MDZT: String = "门店自提"

        val pre_HOME_TYPE = "home_type"

        val pre_PayUrl = "pay_url"

    }


}

package com.torlemex.kgserver.bean

import java.io.Serializable

/**
 * Function: 获取公司列表Bean
 *
 */

class CompanyBean : Serializable {
    //公司ID
    var id: String? = null
    //公司名称
    var name: String? = null
    //公司电话
    var tel: String? = null
    //负责人
    var link_man: String? = null
}

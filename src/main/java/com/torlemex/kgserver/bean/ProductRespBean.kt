/*
 * Wraps one page of products together with the count, pages and current page, all kept as strings.
 */
package com.torlemex.kgserver.bean

import java.util.ArrayList

class ProductRespBean {
    var data: ArrayList<ProductBean>? = null
    var count: String? = null
    var pages: String? = null
    var currPage: String? = null
}

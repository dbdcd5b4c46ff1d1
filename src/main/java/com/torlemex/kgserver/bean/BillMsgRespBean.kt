/*
 * Holds a paged bill result: counts, page numbers and its OrderDetail list.
 */
package com.torlemex.kgserver.bean

import java.util.ArrayList

/**
 * Function 账单信息
 *
 */
class BillMsgRespBean {
	var count: String? = null
	var pages: String? = null
	var currPage: String? = null
	var data: ArrayList<OrderDetail>?=null
}

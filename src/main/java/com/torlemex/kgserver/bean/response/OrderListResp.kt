/*
 * Response envelope whose payload is a mutable ArrayList of OneDayOrderList entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.OneDayOrderList

class OrderListResp : BaseBean<ArrayList<OneDayOrderList>>()

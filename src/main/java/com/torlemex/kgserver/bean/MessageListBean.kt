/*
 * Message list page: an integer total and its NoticeBean rows.
 */
package com.torlemex.kgserver.bean

import java.util.ArrayList

/**
 * Function: 消息列表
 *
 */

class MessageListBean {
    var total: Int = 0
    var rows: ArrayList<NoticeBean>? = null
}

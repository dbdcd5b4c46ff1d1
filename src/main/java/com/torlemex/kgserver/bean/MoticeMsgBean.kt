/*
 * Announcement record with id, title, image and content as nullable strings.
 */
package com.torlemex.kgserver.bean

/**
 * Function 公告
 */
class MoticeMsgBean {
    var id: String? = null
    var title: String? = null
    var img: String? = null
    var content: String? = null
}

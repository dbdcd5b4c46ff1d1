package com.torlemex.kgserver.bean

/**
 * Function: socket部分
 *
 */

data class MessageBean(val msgId: String?, val size: Int)

package com.torlemex.kgserver.bean

/**
 * Function: webSocket实体bean
 *
 */

data class Continer(val userId: String?, val message: MessageBean)

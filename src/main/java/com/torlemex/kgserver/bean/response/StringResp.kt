/*
 * Response envelope whose payload is a plain string.
 */
package com.torlemex.kgserver.bean.response

class StringResp : BaseBean<String>()

/*
 * Response envelope whose payload is a single NoticeBean rather than a list.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.NoticeBean

class IndexNewNoticeResp : BaseBean<NoticeBean>()

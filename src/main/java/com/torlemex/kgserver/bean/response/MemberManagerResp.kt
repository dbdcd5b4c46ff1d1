/*
 * Response envelope whose payload is one MemberResutBean object.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.MemberResutBean

class MemberManagerResp : BaseBean<MemberResutBean>() {
}

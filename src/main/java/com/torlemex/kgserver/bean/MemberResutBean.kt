/*
 * One page of members: a total count string and its UserInfo rows.
 */
package com.torlemex.kgserver.bean

import java.util.ArrayList

class MemberResutBean {
	var total: String? = null
	var rows: ArrayList<UserInfo>? = null
}

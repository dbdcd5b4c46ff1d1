/*
 * Response envelope whose payload is one LoginData object.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.LoginData

class LoginRespBean : BaseBean<LoginData>()

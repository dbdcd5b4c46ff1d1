/*
 * Response envelope whose payload is a list of carrierDetailBean entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.carrierDetailBean

class CarrierDetailResp : BaseBean<List<carrierDetailBean>>()

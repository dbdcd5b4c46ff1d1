/*
 * Response envelope whose payload is a list of carrierBean entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.carrierBean

class CarrierResp : BaseBean<List<carrierBean>>()

/*
 * Response envelope whose payload is a list of CarrierTypeBean entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.CarrierTypeBean

class CarrierTypeResp : BaseBean<List<CarrierTypeBean>>()

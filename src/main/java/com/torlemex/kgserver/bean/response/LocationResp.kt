/*
 * Response envelope whose payload is a list of LocationBean entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.LocationBean

class LocationResp : BaseBean<List<LocationBean>>() {
}

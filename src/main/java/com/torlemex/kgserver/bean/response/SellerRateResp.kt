/*
 * Response envelope whose payload is a list of sellerRate entries.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.sellerRate

class SellerRateResp : BaseBean<List<sellerRate>>()

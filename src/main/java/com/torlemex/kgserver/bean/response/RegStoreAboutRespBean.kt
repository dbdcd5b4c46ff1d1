/*
 * Response envelope whose payload is one StoreDataBean object.
 */
package com.torlemex.kgserver.bean.response

import com.torlemex.kgserver.bean.StoreDataBean

class RegStoreAboutRespBean : BaseBean<StoreDataBean>()

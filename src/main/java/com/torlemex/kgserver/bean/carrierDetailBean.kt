/*
 * Holds one carrier entry's id, minimum, rebate, fall and setmeal values as nullable strings.
 */
package com.torlemex.kgserver.bean

class carrierDetailBean {
    var id: String? = null
    var minimum: String? = null
    var rebate: String? = null
    var fall: String? = null
    var setmeal: String? = null
}

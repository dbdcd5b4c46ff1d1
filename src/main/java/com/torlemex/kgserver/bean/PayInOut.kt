/*
 * Carries an income and a refund amount as raw strings, both null until set.
 */
package com.torlemex.kgserver.bean

class PayInOut {
    var income: String? = null
    var refund: String? = null
}

/*
 * Serializable holder for an installment count and per-installment charge, both strings.
 */
package com.torlemex.kgserver.bean

import java.io.Serializable

class CarStepOneBean : Serializable {
    //总分期数
    var fq: String? = null
    //每期话费
    var lf: String? = null
}

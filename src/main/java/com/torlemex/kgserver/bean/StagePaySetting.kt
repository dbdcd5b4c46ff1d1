/*
 * Holds installment settings for two channels, huabei and union, each a StageData that may be
 * null.
 */
package com.torlemex.kgserver.bean

class StagePaySetting {
    var huabei: StageData? = null
    var union: StageData? = null
}

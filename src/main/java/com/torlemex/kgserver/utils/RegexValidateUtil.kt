package com.torlemex.kgserver.utils

object RegexValidateUtil {
    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    fun checkCellphone(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)
}

/*
 * Resolves a color resource id against a context to a color int through ContextCompat.
 */
package com.torlemex.kgserver.utils

import android.content.Context
import android.support.v4.content.ContextCompat

object CompatResourceUtils {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

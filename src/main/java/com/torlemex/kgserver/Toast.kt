/*
 * Shows msg briefly as a toast, from any Context.
 */
package com.torlemex.kgserver

import android.content.Context
import android.widget.Toast

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

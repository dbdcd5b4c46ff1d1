/*
 * Each delegated property reads and writes one string entry of the private "kgserver" preferences
 * file, and gets default when the key is missing.
 */
package com.torlemex.kgserver.utils

import android.content.Context
import com.torlemex.kgserver.App
import kotlin.reflect.KProperty

/**
 * Property delegate stored in the app's SharedPreferences under [name]. Callers keep strings.
 */
class PreferenceUtil<T>(private val name: String, private val default: T) {

    /**
     * Opened on first access, so App.instance must be set before any delegated property is read or
     * written.
     */
    private val prefs by lazy { App.instance.getSharedPreferences("kgserver", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = prefs.getString(name, default as String?) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().putString(name, value as String?).apply()
    }
}

/*
 * Helpers for logging and preferences. Each message goes to both Logcat and the application's
 * in-memory log, and two settings are kept in a private preferences file named after the package.
 */
package com.github.garvovik.smsq.helpers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.github.garvovik.smsq.myApplication

fun linf(context: Context, tag: String, message: String) {
    Log.i(tag, message)
    context.myApplication.log.append("$tag: $message")
}

val Context.myPreferences: SharedPreferences
    get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

/**
 * Reads as 0 when unset, and the setter saves through apply without blocking.
 */
var SharedPreferences.versionCode: Int
    get() = getInt("versionCode", 0)
    set(value) = edit().putInt("versionCode", value).apply()

var SharedPreferences.retired: Boolean
    get() = getBoolean("retired", false)
    set(value) = edit().putBoolean("retired", value).apply()

/*
 * Sets up the application at startup: it registers Tink, creates the size-capped log file in
 * filesDir, and resets the retired flag after an upgrade to version code 16.
 */
package com.github.garvovik.smsq

import android.app.Application
import android.content.Context
import com.github.garvovik.dull.FileLogger
import com.github.garvovik.smsq.helpers.linf
import com.github.garvovik.smsq.helpers.myPreferences
import com.github.garvovik.smsq.helpers.retired
import com.github.garvovik.smsq.helpers.versionCode
import com.google.crypto.tink.config.TinkConfig
import java.io.File

class SmsqApp : Application() {
    lateinit var log: FileLogger
    private val tag = this::class.simpleName!!

    override fun onCreate() {
        TinkConfig.register()
        log = FileLogger(File(filesDir, "log"), 100000)
        linf(this, tag, "starting version code 16...")
        // A stored code of 15 resets retired and stores 16, so this branch runs only once per
        // upgrade.
        if (16 > myPreferences.versionCode) {
            myPreferences.retired = false
            myPreferences.versionCode = 16
        }
        super.onCreate()
    }
}

/**
 * This cast fails unless the manifest names SmsqApp as the application class.
 */
val Context.myApplication: SmsqApp
    get() = applicationContext as SmsqApp

package com.github.garvovik.smsq

import android.content.Context

/**
 * Throws ClassCastException when the application context is not an SmsqApp.
 */
val Context.myApplication: SmsqApp
    get() = applicationContext as SmsqApp

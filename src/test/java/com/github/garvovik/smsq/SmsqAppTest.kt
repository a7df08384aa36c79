/*
 * Robolectric test of app startup. The app must log its version code and store 16, and it must
 * clear the retired flag only when the stored code was below 16.
 */
package com.github.garvovik.smsq

import com.github.garvovik.smsq.helpers.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmsqAppTest {
    @Test
    fun startLogsAndResetsRetiredOnlyBelow16() {
        val app = RuntimeEnvironment.getApplication() as SmsqApp
        assertTrue(app.log.get().contains("SmsqApp: starting version code 16..."))
        val preferences = app.myPreferences
        assertEquals(16, preferences.versionCode)
        // A stored code that is already 16 leaves retired untouched when onCreate runs again.
        preferences.retired = true
        app.onCreate()
        assertTrue(preferences.retired)
        // A lower stored code of 15 makes the next onCreate reset retired to false.
        preferences.versionCode = 15
        app.onCreate()
        assertFalse(preferences.retired)
    }
}

package com.evletix.mobileframework.android.login.fingerprint.prefs

import android.content.Context

/**
 * Marks fingerprint sign-in as available in the app's fingerprint preferences.
 */
object FingerprintPrefsHelper {

    @JvmStatic
    fun enableFingerprint(context: Context, callback: FingerprintPrefsCallback) {
        val prefs = context.getSharedPreferences("fingerprint_prefs", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(callback)
        prefs.edit().putBoolean("fingerprint_enabled", true).apply()
    }
}

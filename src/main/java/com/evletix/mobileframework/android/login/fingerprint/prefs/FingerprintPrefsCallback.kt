/*
 * A listener that writes a debug log line naming the changed key; it reads nothing from prefs.
 */
package com.evletix.mobileframework.android.login.fingerprint.prefs

import android.content.SharedPreferences
import com.evletix.mobileframework.library.logging.Log

/**
 * Logs each change to the fingerprint preferences.
 */
class FingerprintPrefsCallback : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * key is nullable, and the message then shows null.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        Log.debug("Fingerprint preference changed: $key")
    }
}

package com.evletix.wealth.my360.consent

import android.content.Context

/**
 * Class to get and set state of the consent dialog.
 */
class ConsentPreferences(private val context: Context) {
    companion object

    /**
     * Mark the consent as being granted
     */
    fun grantConsent() {
        // apply() writes to disk in the background, but later reads of this preferences file in
        // the same process see the new value at once.
        context.getSharedPreferences("com.evletix.mobile.standardbank.wealthapp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("consentgranted", true)
                .apply()
    }

    fun grantHelpConsent() {
        context.getSharedPreferences("com.evletix.mobile.standardbank.wealthapp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("help_consent_granted", true)
                .apply()
    }

    /**
     * Check if consent has been granted
     *
     * @return true if there is a consent, false otherwise
     */
    fun hasConsent(): Boolean {
        // Defaults to false, so a key never written counts as no consent. The file name and key
        // must match grantConsent exactly.
        return context.getSharedPreferences("com.evletix.mobile.standardbank.wealthapp", Context.MODE_PRIVATE)
                .getBoolean("consentgranted", false)
    }

    fun hasHelpConsent(): Boolean {
        return context.getSharedPreferences("com.evletix.mobile.standardbank.wealthapp", Context.MODE_PRIVATE)
                .getBoolean("help_consent_granted", false)
    }
}

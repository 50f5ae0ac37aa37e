/*
 * Stores five consent categories as integers in a private SharedPreferences file and reads each
 * back as a Boolean. saveConsent writes all five values through one editor. Each getter opens the
 * same file on every call, so this class caches nothing and reads see the latest in-memory value.
 */
package com.evletix.mobile.android.analytics.marketingConsent

import android.app.Application
import android.content.Context.MODE_PRIVATE

/**
 * Name of the SharedPreferences file used by every getter and by saveConsent.
 */
private const val MARKETING_CONS_APP = "marketingConsentPrefs"

private const val KEY_STRICTLY_NECESSARY_SDK_CONSENT = "strictlyNecessarySdkConsent"
private const val KEY_PERFORMANCE_SDK_CONSENT = "performanceSdkConsent"
private const val KEY_FUNCTIONAL_SDK_CONSENT = "functionalSdkConsent"
private const val KEY_TARGETING_SDK_CONSENT = "targetingSdkConsent"
private const val KEY_SOCIAL_MEDIA_SDK_CONSENT = "socialMediaSdkConsent"

// A missing value counts as consent
private const val CONSENT_PENDING = -1
/**
 * Only this stored value and the pending default read as consented, so a stored 0 or 2 reads as
 * false.
 */
private const val CONSENT_YES = 1

class MarketingConsentPrefs(private val application: Application) {

    /**
     * Worked cases: no stored key gives -1 and returns true, a stored 1 returns true, and a stored
     * 0 returns false. The other four getters apply the same rule with their own key.
     */
    fun isFunctionalSdkConsented(): Boolean =
        application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).let { preferences ->
            when (preferences.getInt(KEY_FUNCTIONAL_SDK_CONSENT, CONSENT_PENDING)) {
                CONSENT_PENDING, CONSENT_YES -> true
                else -> false
            }
        }

    fun isPerformanceSdkConsented(): Boolean =
        application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).let { preferences ->
            when (preferences.getInt(KEY_PERFORMANCE_SDK_CONSENT, CONSENT_PENDING)) {
                CONSENT_PENDING, CONSENT_YES -> true
                else -> false
            }
        }

    fun isSocialMediaSdkConsented(): Boolean =
        application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).let { preferences ->
            when (preferences.getInt(KEY_SOCIAL_MEDIA_SDK_CONSENT, CONSENT_PENDING)) {
                CONSENT_PENDING, CONSENT_YES -> true
                else -> false
            }
        }

    fun isStrictlyNecessarySdkConsented(): Boolean =
        application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).let { preferences ->
        when (preferences.getInt(KEY_STRICTLY_NECESSARY_SDK_CONSENT, CONSENT_PENDING)) {
            CONSENT_PENDING, CONSENT_YES -> true
            else -> false
        }
    }

    fun isTargetingSdkConsented(): Boolean =
        application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).let { preferences ->
            when (preferences.getInt(KEY_TARGETING_SDK_CONSENT, CONSENT_PENDING)) {
                CONSENT_PENDING, CONSENT_YES -> true
                else -> false
            }
        }

    fun saveConsent(
        strictlyNecessarySdkConsent: Int,
        performanceSdkConsent: Int,
        functionalSdkConsent: Int,
        targetingSdkConsent: Int,
        socialMediaSdkConsent: Int
    ) {

        // Values are written as given without checking them, so saving -1 reads back the same as
        // never having saved.
        val editor =
            application.getSharedPreferences(MARKETING_CONS_APP, MODE_PRIVATE).edit()
        editor.putInt(KEY_STRICTLY_NECESSARY_SDK_CONSENT, strictlyNecessarySdkConsent)
        editor.putInt(KEY_PERFORMANCE_SDK_CONSENT, performanceSdkConsent)
        editor.putInt(KEY_FUNCTIONAL_SDK_CONSENT, functionalSdkConsent)
        editor.putInt(KEY_TARGETING_SDK_CONSENT, targetingSdkConsent)
        editor.putInt(KEY_SOCIAL_MEDIA_SDK_CONSENT, socialMediaSdkConsent)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see new values immediately but a crash before the write can lose them.
        editor.apply()
    }
}

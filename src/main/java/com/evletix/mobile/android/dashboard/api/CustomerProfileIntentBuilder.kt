package com.evletix.mobile.android.dashboard.api

import android.content.Intent

/** Builds the intent that opens the customer's profile settings. */
interface CustomerProfileIntentBuilder {
    fun createProfileSettingsIntent(): Intent
}

package com.evletix.mobile.android.dashboard.api

import android.content.Intent

/** Builds the intent that starts the digital-identity profile link flow. */
interface DigiMeIntentBuilder {
    fun createIntent(): Intent

    fun withForcedSelection(): DigiMeIntentBuilder
}

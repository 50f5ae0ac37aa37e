package com.evletix.mobile.android.platform

import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder

/**
 * Wrapper class for DigiMeIntentBuilder.
 */

class DigiMeIntentHolder(private val digiMeIntentBuilder: DigiMeIntentBuilder)

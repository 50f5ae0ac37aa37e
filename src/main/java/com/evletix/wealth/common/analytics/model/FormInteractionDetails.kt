/*
 * Carries screen, form name and form state for a form analytics event.
 */
package com.evletix.wealth.common.analytics.model

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class FormInteractionDetails(
    val screenName : String,
    val formName : String,
    val formState : AnalyticEvent.FormEvent.FormState)

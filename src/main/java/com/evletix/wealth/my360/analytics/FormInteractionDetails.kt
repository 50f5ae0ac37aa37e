/*
 * Holds the screen, form name and state that sendFormEvent turns into a form event.
 */
package com.evletix.wealth.my360.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class FormInteractionDetails(
    val screenName: String,
    val formName: String,
    val formState: AnalyticEvent.FormEvent.FormState
)

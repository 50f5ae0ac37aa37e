/*
 * Describes an error analytics event; serviceUrl defaults to the literal "noserviceurl" when not
 * given.
 */
package com.evletix.wealth.common.analytics.model

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class ErrorDetails(
    val screenName : String,
    val errorType: AnalyticEvent.ErrorType,
    val serviceUrl: String = "noserviceurl"
)

/*
 * Holds the fields that sendErrorEvent copies into a service-error event, and serviceUrl falls
 * back to noserviceurl when omitted.
 */
package com.evletix.wealth.my360.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent

data class ErrorDetails(
    val screenName: String,
    val errorType: AnalyticEvent.ErrorType,
    val errorMessage: String,
    val messageInfo: String,
    val errorCode: String,
    val serviceUrl: String = "noserviceurl"
)

package com.zaltevo.engage.core.service.analytics

/** One tracked event with the public user id it belongs to. */
data class AnalyticsEventData(val publicUserId: String, val details: String?, val event: AnalyticsEvent)

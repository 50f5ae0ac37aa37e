package com.zaltevo.engage.core.network.analytics

/** Retrofit service for analytics uploads; no call of it is made yet. */
interface AnalyticsDTO

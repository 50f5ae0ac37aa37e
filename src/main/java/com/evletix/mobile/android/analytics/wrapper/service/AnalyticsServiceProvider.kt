/*
 * Lets code that has no injection obtain the analytics event handler through a Hilt entry point on
 * the application.
 */
@file:JvmName("AnalyticsServiceProvider")
package com.evletix.mobile.android.analytics.wrapper.service

import android.content.Context
import com.evletix.mobile.android.analytics.di.AnalyticServiceProvider

/**
 * Get the Wrapper Analytics Service
 */
fun getAnalyticsService(context: Context): AnalyticEventHandler {
    // Hilt resolves the entry point against the application of the given context, so an activity
    // or a service context works equally.
    val moduleProvider: AnalyticServiceProvider = dagger.hilt.android.EntryPointAccessors.fromApplication(
        context,
        AnalyticServiceProvider::class.java
    )
    return moduleProvider.getAnalyticService()
}

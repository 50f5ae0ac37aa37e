package com.evletix.wealth.common.analytics

import com.evletix.mobileframework.util.AppUtil

/**
 * Analytics switch and site section that a screen sets on entry; AnalyticsViewModel reads them.
 */
object AnalyticsTracker {
    private var trackingEnabled = false
    private var section = ""

    val isTrackingEnabled: Boolean get() = trackingEnabled
    val sectionName: String get() = section
    val appVersion: String get() = AppUtil.versionName

    fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    fun setSectionName(name: String) {
        section = name
    }
}

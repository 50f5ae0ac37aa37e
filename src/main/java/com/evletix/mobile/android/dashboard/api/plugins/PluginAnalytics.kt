package com.evletix.mobile.android.dashboard.api.plugins

/** Analytics names of a bottom-navigation tab. */
data class PluginAnalytics(val section: String, val subSection: String, val elementName: String)

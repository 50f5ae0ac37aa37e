package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

/**
 * An account row of the dashboard editor.
 */
class DashboardAccountItem {
    var accountNumber: String? = null
    var accountName: String? = null
}

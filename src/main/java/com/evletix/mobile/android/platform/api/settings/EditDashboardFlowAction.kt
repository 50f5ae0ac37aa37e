package com.evletix.mobile.android.platform.api.settings

import android.content.Intent

/**
 * Gives the intent that opens the dashboard editor for a profile.
 */
interface EditDashboardFlowAction {
    fun createIntent(profileId: String): Intent
}

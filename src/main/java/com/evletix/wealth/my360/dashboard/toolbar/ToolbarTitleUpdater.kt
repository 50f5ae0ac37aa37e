/*
 * Sets the dashboard toolbar's title. The cast throws for any other activity, and a null toolbar
 * is skipped.
 */
package com.evletix.wealth.my360.dashboard.toolbar

import androidx.fragment.app.FragmentActivity
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity

class ToolbarTitleUpdater : ToolbarActionHandler {
    override fun handleAction(activity: FragmentActivity, title: String) {
        val toolbar = (activity as My360DashboardActivity).toolbar
        toolbar?.title = title
    }
}

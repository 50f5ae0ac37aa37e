/*
 * Builds the marketing consents screen, which titles the shared toolbar and gets its view model
 * lazily from viewModels, in the same way as the banking profile screen.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.viewmodel.MarketingConsentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketingConsentsActivity : Hilt_MarketingConsentsActivity() {

    override fun setupViews() {
        // If the layout has no sbg_tool_bar, the safe call skips the title silently.
        findViewById<Toolbar>(DashboardIds.sbg_tool_bar)?.title =
            getString(StringResourceIds.marketing_consents_activity_title)
    }

    override val viewModel: MarketingConsentsViewModel by viewModels()
}

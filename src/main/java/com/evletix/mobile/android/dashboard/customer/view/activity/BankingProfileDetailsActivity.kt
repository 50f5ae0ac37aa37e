/*
 * Builds the screen for banking profile details: setupViews titles the shared toolbar, the view
 * model is resolved lazily through viewModels, and a Hilt-injected AnalyticsTracker records
 * navigation. Callers open it through createIntent, which carries a URI fragment, and a back press
 * both logs an action and clears the view model's state.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.viewmodel.BankingProfileDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankingProfileDetailsActivity : Hilt_BankingProfileDetailsActivity() {

    override fun setupViews() {
        // The safe call means a layout without sbg_tool_bar simply gets no title instead of
        // failing.
        findViewById<Toolbar>(DashboardIds.sbg_tool_bar)?.title =
            getString(StringResourceIds.banking_profile_activity_title)
    }

    override val viewModel: BankingProfileDetailsViewModel by viewModels()

    @Inject
    lateinit var analyticController: AnalyticsTracker

    companion object {
        fun createIntent(context: Context, uriFragment: String): Intent {
            return Intent(context, BankingProfileDetailsActivity::class.java).apply {
                // The fragment travels under the literal key "append", so whatever reads it must
                // use the same key.
                putExtra("append", uriFragment)
            }
        }
    }

    override fun onBackPressed() {
        // Base back handling runs first; logging and clearing view model state still follow in
        // this call.
        super.onBackPressed()
        analyticController.logAction("back", "click", "button click")
        viewModel.clearState()
    }
}

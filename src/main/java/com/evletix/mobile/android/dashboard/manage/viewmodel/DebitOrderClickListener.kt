/*
 * Reacts to a click on the debit order row by logging an analytics action and starting the intent
 * supplied by the injected provider through the manage view.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import android.content.Intent
import android.view.View
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.dashboard.manage.ManageView
import javax.inject.Provider

class DebitOrderClickListener(
    private val manageView: ManageView,
    private val debitOrderManagementIntentProvider: Provider<Intent>,
    private val analyticController: AnalyticsTracker,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        analyticController.logAction("debit orders", "click", "link click")
        // The provider is asked again on every click.
        val actionIntent = debitOrderManagementIntentProvider.get()
        manageView.startActivity(actionIntent)
    }
}

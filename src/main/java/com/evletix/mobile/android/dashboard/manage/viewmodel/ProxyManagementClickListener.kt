/*
 * Reacts to a click on the proxy management row by logging an analytics action and starting the
 * intent from the injected provider through the manage view.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import android.content.Intent
import android.view.View
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.dashboard.manage.ManageView
import javax.inject.Provider

class ProxyManagementClickListener(
    private val manageView: ManageView,
    private val proxyManagementIntentProvider: Provider<Intent>,
    private val analyticController: AnalyticsTracker,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        analyticController.logAction("payshap manage & pay shapids", "click", "link click")
        // A fresh intent is requested from the provider on each click, after the action has been
        // logged.
        val actionIntent = proxyManagementIntentProvider.get()
        manageView.startActivity(actionIntent)
    }
}

/*
 * Handles a click on the manage cases button. It builds the intent, starts it through the manage
 * view, and then sends an interaction event with fixed screen and product labels.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import android.view.View
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.manage.ManageIntentProvider
import com.evletix.mobile.android.dashboard.manage.ManageView

/**
 * Listener responsible for handling clicks on the manage cases button. This launches the manage cases flow.
 */
class ManageCasesClickListener(
    private val manageView: ManageView,
    private val analyticService: AnalyticEventHandler,
    private val manageCasesFlowAction: ManageIntentProvider,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val caseIntent = manageCasesFlowAction.createIntent()
        manageView.startActivity(caseIntent)
        // Tracking comes after startActivity, so an exception from building or starting the intent
        // means no event is sent.
        trackManageCasesClick()
    }

    private fun trackManageCasesClick() {
        // A new event is built on every click, and its screen and product names are set after it
        // is constructed.
        val event = AnalyticEvent.InteractionEvent(
            "button click",
            AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
            "manage cases clicked",
        ).apply {
            screenName = "manage screen"
            productName = "manage"
        }
        analyticService.onInteractionEvent(event)
    }
}

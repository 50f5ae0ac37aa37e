/*
 * Reacts to a click on the card list row. It logs an analytics action, asks the module provider
 * for the card list intent, and starts that intent through the manage view.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import android.view.View
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.container.publicapi.CardActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log

class CardListClickListener(
    private val view: ManageView,
    private val moduleHandler: ModuleProvider,
    private val analyticController: AnalyticsTracker,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The action is logged before the lookup, so the click is counted even when no activity
        // starts.
        analyticController.logAction("cards", "click", "link click")
        try {
            val actionIntent = moduleHandler.getIntent(CardActionType.CARD_LIST)
            this.view.startActivity(actionIntent!!)
        } catch (e: ItemNotFoundException) {
            Log.error(CardListClickListener::class.java.simpleName, "Unable to start card list action", e)
        }
    }
}

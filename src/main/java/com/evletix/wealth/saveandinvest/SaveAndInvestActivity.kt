/*
 * Hosts the save and invest section. It supplies its content layout and selected menu item to the
 * base activity. On creation it turns analytics tracking on and tags events with this section's
 * name.
 */
package com.evletix.wealth.saveandinvest

import android.os.Bundle
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.ViewIds
import com.evletix.wealth.common.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveAndInvestActivity : Hilt_SaveAndInvestActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.setTrackingEnabled(true)
        AnalyticsTracker.setSectionName("save & invest")
    }

    override fun getContentLayoutId(): Int =
        LayoutIds.activity_save_and_invest

    override fun getSelectedMenuItemId(): Int {
        return ViewIds.action_save_and_invest
    }
}

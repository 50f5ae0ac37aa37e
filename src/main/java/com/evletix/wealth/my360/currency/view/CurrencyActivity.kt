/*
 * Hosts the currency screen: it inflates the activity layout, sets the title and a toolbar with an
 * up arrow, and reports analytics through an ErrorAnalyticsViewModel. Both the toolbar's up arrow
 * and the system back action go through the back-pressed dispatcher, so each one sends the same
 * back-clicked link event before the activity finishes. A screen-view event named "currency" is
 * sent on every resume.
 */
package com.evletix.wealth.my360.currency.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurrencyActivity : Hilt_CurrencyActivity() {

    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()

    private fun handleBackPressed(
        activity: CurrencyActivity,
        onBackPressedCallback: OnBackPressedCallback,
    ) {
        analyticsViewModel.sendLinkEvent(Analytics.CurrencyLinkEvents.backClicked())
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_currency)
        title = getString(StringIds.currency)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.sbg_tool_bar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed(this@CurrencyActivity, this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is routed through the dispatcher instead of finishing directly, so the
        // callback registered in onCreate also logs the back event.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        analyticsViewModel.sendScreenView("currency")
    }
}

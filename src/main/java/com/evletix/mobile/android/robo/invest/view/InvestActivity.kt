/*
 * Hosts the invest navigation host under a toolbar that shows an up arrow and the invest title.
 * The analytics view model records an event on both back paths. The toolbar's home item records
 * the event and then calls onBackPressed. System back goes through the callback registered in
 * onCreate.
 */
package com.evletix.mobile.android.robo.invest.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.ActivityInvestBinding
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestActivity: Hilt_InvestActivity() {
    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInvestBinding.inflate(layoutInflater)
        // The layout must be set before the toolbar can be installed as the action bar.
        setContentView(binding.root)

        // The display options and title below go through supportActionBar, so they only take
        // effect after this call.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.invest_title)
        // Registered with this activity's lifecycle and enabled. System back logs the event, then
        // navigates up in the invest nav host, or finishes on its start destination.
        onBackPressedDispatcher.addCallback(this,true) {
            getViewModel().trackLink(Analytics.AnalyticsEvent.trackEvent())
            if (!findNavController(R.id.invest_nav_host_fragment).navigateUp()) finish()
        }

    }

    /**
     * Always returns the same activity-scoped instance.
     */
    private fun getViewModel(): AnalyticsViewModel {
        return analyticsViewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                getViewModel().trackLink(Analytics.AnalyticsEvent.trackEvent())
                // Back is delegated here instead of navigating directly from the menu handler.
                onBackPressed()
            }
        }
        // The superclass result is returned for every item, including home after it has been
        // handled above.
        return super.onOptionsItemSelected(item)
    }

}

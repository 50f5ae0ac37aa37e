/*
 * Shows a toolbar titled from a string resource and hosts SaveAndInvestFragment, which receives
 * the launching intent's extras as its arguments. Analytics is switched on under the "save &
 * invest" section, and the toolbar's Home button is routed to Back handling.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.entry

import android.os.Bundle
import android.view.MenuItem
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.SaveAndInvestBinding
import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestFragment
import com.evletix.wealth.common.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoboSaveAndInvestActivity : Hilt_RoboSaveAndInvestActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: SaveAndInvestBinding = SaveAndInvestBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = getString(StringResources.save_and_invest_title)

        setContentView(binding.root)

        AnalyticsTracker.setTrackingEnabled(true)
        AnalyticsTracker.setSectionName("save & invest")

        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would create a duplicate.
        if (savedInstanceState != null) return

        supportFragmentManager.beginTransaction().apply {
            add(IdResources.save_and_invest_fragment, SaveAndInvestFragment::class.java, intent.extras)
        }.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home behaves like Back, but the result still comes from super, so the event is
                // not reported as consumed here.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}

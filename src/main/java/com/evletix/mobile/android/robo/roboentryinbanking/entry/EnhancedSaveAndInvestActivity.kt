/*
 * Hosts a navigation graph in a NavHostFragment, links the action bar to its NavController, and
 * switches analytics on under the "save & invest" section. Up goes through appBarConfiguration. On
 * the listed top-level destinations no Up arrow is shown, and navigating up from them calls the
 * fallback listener, which finishes the activity. System Back is intercepted and closes the whole
 * activity rather than popping the graph's back stack.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.entry

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.LayoutIds
import com.evletix.wealth.common.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnhancedSaveAndInvestActivity : Hilt_EnhancedSaveAndInvestActivity() {

    /**
     * Lazy, so the configuration is built on first use in onCreate, when the activity reference
     * can be handed to the fallback listener.
     */
    private val appBarConfiguration by lazy { createAppBarConfiguration(this) }

    companion object {

        private fun createAppBarConfiguration(activity: EnhancedSaveAndInvestActivity): AppBarConfiguration {

            // These destinations count as top level, so navigateUp from them defers to the
            // fallback listener instead of moving within the graph.
            val topLevelDestinations = setOf<Int>(
                IdResources.speakToFinancialAdvisorFragmentOther,
                IdResources.successfulSubmitFragment,
                IdResources.unsuccessfulSubmitFragment,
                IdResources.accountGSDetailsErrorFragment
            )

            return AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { finishOnNavigateUp(activity) }.build()
        }

        private fun finishOnNavigateUp(activity: EnhancedSaveAndInvestActivity): Boolean {
            activity.finish()
            // Returning false reports Up as unhandled, so onSupportNavigateUp also falls through
            // to super while the activity is already finishing.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_enhanced_save_and_invest_activity)

        // The cast throws if the layout has no fragment with this id or if that fragment is not a
        // NavHostFragment.
        val host = supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_enhancedSaveAndInvest) as NavHostFragment
        val navController = host.navController
        setupActionBarWithNavController(navController, appBarConfiguration)

        AnalyticsTracker.setTrackingEnabled(true)
        AnalyticsTracker.setSectionName("save & invest")

        // The callback is enabled from the start and bound to this lifecycle, so Back from any
        // fragment ends the flow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(IdResources.nav_host_fragment_enhancedSaveAndInvest)
        // True when the NavController handled Up; otherwise the platform default runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}

/*
 * Hosts the dashboard's navigation graph and installs the injected fragment factory before
 * fragments are restored. It also reports back navigation to analytics. On a fresh launch it opens
 * the terms screen until the stored acceptance flag is set. With third-party deep linking enabled,
 * it sends a marketing event and opens the site named in the launch intent. Every creation ends by
 * setting the same app identifier on analytics and the dashboard config.
 */
package com.evletix.wealth.my360.dashboard.view

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.dashboard.DashboardConfig
import com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragmentDirections
import com.evletix.wealth.my360.di.My360FragmentFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class My360DashboardActivity :
    Hilt_My360DashboardActivity(LayoutIds.activity_my360_dashboard) {


    @Inject lateinit var fragmentFactory: My360FragmentFactory
    /**
     * These hold the label of the destination last shown and the entry behind it.
     * onDestinationChanged compares against them to detect a step back.
     */
    private var currentLabel: String? = null
    private var previousDestination: NavDestination? = null
    private val viewModel: ErrorAnalyticsViewModel by viewModels()

    private companion object

    /**
     * A missing flag reads as false, so a first run shows the terms screen.
     */
    private fun hasAcceptedTerms(): Boolean {
        return this.getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE)
            .getBoolean("terms_and_conditions_flag", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected and installed before super.onCreate, which restores the saved fragments (the
        // tabs' among them) through the fragment manager's factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        val host = supportFragmentManager.findFragmentById(
            ViewIds.dashboard_overview_container
        ) as NavHostFragment
        val navController = host.navController
        // This is seeded before the listener is added, so the first callback already has an entry
        // to compare against.
        previousDestination = navController.previousBackStackEntry?.destination
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(navController, controller, destination, arguments)
        }
        // Bound once the nav host exists; the factory itself was installed before super.onCreate.
        fragmentFactory.bindNavController(navController)

        // This runs only on a fresh launch, because after recreation the nav controller restores
        // its own back stack and the terms screen is not pushed a second time.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                if (!hasAcceptedTerms()) {
                    navController.navigate(
                        ViewIds.my360TermsFragment
                    )
                }
            }
        }

        // The site ID extra may be absent. navigateToSite ignores null or blank values, but the
        // tracking event is sent either way.
        if(FeatureToggler.isEnabled(My360ModuleFeatures.THIRD_PARTY_DEEP_LINKING)) {
            val siteID: String? = intent.getStringExtra("DEEPLINK_SITE_ID")
            trackDashboardView()
            navigateToSite(siteID, navController)
        }
        val identifier = AppIdentifier.STANDARD_BANK
        Analytics.setAppIdentifier(identifier)
        DashboardConfig.appIdentifier = identifier
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * navController and controller refer to the same controller here; the first is the one
     * captured by the listener lambda.
     */
    private fun onDestinationChanged(
        navController: NavController,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Arriving at the previous back stack entry means the user navigated back
        if (
            previousDestination != null &&
            destination == previousDestination
        ) {
            // The label sent is that of the screen being left: going back from screen B to screen
            // A sends a link event for B.
            currentLabel?.let { viewModel.sendLinkEvent(Analytics.linkEvent(it)) }
        }
        // A null label turns into the text "null" here, so currentLabel is never null after the
        // first change.
        currentLabel = navController.currentDestination?.label.toString()
        previousDestination = navController.previousBackStackEntry?.destination
    }

    private fun navigateToSite(
        siteID: String?,
        navController: NavController
    ) {
        if (!siteID.isNullOrBlank()) {
            // One fixed site ID opens the discovery launch. Any other non-blank ID opens the fast
            // link launch with that ID and fixed default arguments.
            if (siteID == "15422") {
                navController.navigate(DashboardFragmentDirections.actionToDiscoveryLaunchFragment(null))
            } else
                navController.navigate(
                DashboardFragmentDirections.actionToFastLinkLaunchFragment(siteID, 0L, false, null, false, false, false)
            )
        }
    }

    /**
     * Sends a custom Marketing Cloud event for the dashboard view. It is called only on the
     * deep-linking path.
     */
    private fun trackDashboardView() {
        SFMCSdk.track(
            EventManager.customEvent(
                "standardbank_my360dashboard"
            )
        )
    }
}

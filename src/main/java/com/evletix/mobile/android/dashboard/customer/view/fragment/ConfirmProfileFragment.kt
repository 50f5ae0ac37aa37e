/*
 * Shows a confirm-profile screen whose button opens the activity built by DigiMeIntentBuilder,
 * with header text that can be passed in through the arguments. When the deep-linking analytics
 * toggle is on, onViewCreated marks the CacheState active and sends a screen event if the host
 * activity was opened with the deep-link flag. With the same toggle on, a later button click sends
 * an interaction event and then resets that cache. The tracker is told about the screen on every
 * resume, and Hilt injects all four collaborators before onViewCreated reads them.
 */
package com.evletix.mobile.android.dashboard.customer.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.library.features.FeatureToggler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ScreenName(name = "project 2.0")
@FlowName(name = "your profile non-digime")
@AnalyticsTag(name = "aims")
class ConfirmProfileFragment :
    Hilt_ConfirmProfileFragment(DashboardLayouts.fragment_confirm_profile) {

    @Inject
    internal lateinit var digiMeIntentBuilder: DigiMeIntentBuilder

    @Inject
    internal lateinit var analyticController: AnalyticsTracker

    @Inject
    internal lateinit var analyticService: AnalyticEventHandler

    @Inject
    internal lateinit var deepLinkCache: CacheState

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported again when the user comes back from the
        // activity started by the button.
        analyticController.updateScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This check runs on each view creation, so a recreated view, for example after rotation,
        // reads the same activity intent and can send the screen event again.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT)) {
            logDeepLinkEvent()
        }

        // Without this argument, the header keeps whatever text the layout gives it.
        arguments?.getString("CONFIRM_DETAILS_MESSAGE")?.let {
            view.findViewById<TextView>(DashboardIds.confirm_profile_header).text = it
        }

        view.findViewById<Button>(DashboardIds.confirm_profile_button).setOnClickListener {
            analyticController.logAction(this, "confirm identity", "click", "button click")
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT)) {
                logInteractionEvent()
            }
            // This uses the nullable context, so a click that arrives after the fragment is
            // detached starts nothing, even though the action was already logged above.
            context?.startActivity(digiMeIntentBuilder.createIntent())
        }
    }

    private fun logDeepLinkEvent() {
        // A missing activity, intent or extras all fall back to false, so only an explicit true
        // extra counts as a deep-link entry.
        val accessedThroughDeepLinking =
            activity?.intent?.extras?.getBoolean("accessedThroughDeepLinkingActionPlugin", false) ?: false
        if (accessedThroughDeepLinking) {
            deepLinkCache.setActive(true)
            val analyticEvent = AnalyticEvent().apply {
                screenName = "your profile non-digime"
                screenDescription = "your profile non-digime"
                sectionName = "project 2.0"
            }
            analyticService.onEvent(analyticEvent)
        }
    }

    private fun logInteractionEvent() {
        val interactionEvent = AnalyticEvent.InteractionEvent(
            "button click",
            AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL
        ).apply {
            screenName = "your profile non-digime"
            screenDescription = "your profile non-digime"
            sectionName = "project 2.0"
        }
        analyticService.onInteractionEvent(interactionEvent)
        // The reset comes after the event is handed to the handler. It runs on every click while
        // the toggle is on, whether or not the screen was entered by deep link.
        deepLinkCache.reset()
    }
}

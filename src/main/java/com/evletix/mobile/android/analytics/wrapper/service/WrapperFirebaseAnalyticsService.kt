/*
 * Passes each AnalyticEventHandler callback to two trackers, with no state kept between calls. The
 * wrapper tracker first records the whole event, and then one Firebase tracker call receives a
 * single lowercased string derived from that event. Error events pass their message to
 * setScreenName. Interaction and e-commerce events pass a joined section string to setUserId. The
 * other events pass their screen name to setTrackingEnabled.
 */
package com.evletix.mobile.android.analytics.wrapper.service

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.wrapper.AdobeAnalyticsTracker
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import java.util.Locale

/**
 * This class forwards events to the analytics wrapper and Firebase Analytics
 */
class WrapperFirebaseAnalyticsService(
    private val analyticsWrapper: AdobeAnalyticsTracker,
    private val firebaseAnalyticsController: FirebaseTracker,
) : AnalyticEventHandler {

    /**
     * The service error goes to the wrapper's error tracking, and Firebase receives the lowercased
     * error message as the screen name.
     */
    override fun onViewEvent(serviceErrorEvent: AnalyticEvent.ServiceErrorEvent) {
        analyticsWrapper.trackErrorEvent(serviceErrorEvent)
        with(firebaseAnalyticsController) {
            // Locale.ROOT makes the lowercasing independent of the device locale; a Turkish
            // default locale, for example, would turn "I" into a dotless i.
            setScreenName(serviceErrorEvent.errorMessage.lowercase(Locale.ROOT))
        }
    }

    override fun onErrorEvent(uiValidationErrorEvent: AnalyticEvent.UiValidationErrorEvent) {
        analyticsWrapper.trackErrorEvent(uiValidationErrorEvent)
        with(firebaseAnalyticsController) {
            setScreenName(uiValidationErrorEvent.errorMessage.lowercase(Locale.ROOT))
        }
    }

    override fun onInteractionEvent(interactionEvent: AnalyticEvent.InteractionEvent) {
        analyticsWrapper.trackInteractionEvent(interactionEvent)
        with(firebaseAnalyticsController) {
            // The section and link names are joined with a pipe, so section "Home" and link "Pay"
            // become "home|pay".
            setUserId(
                "${interactionEvent.sectionName}|${interactionEvent.linkName}".lowercase(
                    Locale.ROOT
                )
            )
        }
    }

    override fun onECommerceEvent(eCommerceEvent: AnalyticEvent.ECommerceEvent) {
        analyticsWrapper.trackECommerceEvent(eCommerceEvent)
        with(firebaseAnalyticsController) {
            // A colon is used here instead of a pipe, so section "Cart" and product string "Shoe"
            // become "cart:shoe".
            setUserId(
                "${eCommerceEvent.sectionName}:${eCommerceEvent.productString}".lowercase(
                    Locale.ROOT
                )
            )
        }
    }

    override fun onApplicationEvent(applicationEvent: AnalyticEvent.ApplicationEvent) {
        analyticsWrapper.trackApplicationEvent(applicationEvent)
        with(firebaseAnalyticsController) {
            setTrackingEnabled(applicationEvent.screenName.lowercase(Locale.ROOT))
        }
    }

    override fun onScreenView(screenViewEvent: AnalyticEvent.ScreenViewEvent) {
        analyticsWrapper.trackScreenView(screenViewEvent)
        with(firebaseAnalyticsController) {
            setTrackingEnabled(screenViewEvent.screenName.lowercase(Locale.ROOT))
        }
    }

    override fun onFormEvent(formEvent: AnalyticEvent.FormEvent) {
        analyticsWrapper.trackFormEvent(formEvent)
        with(firebaseAnalyticsController) {
            setTrackingEnabled(formEvent.screenName.lowercase(Locale.ROOT))
        }
    }

    /**
     * Accepts any AnalyticEvent subtype: the wrapper's generic tracking receives the whole event,
     * and Firebase receives its lowercased screen name.
     */
    override fun onEvent(analyticEvent: AnalyticEvent) {
        analyticsWrapper.trackGenericEvent(analyticEvent)
        with(firebaseAnalyticsController) {
            setTrackingEnabled(analyticEvent.screenName.lowercase(Locale.ROOT))
        }
    }
}

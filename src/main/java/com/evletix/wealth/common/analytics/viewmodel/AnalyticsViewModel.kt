/*
 * Turns screen-level interaction details into analytics events and passes each one to the injected
 * AnalyticEventHandler. Every track method follows the same path: do nothing if tracking was off
 * when the ViewModel was built; otherwise build the matching AnalyticEvent subtype, copy the
 * screen name into both screenName and screenDescription, set sectionName from the cached tracker
 * value, attach any extra key-value data, and dispatch the event through one handler method. The
 * tracker values are read once at construction, so the track methods need no particular call
 * order.
 */
package com.evletix.wealth.common.analytics.viewmodel

import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.wealth.common.analytics.AnalyticsTracker
import com.evletix.wealth.common.analytics.model.ApplicationInteractionDetails
import com.evletix.wealth.common.analytics.model.EcommerceInteractionDetails
import com.evletix.wealth.common.analytics.model.ErrorDetails
import com.evletix.wealth.common.analytics.model.FormInteractionDetails
import com.evletix.wealth.common.analytics.model.LinkInteractionDetails
import java.util.HashMap
import java.util.Locale

/**
 * ViewModel for analytics tracking.
 * Events are only sent while tracking is enabled.
 */
class AnalyticsViewModel(private val analyticService: AnalyticEventHandler) : ViewModel() {
    /**
     * Read once at construction, so this instance keeps the value it saw even if AnalyticsTracker
     * changes later; all of its track methods then either send every event or drop every event.
     */
    private val trackingEnabled: Boolean = AnalyticsTracker.isTrackingEnabled
    /**
     * Taken from AnalyticsTracker.sectionName and written into the sectionName of every event this
     * class sends.
     */
    private val sessionId: String = AnalyticsTracker.sectionName
    /**
     * Used only by trackApplication, which passes it as the third ApplicationEvent argument.
     */
    private val appVersion: String = AnalyticsTracker.appVersion

    fun trackApplication(applicationDetails: ApplicationInteractionDetails) {
        if (trackingEnabled) {
            val event = AnalyticEvent.ApplicationEvent(
                applicationDetails.applicationName,
                applicationDetails.applicationStep,
                appVersion,
                applicationDetails.applicationState
            )
            event.screenName = applicationDetails.screenName
            event.screenDescription = applicationDetails.screenName
            event.sectionName = sessionId
            analyticService.onApplicationEvent(event)
        }
    }

    /**
     * The extra data always carries the three loan figures under sb.* keys. A caller that omits
     * them sends the text "0" for each: trackECommerce(details, null) sends product name "product
     * information" with monthlyRepayment, term and interestRate all "0".
     */
    fun trackECommerce(
        eCommerceEvent: EcommerceInteractionDetails,
        productName: String?,
        monthlyRepayment: String = "0",
        term: String = "0",
        interestRate: String = "0"
    ) {
        if (trackingEnabled) {
            val productNameSafe = productName ?: "product information"
            val event = AnalyticEvent.ECommerceEvent(productNameSafe, eCommerceState = eCommerceEvent.eCommerceState)
            val additionalData = HashMap<String, String>()
            additionalData["sb.monthlyRepayment"] = monthlyRepayment
            additionalData["sb.term"] = term
            additionalData["sb.interestRate"] = interestRate
            event.screenName = eCommerceEvent.screenName
            event.screenDescription = eCommerceEvent.screenName
            event.sectionName = sessionId
            event.additionalData = additionalData
            analyticService.onECommerceEvent(event)
        }
    }

    fun trackForm(formDetails: FormInteractionDetails) {
        if (trackingEnabled) {
            val event = AnalyticEvent.FormEvent(formDetails.formName, formDetails.formState)
            event.screenName = formDetails.screenName
            event.screenDescription = formDetails.screenName
            event.sectionName = sessionId
            analyticService.onFormEvent(event)
        }
    }

    fun trackLink(linkDetails: LinkInteractionDetails) {
        if (trackingEnabled) {
            val event = AnalyticEvent.InteractionEvent(
                linkDetails.linkName,
                linkDetails.linkIntent,
                linkDetails.linkScope
            )
            event.screenName = linkDetails.screenName
            event.screenDescription = linkDetails.screenName
            event.sectionName = sessionId
            analyticService.onInteractionEvent(event)
        }
    }

    fun trackScreenView(screenName: String) {
        if (trackingEnabled) {
            val event = AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.SCREEN)
            // Lowercased with Locale.ROOT so the result does not depend on the device language;
            // "Home" becomes "home". The other track methods pass screen names through unchanged.
            event.screenName = screenName.lowercase(Locale.ROOT)
            event.screenDescription = screenName.lowercase(Locale.ROOT)
            event.sectionName = sessionId
            analyticService.onScreenView(event)
        }
    }

    /**
     * Sends a ServiceErrorEvent through onViewEvent. errorMessage goes both into the event's
     * errorMessage and into the extra data.
     */
    fun trackSystemError(errorDetails: ErrorDetails, errorMessage: String) {
        if (trackingEnabled) {
            val event = AnalyticEvent.ServiceErrorEvent(errorDetails.errorType)
            val additionalData = HashMap<String, String>()
            // The extra data matches trackNetworkError key for key: a fixed "1" flag, the caller's
            // message and the label of the error type.
            additionalData["e.systemerror"] = "1"
            additionalData["v.systemErrorType"] = errorMessage
            additionalData["sb.errortype"] = errorDetails.errorType.label

            event.errorMessage = errorMessage
            event.screenName = errorDetails.screenName
            event.screenDescription = errorDetails.screenName
            event.sectionName = sessionId
            event.additionalData = additionalData
            analyticService.onViewEvent(event)
        }
    }

    /**
     * Sets the same fields and extra data as trackSystemError, but builds a UiValidationErrorEvent
     * and sends it through onErrorEvent.
     */
    fun trackNetworkError(errorDetails: ErrorDetails, errorMessage: String) {
        if (trackingEnabled) {
            val event = AnalyticEvent.UiValidationErrorEvent(errorDetails.errorType)
            val additionalData = HashMap<String, String>()
            additionalData["e.systemerror"] = "1"
            additionalData["v.systemErrorType"] = errorMessage
            additionalData["sb.errortype"] = errorDetails.errorType.label
            event.errorMessage = errorMessage
            event.screenName = errorDetails.screenName
            event.screenDescription = errorDetails.screenName
            event.sectionName = sessionId
            event.additionalData = additionalData
            analyticService.onErrorEvent(event)
        }
    }
}

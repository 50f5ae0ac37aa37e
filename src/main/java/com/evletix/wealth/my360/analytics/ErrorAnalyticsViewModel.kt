/*
 * Turns error, form, link and screen-view details into analytics events and passes each to the
 * injected AnalyticEventHandler through the matching callback. Each method builds its own event
 * and sets the section to my360. It also sets the screen description to the same value as the
 * screen name, and no state is kept between calls apart from the handler.
 */
package com.evletix.wealth.my360.analytics

import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.model.framework.metadata.AppIdentifier
import java.util.HashMap
import java.util.Locale

class ErrorAnalyticsViewModel(private val analyticService: AnalyticEventHandler) : ViewModel() {

    fun sendErrorEvent(errorDetails: ErrorDetails) {

        // The same app-identifier check guards every send method, so for any other identifier the
        // call returns without building or sending an event.
        if (Analytics.getAppIdentifier() == AppIdentifier.STANDARD_BANK) {
            val event = AnalyticEvent.ServiceErrorEvent(
                errorDetails.errorType,
                errorDetails.errorMessage
            )

            event.errorMessage = errorDetails.errorMessage
            // The code is set as a property because the constructor call above takes only the type
            // and the message.
            event.errorCode = errorDetails.errorCode

            /**
             *  Required format is : <error code>|<error message>|<message info>| <service url>
             *  */

            val systemError = "${errorDetails.errorCode}|${errorDetails.errorMessage}|" +
                    "${errorDetails.messageInfo}| ${errorDetails.serviceUrl}"

            val apiData = HashMap<String, String>()

            // Constant flag that marks the event as a system error.
            apiData["e.systemerror"] = "1"
            // Pipe-joined details: with code 500, message Timeout, info retry and the default URL
            // this becomes 500|Timeout|retry| noserviceurl, and the space before the URL is kept.
            apiData["v.systemErrorType"] = systemError
            apiData["sb.errortype"] = errorDetails.errorType.label

            event.screenName = errorDetails.screenName
            event.screenDescription = errorDetails.screenName
            event.sectionName = "my360"

            event.additionalData = apiData

            // Error events go out through onViewEvent, while the other methods use onFormEvent,
            // onInteractionEvent and onScreenView.
            analyticService.onViewEvent(event)
        }
    }

    fun sendFormEvent(formDetails: FormInteractionDetails) {

        if (Analytics.getAppIdentifier() == AppIdentifier.STANDARD_BANK) {
            val event = AnalyticEvent.FormEvent(
                formDetails.formName,
                formDetails.formState
            )

            event.screenName = formDetails.screenName
            event.screenDescription = formDetails.screenName
            event.sectionName = "my360"

            analyticService.onFormEvent(event)
        }
    }

    fun sendLinkEvent(linkDetails: LinkInteractionDetails) {

        if (Analytics.getAppIdentifier() == AppIdentifier.STANDARD_BANK) {
            val event = AnalyticEvent.InteractionEvent(
                linkDetails.linkName,
                linkDetails.linkIntent,
                linkDetails.linkScope
            )

            event.screenName = linkDetails.screenName
            event.screenDescription = linkDetails.screenName
            event.sectionName = "my360"

            analyticService.onInteractionEvent(event)
        }
    }

    fun sendScreenView(screenName: String) {
        if (Analytics.getAppIdentifier() == AppIdentifier.STANDARD_BANK) {

            val event = AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.SCREEN)

            // Only screen views lowercase the name, and Locale.ROOT keeps the result independent
            // of the device language.
            event.screenName = screenName.lowercase(Locale.ROOT)
            event.screenDescription = screenName.lowercase(Locale.ROOT)
            event.sectionName = "my360"

            analyticService.onScreenView(event)
        }
    }
}

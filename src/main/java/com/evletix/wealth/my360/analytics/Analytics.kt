package com.evletix.wealth.my360.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.model.framework.metadata.AppIdentifier

/**
 * The app identifier that decides whether my360 events are reported, and the events of the screens.
 */
class Analytics {
    companion object {
        private var identifier: AppIdentifier? = null

        @JvmStatic
        fun getAppIdentifier() = identifier

        @JvmStatic
        fun setAppIdentifier(appIdentifier: AppIdentifier?) {
            identifier = appIdentifier
        }
    }

    /**
     * Tabs are, by position, combined, onshore and offshore; the screen name carries the tab left.
     */
    class TabEvents {
        companion object {
            private val tabs = listOf("combined", "onshore", "offshore")

            fun tabSwitchEvent(screenName: String, fromTab: String, toTab: String) =
                LinkInteractionDetails(toTab, LinkIntent.NAVIGATIONAL, "tab", screenName + fromTab)

            fun backNavigationEvent(screenName: String, tabPosition: Int) =
                LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", screenName + ":" + tabs[tabPosition])
        }
    }

    enum class LinkScope(val value: String) {
        Button("button")
    }

    object CurrencyLinkEvents {
        fun backClicked() = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "currency")

        fun currencySelected(currency: String) =
            LinkInteractionDetails(currency, LinkIntent.TRANSACTIONAL, "list item", "currency")
    }

    object AnalyticsTags {
        fun getNeedsAttentionAggregation(institution: String) =
            LinkInteractionDetails(institution, LinkIntent.TRANSACTIONAL, "list item", "notifications")
    }

    object TermsAndConditions {
        fun backButtonEvent() =
            LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "terms and conditions")
    }
}

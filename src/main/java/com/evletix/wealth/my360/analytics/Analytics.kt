/*
 * Builds the link, form and error analytics payloads for the my360 screens, grouped by screen into
 * nested objects, classes and enums, and holds one app identifier shared by every caller. A link
 * payload is a LinkInteractionDetails made from a link name, an intent, a scope such as button,
 * tab, list item or menu item, and the screen it fires on. A form payload pairs a form with
 * STARTED, COMPLETED or ABANDON. Values declared with val are built once, when their object loads,
 * and are then reused, while functions build a new payload on each call.
 */
package com.evletix.wealth.my360.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.FormEvent.FormState
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.model.framework.metadata.AppIdentifier

/**
 * The app identifier that decides whether my360 events are reported, and the events of the screens.
 */
class Analytics {
    companion object {
        /**
         * Stored in the companion, so a single value is shared by every caller until
         * setAppIdentifier replaces it; it is null until first set.
         */
        private var identifier: AppIdentifier? = null

        @JvmStatic
        fun getAppIdentifier() = identifier

        @JvmStatic
        fun setAppIdentifier(appIdentifier: AppIdentifier?) {
            identifier = appIdentifier
        }

        /** Back navigation from the screen with this label. */
        fun linkEvent(screenName: String) =
            LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", screenName)
    }

    /**
     * Tabs are, by position, combined, onshore and offshore; the screen name carries the tab left.
     */
    class TabEvents {
        companion object {
            /**
             * Indexed by tab position, so backNavigationEvent accepts only 0, 1 or 2; any other
             * position throws IndexOutOfBoundsException.
             */
            private val tabs = listOf("combined", "onshore", "offshore")

            /**
             * The screen name and the tab left are joined as they are, with no separator added:
             * "accounts:" and "onshore" give "accounts:onshore".
             */
            fun tabSwitchEvent(screenName: String, fromTab: String, toTab: String) =
                LinkInteractionDetails(toTab, LinkIntent.NAVIGATIONAL, "tab", screenName + fromTab)

            /**
             * Puts a colon between the screen and the tab, so screen "accounts" at position 2
             * gives "accounts:offshore".
             */
            fun backNavigationEvent(screenName: String, tabPosition: Int) =
                LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", screenName + ":" + tabs[tabPosition])
        }
    }

    /**
     * Its value is the same button scope string that the payloads here spell out directly.
     */
    enum class LinkScope(val value: String) {
        Button("button")
    }

    object CurrencyLinkEvents {
        /**
         * Going back is navigational, while choosing a currency is transactional and uses the
         * currency itself as the link name.
         */
        fun backClicked() = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "currency")

        fun currencySelected(currency: String) =
            LinkInteractionDetails(currency, LinkIntent.TRANSACTIONAL, "list item", "currency")
    }

    object AnalyticsTags {
        /**
         * The institution's name becomes the link name on the notifications screen, so each
         * institution is reported separately.
         */
        fun getNeedsAttentionAggregation(institution: String) =
            LinkInteractionDetails(institution, LinkIntent.TRANSACTIONAL, "list item", "notifications")
    }

    /** Moves between the dashboard, accounts and more tabs, reported on the screen left. */
    class TabLinks(private val screenName: String) {
        /**
         * Each call builds a new payload. The three tab links differ only in the tab name and are
         * all reported on the screen given to the constructor.
         */
        fun toDashboard() = link("dashboard")
        fun toAccounts() = link("accounts")
        fun toMore() = link("more")
        fun back() = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", screenName)
        private fun link(tab: String) = LinkInteractionDetails(tab, LinkIntent.NAVIGATIONAL, "tab", screenName)
    }

    object DashboardEvents {
        @JvmField val events = TabLinks("dashboard")
        /**
         * The five modal entries share the menu item scope and the eet and net wealth screen, and
         * differ only in the item name.
         */
        val EET_AND_NET_WEALTH_MODAL_MENU_LOAD = modal("options")
        val EET_AND_NET_WEALTH_MODAL_PREVIEW_FILE = modal("preview file")
        val EET_AND_NET_WEALTH_MODAL_VIEW_ASSET = modal("view asset allocation details")
        val EET_AND_NET_WEALTH_MODAL_REPORT = modal("download net wealth summary")
        val EET_AND_NET_WEALTH_MODAL_DOWNLOAD_SUCCESS = modal("download success")
        /**
         * Retry is transactional and dismiss is navigational, both on the dashboard's asset
         * allocation card.
         */
        val ALLOCATION_CARD_RETRY = LinkInteractionDetails("retry", LinkIntent.TRANSACTIONAL, "button", "dashboard:asset allocation")
        val ALLOCATION_CARD_DISMISS = LinkInteractionDetails("dismiss", LinkIntent.NAVIGATIONAL, "button", "dashboard:asset allocation")
        private fun modal(name: String) =
            LinkInteractionDetails(name, LinkIntent.TRANSACTIONAL, "menu item", "dashboard:eet and net wealth")
    }

    object AccountsEvents {
        @JvmField val events = TabLinks("accounts")
        /**
         * Both fields refer to the object itself, so Java can reach the functions below, which are
         * not static, as AccountsEvents.instance or AccountsEvents.tracking.
         */
        @JvmField val instance = this
        @JvmField val tracking = this
        /**
         * The two account tabs report on the accounts screen, while the actions that follow report
         * on the screen of the tab they belong to.
         */
        fun firstTabEvent() = LinkInteractionDetails("linked accounts", LinkIntent.NAVIGATIONAL, "tab", "accounts")
        fun secondTabEvent() = LinkInteractionDetails("hidden accounts", LinkIntent.NAVIGATIONAL, "tab", "accounts")
        fun relinkAccountEvent() = LinkInteractionDetails("relink account", LinkIntent.TRANSACTIONAL, "button", "accounts:hidden accounts")
        fun deleteConfirmed() = LinkInteractionDetails("delete", LinkIntent.TRANSACTIONAL, "button", "accounts:linked accounts")
        fun deleteCancelled() = LinkInteractionDetails("cancel", LinkIntent.NAVIGATIONAL, "button", "accounts:linked accounts")
        fun linkAnotherAccount() = LinkInteractionDetails("link another account", LinkIntent.TRANSACTIONAL, "button", "accounts:linked accounts")
    }

    /** A service error on the linked accounts screen; it carries no error code. */
    enum class ErrorEvents {
        /**
         * This is the only constant, and errorEvent reads none of its state, so the constant just
         * holds the function.
         */
        DEFAULT;

        /**
         * The screen is fixed and the type is always SERVICE; only the message, its info and the
         * service URL change from call to call.
         */
        fun errorEvent(errorMessage: String, messageInfo: String, serviceUrl: String) = ErrorDetails(
            "accounts:linked accounts", AnalyticEvent.ErrorType.SERVICE, errorMessage, messageInfo, "", serviceUrl)
    }

    object MoreEvents {
        @JvmField val events = TabLinks("more")

        object Menu {
            fun notifications() = item("notifications")
            fun masterClass() = item("masterclass")
            fun whatsApp() = item("whatsapp")
            fun contactExpert() = item("contact an expert")
            fun financialAdvisor() = item("contact financial advisor")
            fun help() = item("help")
            fun currency() = item("currency")
            fun termsAndConditions() = item("terms and conditions")
            // All eight menu entries are navigational list items on the more screen, each named
            // after its entry.
            private fun item(name: String) = LinkInteractionDetails(name, LinkIntent.NAVIGATIONAL, "list item", "more")
        }
    }

    object Calendar {
        /**
         * Cancelling is navigational and submitting is transactional, both on the request a call
         * back screen.
         */
        val linkCancelRequestedCallback = LinkInteractionDetails("cancel", LinkIntent.NAVIGATIONAL, "button", "request a call back")
        val linkSuccessRequestedCallback = LinkInteractionDetails("submit", LinkIntent.TRANSACTIONAL, "button", "request a call back")
    }

    object ExpertFlowEvents {
        /**
         * Going back from the expert flow is reported as a navigational button, and submitting as
         * a transactional one.
         */
        val ABANDON = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "talk to an expert")
        val SUBMIT = LinkInteractionDetails("submit", LinkIntent.TRANSACTIONAL, "button", "talk to an expert")
    }

    object Events {
        object Links {
            val navigation = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "property address")
        }
        /**
         * The three form events share one form name and screen and differ only in state, so a
         * start can be matched to its completion or abandonment.
         */
        fun startFormEvent() = FormInteractionDetails("verify your credentials", "verify your credentials", FormState.STARTED)
        fun submitFormEvent() = FormInteractionDetails("verify your credentials", "verify your credentials", FormState.COMPLETED)
        fun cancelFormEvent() = FormInteractionDetails("verify your credentials", "verify your credentials", FormState.ABANDON)
        fun submitLinkEvent() = LinkInteractionDetails("submit", LinkIntent.TRANSACTIONAL, "button", "verify your credentials")
        fun cancelLinkEvent() = LinkInteractionDetails("cancel", LinkIntent.NAVIGATIONAL, "button", "verify your credentials")
    }

    object QuickValuation {
        object Events {
            /**
             * House search and end option selection both report STARTED, so these two payloads
             * have the same content.
             */
            fun houseSearchSelected() = form(FormState.STARTED)
            fun endOptionSelected() = form(FormState.STARTED)
            fun saveSelected() = form(FormState.COMPLETED)
            fun backPressed() = form(FormState.ABANDON)
            private fun form(state: FormState) = FormInteractionDetails("quick valuation", "quick valuation", state)
        }
    }

    object PageEvents {
        fun createLinkEvent(screenName: String) = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", screenName)
        /**
         * Uses the same rename account form name as RenameAccount, so an abandon built here with
         * the same screen name pairs with the start and complete events built there.
         */
        fun createFormEvent(screenName: String) = FormInteractionDetails(screenName, "rename account", FormState.ABANDON)
    }

    object RenameAccount {
        fun saveLinkEvent(screenName: String) = LinkInteractionDetails("save", LinkIntent.TRANSACTIONAL, "button", screenName)
        fun formStartEvent(screenName: String) = FormInteractionDetails(screenName, "rename account", FormState.STARTED)
        fun formCompleteEvent(screenName: String) = FormInteractionDetails(screenName, "rename account", FormState.COMPLETED)
    }

    /**
     * linkName is only a constructor parameter, not a property, and it is read only to build
     * string.
     */
    enum class LinkAccountEvent(linkName: String) {
        Ost("online share trading"), Webtrader("webtrader"), WealthInternational("wealth international"), SBG("northwind finance"), OtherInstitutions("other institutions"), OtherAsset("other asset or liability");

        /**
         * Built once per constant when the enum loads: OtherAsset gives link name "other asset or
         * liability" on the link accounts screen.
         */
        val string = LinkInteractionDetails(linkName, LinkIntent.NAVIGATIONAL, "list item", "link accounts")
    }

    object LinkAccounts {
        object OnlineShareTrading {
            @JvmStatic fun websiteOpened() = sbgLink("open website", LinkIntent.NAVIGATIONAL, "online share trading")
            @JvmStatic fun linkClicked() = sbgLink("link", LinkIntent.TRANSACTIONAL, "online share trading")
        }
    }

    object Webtrader {
        fun openSite() = sbgLink("open website", LinkIntent.NAVIGATIONAL, "webtrader")
        fun linkClick() = sbgLink("link", LinkIntent.TRANSACTIONAL, "webtrader")
    }

    class RecentTransactions {
        companion object {
            /**
             * The all, in and out tabs all report on the product details screen.
             */
            fun allTransactionsLink() = tab("all")
            fun transactionsInLink() = tab("in")
            fun transactionsOutLink() = tab("out")
            private fun tab(name: String) = LinkInteractionDetails(name, LinkIntent.NAVIGATIONAL, "tab", "product details")
        }
    }

    object RecentTransactionsBack {
        /**
         * Reports going back from recent transactions, while RecentTransactionsView reports
         * opening them from the product overview.
         */
        fun create() = LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "recent transactions")
    }

    object RecentTransactionsView {
        fun create() = LinkInteractionDetails("recent transactions", LinkIntent.NAVIGATIONAL, "button", "product overview")
    }

    object TermsAndConditions {
        fun backButtonEvent() =
            LinkInteractionDetails("back", LinkIntent.NAVIGATIONAL, "button", "terms and conditions")
    }

    object LinkMyOwn {
        /**
         * Built through sbgLink, so even back reports on "link accounts:other assets and
         * liabilities" with the button scope.
         */
        fun backEvent() = sbgLink("back", LinkIntent.NAVIGATIONAL, "other assets and liabilities")
        fun linkEvent() = sbgLink("link", LinkIntent.TRANSACTIONAL, "other assets and liabilities")
        fun updateEvent() = sbgLink("update", LinkIntent.TRANSACTIONAL, "other assets and liabilities")
        fun formStartedEvent() = form(FormState.STARTED)
        fun formCompletedEvent() = form(FormState.COMPLETED)
        /**
         * The second argument matches the OtherAsset link name in LinkAccountEvent.
         */
        private fun form(state: FormState) = FormInteractionDetails("other assets and liabilities", "other asset or liability", state)
    }
}

/**
 * Private to this file. Every payload it builds uses the button scope and puts link accounts
 * before the product, so product "webtrader" gives screen "link accounts:webtrader".
 */
private fun sbgLink(name: String, intent: LinkIntent, product: String) =
    LinkInteractionDetails(name, intent, "button", "link accounts:$product")

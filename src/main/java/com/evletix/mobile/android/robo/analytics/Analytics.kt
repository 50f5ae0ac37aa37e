/*
 * Builds the analytics detail objects for the save-and-invest screens. Three private helpers set
 * shared defaults: link makes navigational button links, form names the form after its screen plus
 * " form", and step records the screen as a started step of the "save and invest" application.
 * Nested objects group the events of one screen, most fixing its name in a private constant.
 * Members declared with fun build a new object per call, while val members are built once, when
 * their object is first used.
 */
package com.evletix.mobile.android.robo.analytics

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ApplicationEvent.ApplicationState
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ECommerceEvent.ECommerceState
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ErrorType
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.FormEvent.FormState
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.wealth.common.analytics.model.ApplicationInteractionDetails
import com.evletix.wealth.common.analytics.model.EcommerceInteractionDetails
import com.evletix.wealth.common.analytics.model.ErrorDetails
import com.evletix.wealth.common.analytics.model.FormInteractionDetails
import com.evletix.wealth.common.analytics.model.LinkInteractionDetails

/**
 * Events of the save-and-invest screens; each screen's name is the one its screen view reports.
 */
object Analytics {
    /**
     * Passed as the application of every step event.
     */
    private const val APPLICATION = "save and invest"

    /**
     * Defaults give a navigational link with button scope, and screen goes last in the constructor
     * call. For example, link("invest", "back") yields name back, intent NAVIGATIONAL, scope
     * button, screen invest.
     */
    private fun link(screen: String, name: String, intent: LinkIntent = LinkIntent.NAVIGATIONAL, scope: String = "button") =
        LinkInteractionDetails(name, intent, scope, screen)

    /**
     * The form name is derived from the screen: form("help", FormState.STARTED) gives screen help,
     * form name "help form" and state STARTED.
     */
    private fun form(screen: String, state: FormState) = FormInteractionDetails(screen, "$screen form", state)

    /**
     * The screen is passed in the first and third positions around the application name. For
     * example, step("invest") gives ("invest", "save and invest", "invest", STARTED).
     */
    private fun step(screen: String, state: ApplicationState = ApplicationState.STARTED) =
        ApplicationInteractionDetails(screen, APPLICATION, screen, state)

    /**
     * Events that take goal use the goal string as the screen; the rest use the "reach a goal"
     * screen.
     */
    object AnalyticsEvents {
        private const val GOALS = "reach a goal"
        fun backLink(goal: String) = link(goal, "back")
        // The goal is both the screen and the link name, with INFORMATIONAL intent and goal scope.
        fun goalViewLink(goal: String) = link(goal, goal, LinkIntent.INFORMATIONAL, "goal")
        fun goalViewForm(goal: String) = form(goal, FormState.STARTED)
        // The name follows the switch: true gives "inflation on" and false gives "inflation off",
        // as a transactional toggle link.
        fun inflationToggleLink(isChecked: Boolean, goal: String) =
            link(goal, if (isChecked) "inflation on" else "inflation off", LinkIntent.TRANSACTIONAL, "toggle")
        fun inflationForm(goal: String) = form(goal, FormState.COMPLETED)
        fun applicationEvent() = step(GOALS)
        fun backClicked() = link(GOALS, "back")
        fun goalSelected() = EcommerceInteractionDetails(GOALS, ECommerceState.PRODUCT_VIEW)
        // The named argument skips intent, so these three stay NAVIGATIONAL with goal scope.
        fun holidayGoalClicked() = link(GOALS, "go on a holiday", scope = "goal")
        fun renovateHomeGoalClicked() = link(GOALS, "renovate my home", scope = "goal")
        fun createOwnGoalClicked() = link(GOALS, "create your own goal", scope = "goal")
    }

    /**
     * Only reachGoalLink and investLink keep the navigational default; the other links here are
     * informational.
     */
    object SaveAndInvest {
        private const val SCREEN = "save & invest"
        fun reachGoalLink() = link(SCREEN, "reach a goal")
        fun investLink() = link(SCREEN, "invest")
        fun masterclassLink() = link(SCREEN, "masterclass", LinkIntent.INFORMATIONAL)
        fun downloadDisclosureLink() = link(SCREEN, "download disclosure", LinkIntent.INFORMATIONAL)
        fun fundsInteraction() = link(SCREEN, "funds", LinkIntent.INFORMATIONAL, "tab")
        fun summaryInteraction() = link(SCREEN, "summary", LinkIntent.INFORMATIONAL, "tab")
        fun loadError() = ErrorDetails(SCREEN, ErrorType.SERVICE)
    }

    object Stp {
        object PersonalDetails {
            private const val SCREEN = "personal details"
            fun backLink() = link(SCREEN, "back")
            fun nextLink() = link(SCREEN, "next")
            fun formStart() = form(SCREEN, FormState.STARTED)
            fun formComplete() = form(SCREEN, FormState.COMPLETED)
            fun application() = step(SCREEN)
            fun systemError() = ErrorDetails(SCREEN, ErrorType.SERVICE)
        }

        object ConfirmDetails {
            object Events {
                private const val SCREEN = "confirm details"
                fun back() = link(SCREEN, "back")
                /**
                 * next is the only transactional link here. The three document links are
                 * informational with link scope.
                 */
                fun next() = link(SCREEN, "next", LinkIntent.TRANSACTIONAL)
                fun debitOrderConsent() = link(SCREEN, "debit order consent", LinkIntent.INFORMATIONAL, "link")
                fun summaryOfEngagement() = link(SCREEN, "summary of engagement", LinkIntent.INFORMATIONAL, "link")
                fun disclosureTerms() = link(SCREEN, "disclosure terms", LinkIntent.INFORMATIONAL, "link")
                fun stanlibTerms() = link(SCREEN, "terms and conditions", LinkIntent.INFORMATIONAL, "link")
                /**
                 * QUERY intent with the default button scope.
                 */
                fun needHelpCall() = link(SCREEN, "need help call", LinkIntent.QUERY)
                fun submitSuccess() = EcommerceInteractionDetails(SCREEN, ECommerceState.PRODUCT_PURCHASE)
                /**
                 * A failed submit is a SERVICE error, while consentError is a UI error on the same
                 * screen.
                 */
                fun submitError() = ErrorDetails(SCREEN, ErrorType.SERVICE)
                fun consentError() = ErrorDetails(SCREEN, ErrorType.UI)
            }
        }

        object Application {
            /**
             * Reuses the "confirm details" name as a literal, with COMPLETE instead of the default
             * STARTED.
             */
            fun submitted() = step("confirm details", ApplicationState.COMPLETE)
        }
    }

    /**
     * These vals are created once, when InvestSummary is first used, and the same instances are
     * returned afterwards.
     */
    object InvestSummary {
        private const val SCREEN = "invest now"
        val back = link(SCREEN, "back")
        val next = link(SCREEN, "next")
        val ecommerceSummary = EcommerceInteractionDetails(SCREEN, ECommerceState.CHECKOUT)
        val banterBarPopup = ErrorDetails(SCREEN, ErrorType.SERVICE)

        object GoalDisclosureDocs {
            // Built directly, so the form names are "disclosure", "summary" and "fund factsheet"
            // rather than the screen-based name that form() gives.
            val disclosure = FormInteractionDetails(SCREEN, "disclosure", FormState.STARTED)
            val summary = FormInteractionDetails(SCREEN, "summary", FormState.STARTED)
            val fundFactsheet = FormInteractionDetails(SCREEN, "fund factsheet", FormState.STARTED)
        }

        object RegisteredTaxPayerConfirmation {
            /**
             * Confirmational link with the default button scope.
             */
            val confirm = link(SCREEN, "registered tax payer confirm", LinkIntent.CONFIRMATIONAL)
        }
    }

    object AccountDetails {
        /**
         * Shared by the two nested objects below.
         */
        private const val SCREEN = "account details"

        object AccountDetailsAnalytics {
            fun backLink() = link(SCREEN, "back")
            fun nextLink() = link(SCREEN, "next")
            fun lookupLink() = link(SCREEN, "lookup", LinkIntent.INFORMATIONAL)
            fun nextForm() = form(SCREEN, FormState.COMPLETED)
            fun lookupForm() = form(SCREEN, FormState.STARTED)
            fun nextApplication() = step(SCREEN)
        }

        object Errors {
            fun accountsLoadError() = ErrorDetails(SCREEN, ErrorType.SERVICE)
        }
    }

    /**
     * The events live in a companion object, so they are called on the class, as in
     * ForeignTaxCheck.formEvent().
     */
    class ForeignTaxCheck {
        companion object {
            private const val SCREEN = "foreign tax check"
            fun formEvent() = form(SCREEN, FormState.STARTED)
            fun applicationEvent() = step(SCREEN)
        }
    }

    /**
     * Uses the same screen name as Declaration below. Its formEvent reports COMPLETED, where
     * ForeignTaxCheck's reports STARTED.
     */
    class FatcaCrs {
        companion object {
            private const val SCREEN = "fatca/crs declaration"
            fun formEvent() = form(SCREEN, FormState.COMPLETED)
            fun applicationEvent() = step(SCREEN)
            fun backLinkEvent() = link(SCREEN, "back")
        }
    }

    object Screens {
        /**
         * A started application step for the "citizen tax check" screen.
         */
        fun citizenTaxCheck() = step("citizen tax check")
    }

    object Declaration {
        private const val SCREEN = "fatca/crs declaration"
        /**
         * Fixed form name with the ABANDON state, built once like the other vals here.
         */
        val foreignTaxDetailsDeclined = FormInteractionDetails(SCREEN, "foreign tax details", FormState.ABANDON)
        val pageNameDeclarationLoginNext = link(SCREEN, "next")
        val pageNameDeclarationLoginLoad = step(SCREEN)
    }

    object CreateInvestment {
        object DebitOrder {
            object Consent {
                private const val SCREEN = "debit order consent"
                /**
                 * accept is confirmational, while back keeps the navigational default.
                 */
                fun accept() = link(SCREEN, "accept", LinkIntent.CONFIRMATIONAL)
                fun back() = link(SCREEN, "back")
            }
        }
    }

    object investment {
        object paymentDetails {
            private const val SCREEN = "payment details"
            fun back() = link(SCREEN, "back")
            fun next() = link(SCREEN, "next")
            fun viewed() = step(SCREEN)
            fun nextAction() = form(SCREEN, FormState.COMPLETED)
            fun debitDayAction() = form(SCREEN, FormState.STARTED)
            /**
             * Transactional link with radio scope for choosing the debit order day.
             */
            fun debitDaySelected() = link(SCREEN, "debit order day", LinkIntent.TRANSACTIONAL, "radio")
        }
    }

    object CaptureIdForm {
        private const val SCREEN = "verify your credentials"
        fun formStarted() = form(SCREEN, FormState.STARTED)
        fun formSubmitted() = form(SCREEN, FormState.COMPLETED)
        /**
         * The three form functions share the screen and form name and differ only in state:
         * STARTED, COMPLETED or ABANDON.
         */
        fun formAbandoned() = form(SCREEN, FormState.ABANDON)
        fun submitClicked() = link(SCREEN, "submit", LinkIntent.TRANSACTIONAL)
    }

    object BeforeYouStart {
        private const val SCREEN = "unlinked user splash"
        fun closeEvent() = link(SCREEN, "close")
        fun captureIdEvent() = link(SCREEN, "capture id")
    }

    object HelpForm {
        private const val SCREEN = "help"
        fun startForm() = form(SCREEN, FormState.STARTED)
        fun submitForm() = form(SCREEN, FormState.COMPLETED)
        fun submitLink() = link(SCREEN, "submit", LinkIntent.TRANSACTIONAL)
    }

    object InvestFunds {
        private const val SCREEN = "select your product"
        /**
         * These vals are built once, on first use of InvestFunds. Only fundSelected builds a new
         * object per call.
         */
        val INFORMATION_SHEET = link(SCREEN, "information sheet", LinkIntent.INFORMATIONAL)
        val INVESTING_OVERVIEW = link(SCREEN, "investing overview", LinkIntent.INFORMATIONAL)
        val FUND_DETAILS = link(SCREEN, "fund details", LinkIntent.INFORMATIONAL)
        /**
         * Application steps named after their own screens rather than SCREEN.
         */
        val INVEST_GROW_MONEY_WITH_US = step("grow my money with us")
        val INVEST_ACHIEVE_FINANCIAL_GOAL = step("achieve a financial goal")
        val PRODUCT_IMPRESSION = EcommerceInteractionDetails(SCREEN, ECommerceState.PRODUCT_VIEW)
        /**
         * Informational tab links for the three fund options.
         */
        val YieldPlus = link(SCREEN, "yield plus", LinkIntent.INFORMATIONAL, "tab")
        val Balanced = link(SCREEN, "balanced", LinkIntent.INFORMATIONAL, "tab")
        val Growth = link(SCREEN, "growth", LinkIntent.INFORMATIONAL, "tab")
        /**
         * For example, fundSelected("growth") gives a transactional, product-scope link named
         * growth on "select your product".
         */
        fun fundSelected(fund: String) = link(SCREEN, fund, LinkIntent.TRANSACTIONAL, "product")
    }

    object AnalyticsEvent {
        private const val SCREEN = "invest"
        /**
         * A close link with the default navigational intent.
         */
        fun trackEvent() = link(SCREEN, "close")
        fun investBackEvent() = link(SCREEN, "back")
        fun investLumpSumEvent() = link(SCREEN, "lump sum")
        fun investMonthlyEvent() = link(SCREEN, "monthly")
        fun investApplicationEvent() = step(SCREEN)
        fun investECommerceEvent() = EcommerceInteractionDetails(SCREEN, ECommerceState.PRODUCT_VIEW)
        /**
         * These two use the literal "invest monthly" screen, the same name AnalyticsStep holds.
         */
        fun backLink() = link("invest monthly", "back")
        fun applicationStart() = step("invest monthly")
    }

    object AnalyticsStep {
        private const val SCREEN = "invest monthly"
        fun formStart() = form(SCREEN, FormState.STARTED)
        fun formComplete() = form(SCREEN, FormState.COMPLETED)
        fun homeLink() = link(SCREEN, "home")
        fun nextLink() = link(SCREEN, "next")
        /**
         * Reported as a UI error rather than a service error.
         */
        fun invalidInputError() = ErrorDetails(SCREEN, ErrorType.UI)
    }

    object Invest {
        /**
         * Uses the literal "invest a lump sum", the same name as LumpSumInvest's SCREEN.
         */
        fun application() = step("invest a lump sum")
        fun backLink() = link("invest a lump sum", "back")
    }

    object LumpSumInvest {
        private const val SCREEN = "invest a lump sum"
        fun formStart() = form(SCREEN, FormState.STARTED)
        fun formComplete() = form(SCREEN, FormState.COMPLETED)
        fun homeLink() = link(SCREEN, "home")
        fun nextLink() = link(SCREEN, "next")
        fun invalidInput() = ErrorDetails(SCREEN, ErrorType.UI)
    }

    object ActionEvents {
        /**
         * Uses the screen name "product" for an informational link with link scope.
         */
        fun fundFactSheetClick() = link("product", "fund fact sheet", LinkIntent.INFORMATIONAL, "link")
    }
}

/*
 * Runs the request-a-call-back screen, taking a user-details view model, an advisor-form view
 * model and an analytics view model from the composition. The screen draws from both models' state
 * and sends user input to each model's onEvent. An effect pairs user-details events with form
 * effects, and when a pair passes the checks it logs completion and starts the contact email. Back
 * logs an abandon event and closes. Exit sets RESULT_OK, then closes.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.compose.LogScreenViewEffect
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.analytics.FormInteractionDetails
import com.evletix.wealth.my360.contactus.viewmodel.UserDetailsViewModel
import com.evletix.wealth.my360.support.viewmodel.ContactFinancialAdvisorViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.zip

/**
 * Hilt generates the Hilt_ContactFinancialAdvisorActivity superclass from this annotation, so
 * removing it breaks the class's base type.
 */
@AndroidEntryPoint
class ContactFinancialAdvisorActivity : Hilt_ContactFinancialAdvisorActivity() {

    @Composable
    override fun renderContent() {
        // viewModel() scopes each model to this activity, so recomposition gets the same instance
        // back instead of a fresh, empty one.
        val model: UserDetailsViewModel = viewModel()
        val contactFinancialAdvisorViewModel: ContactFinancialAdvisorViewModel = viewModel()
        val analyticsViewModel: ErrorAnalyticsViewModel = viewModel()
        // This is the uiState stream, which differs from the formState property passed below;
        // collection pauses while the lifecycle is below STARTED.
        val formState by contactFinancialAdvisorViewModel.uiState.collectAsStateWithLifecycle()
        // These strings are read here because stringResource only works during composition. The
        // effect below uses the values it captured when it started.
        val speakToFinAdvisorEmailSubject = stringResource(StringIds.speak_to_fin_advisor_email_subject)
        val countryCodePrefix = stringResource(StringIds.help_country_code_prefix)

        LogScreenViewEffect(
            logEvent = {
                analyticsViewModel.sendScreenView(
                    screenName = "request a call back"
                )
            }
        )

        // Keyed on Unit, so the collection starts once when this content enters composition and is
        // not restarted by recomposition. It is cancelled when the content leaves composition.
        LaunchedEffect(Unit) {
            // zip pairs each emission from one flow with the next emission from the other, and
            // each value is used in one pair only, so an emission never pairs with a value that
            // was already used. A pair can still hold an earlier submit's value, so the send also
            // needs both forms free of errors now.
            model.eventFlow.zip(contactFinancialAdvisorViewModel.effects) { userDetailsUiEvent, contactFinancialAdvisorUiEffect ->
                userDetailsUiEvent to contactFinancialAdvisorUiEffect
            }
                .collect { (userDetailsUiEvent, contactFinancialAdvisorUiEffect) ->
                    // Sends the request once both the user details and the form are ready
                    if (userDetailsUiEvent == Unit && contactFinancialAdvisorUiEffect == Unit &&
                        !model.state.hasError &&
                        !contactFinancialAdvisorViewModel.formState.customMessageError) {
                        // Completion is logged before the send starts, on the same checks, so each
                        // accepted pair produces one completed event.
                        trackCompleted(analyticsViewModel)
                        contactFinancialAdvisorViewModel.sendContactEmail(
                            userDetails = model.state,
                            emailSubject = speakToFinAdvisorEmailSubject,
                            countryCode = countryCodePrefix
                        )
                    }
                }
        }

        // Both the collected formState and the view model's formState property are passed. The
        // screen gets the stream's latest value and the form's field data as separate inputs.
        RequestCallBackScreen(
            userDetailsState = model.state,
            contactFinancialAdvisorDetails = contactFinancialAdvisorViewModel.formState,
            contactFinancialAdvisorState = formState,
            userDetailsOnEventListener = model::onEvent,
            contactFinancialAdvisorEvent = contactFinancialAdvisorViewModel::onEvent,
            onExitEvent = {
                setResult(RESULT_OK)
                finish()
            },
            onBackClick = {
                trackAbandoned(analyticsViewModel)
                finish()
            }
        )
    }

    /**
     * Back navigation logs the cancel link and then an ABANDON form event. It uses the same form
     * and screen names as trackCompleted, so both outcomes are reported under one form.
     */
    private fun trackAbandoned(viewModel: ErrorAnalyticsViewModel) {
        viewModel.sendLinkEvent(linkDetails = Analytics.Calendar.linkCancelRequestedCallback)
        viewModel.sendFormEvent(
            formDetails = FormInteractionDetails(
                formName = "request a call back",
                screenName = "my360 | request a call back",
                formState = AnalyticEvent.FormEvent.FormState.ABANDON
            )
        )
    }

    /**
     * This is only called from the effect's checked branch. The closing paths (exit or back) never
     * log a COMPLETED event.
     */
    private fun trackCompleted(viewModel: ErrorAnalyticsViewModel) {
        viewModel.sendLinkEvent(linkDetails = Analytics.Calendar.linkSuccessRequestedCallback)
        viewModel.sendFormEvent(
            formDetails = FormInteractionDetails(
                formName = "request a call back",
                screenName = "my360 | request a call back",
                formState = AnalyticEvent.FormEvent.FormState.COMPLETED
            )
        )
    }
}

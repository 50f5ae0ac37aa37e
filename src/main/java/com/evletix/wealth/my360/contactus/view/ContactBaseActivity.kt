/*
 * Builds the shared "talk to an expert" contact flow, leaving subclasses to supply only the
 * ShowScreen layout. renderContent gets the user-details, expert and analytics view models, starts
 * the callback lookup once and logs a screen view. It then pairs the two forms' event flows and
 * submits the contact request when both forms are free of errors. ShowScreen gets the current
 * states, both onEvent handlers and two exit callbacks. Going back logs an abandonment before
 * finishing, while the exit event finishes with RESULT_OK.
 */
package com.evletix.wealth.my360.contactus.view

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.compose.LogScreenViewEffect
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.compose.ComposeActivity
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.analytics.FormInteractionDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent
import com.evletix.wealth.my360.contactus.viewmodel.UserDetailsViewModel
import com.evletix.wealth.my360.support.viewmodel.ContactExpertViewModel
import kotlinx.coroutines.flow.zip

/**
 * Subclasses implement only ShowScreen; view-model wiring, submission and analytics stay in
 * renderContent.
 */
abstract class ContactBaseActivity : ComposeActivity() {
    /**
     * Called again on each recomposition of renderContent with fresh values; isLoading comes from
     * the expert view model's loadingFlow.
     */
    @Composable
    abstract fun ShowScreen(
        userDetailsState: UserDetails,
        contactExpertOptionsState: UiState<ContactExpertOptionsState>,
        contactExpertDetails: ContactExpertDetails,
        userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
        contactExpertEvent: (ContactExpertEvent) -> Unit,
        onBackClick: () -> Unit,
        onExitEvent: () -> Unit,
        isLoading: Boolean
    )

    @Composable
    override fun renderContent() {
        val userDetailsViewModel: UserDetailsViewModel = viewModel()
        val contactExpertViewModel: ContactExpertViewModel = viewModel()
        val errorAnalyticsViewModel: ErrorAnalyticsViewModel = viewModel()
        // A missing "inline" extra reads as false, making this true; remember reads the extra only
        // on the first composition.
        val isNonSbgClientClicked = remember {
            !intent.getBooleanExtra("inline", false)
        }
        val context = LocalContext.current
        // True unless the stored "nonSbgClientFlag" is true; read from preferences once, on the
        // first composition.
        val showContactOptions = remember {
            mutableStateOf(shouldShowContactOptions(context))
        }

        val contactExpertOptionsState by contactExpertViewModel.screenStateFlow.collectAsStateWithLifecycle()
        val isLoading by contactExpertViewModel.loadingFlow.collectAsStateWithLifecycle()
        // Both strings are resolved here because stringResource must be called from a composable,
        // not from the submit coroutine below.
        val type = stringResource(StringIds.talk_to_an_expert)
        val countryCodePrefix = stringResource(StringIds.help_country_code_prefix)


        // Keyed on Unit, so the lookup runs once when this enters composition and is not repeated
        // on recomposition.
        LaunchedEffect(Unit) {
            contactExpertViewModel.fetchCallbackLookup(isNonSbgClientClicked, showContactOptions.value)
        }

        // Sends the screen view under the name "talk to an expert", without the "my360 |" prefix
        // used in the form events.
        LogScreenViewEffect {
            errorAnalyticsViewModel.sendScreenView("talk to an expert")
        }

        // zip pairs each emission from one flow with the next one from the other, each value used
        // once, so a later emission from one side alone cannot submit again. A pair can still hold
        // an earlier submit's value, so both forms must also be free of errors now.
        LaunchedEffect(Unit) {
            // Submit only once both the user details and the expert form have emitted
            userDetailsViewModel.eventFlow.zip(contactExpertViewModel.eventFlow) { userEvent, expertEvent ->
                userEvent to expertEvent
            }.collect { (userDetailsEvent, contactExpertEvent) ->
                if (userDetailsEvent == Unit && contactExpertEvent == Unit &&
                    !userDetailsViewModel.state.hasError &&
                    contactExpertViewModel.formUiState.run { !productError && !topicError && !customMessageError }) {
                    // Completion analytics are sent before the request is submitted, so they are
                    // logged whatever the request's outcome.
                    trackCompleted(errorAnalyticsViewModel)
                    // Passes the user-details state as read at this moment, after the error check
                    // above has passed.
                    contactExpertViewModel.submitContactRequest(userDetailsViewModel.state, type, countryCodePrefix)
                }
            }
        }

        // Arguments are passed by position, so their order must match the ShowScreen parameter
        // list.
        ShowScreen(
            userDetailsViewModel.state,
            contactExpertOptionsState,
            contactExpertViewModel.formUiState,
            userDetailsViewModel::onEvent,
            contactExpertViewModel::onEvent,
            {
                // Back click logs the abandonment first, then finishes without setting a result.
                trackAbandon(errorAnalyticsViewModel)
                finish()
            },
            ::finishOk,
            isLoading
        )
    }

    /**
     * A missing preference reads as false, so contact options show by default.
     */
    private fun shouldShowContactOptions(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences("nonSbgClientPrefs", Context.MODE_PRIVATE)
        return !sharedPref.getBoolean("nonSbgClientFlag", false)
    }

    private fun finishOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Sends a link event and a form event in that order; the screen and form names must match
     * those in trackCompleted.
     */
    private fun trackAbandon(errorAnalyticsViewModel: ErrorAnalyticsViewModel) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.ExpertFlowEvents.ABANDON)
        errorAnalyticsViewModel.sendFormEvent(
            FormInteractionDetails(
                screenName = "my360 | talk to an expert",
                formName = "talk to an expert",
                formState = AnalyticEvent.FormEvent.FormState.ABANDON
            )
        )
    }

    /**
     * Same events as trackAbandon, but with SUBMIT and COMPLETED in place of ABANDON.
     */
    private fun trackCompleted(errorAnalyticsViewModel: ErrorAnalyticsViewModel) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.ExpertFlowEvents.SUBMIT)
        errorAnalyticsViewModel.sendFormEvent(
            FormInteractionDetails(
                screenName = "my360 | talk to an expert",
                formName = "talk to an expert",
                formState = AnalyticEvent.FormEvent.FormState.COMPLETED
            )
        )
    }
}

/*
 * Renders the request-callback screen and picks its body from the UiState of the advisor-contact
 * request. The caller owns all the data: user details, the message draft and the request state
 * come in as parameters, and each user action goes back out through the event lambdas. Apart from
 * scroll position, the screen keeps no state of its own. Loading shows a progress view, success
 * shows the form, error shows the message with an OK button that goes back, and the default state
 * makes the screen exit.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.contactus.model.ContactFinancialAdvisorDetails
import com.evletix.wealth.my360.contactus.model.ContactFinancialAdvisorEvent
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent

/**
 * Stateless entry point whose body follows contactFinancialAdvisorState. The modifier is passed
 * only to the progress and error views. The Scaffold's innerPadding is applied only in the error
 * branch.
 */
@Composable
fun RequestCallBackScreen(
    userDetailsState: UserDetails,
    contactFinancialAdvisorDetails: ContactFinancialAdvisorDetails,
    contactFinancialAdvisorState: UiState<Boolean>,
    userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
    contactFinancialAdvisorEvent: (ContactFinancialAdvisorEvent) -> Unit,
    onExitEvent: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar stays in place in every state, and its navigation click goes to onBackClick just
    // as the error button does.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.request_call_back),
                onNavigationClick = { onBackClick() }
            )
        },
        content = { innerPadding ->
            when (contactFinancialAdvisorState) {
                is UiState.LoadingState -> ProgressView(modifier)
                is UiState.SuccessState -> {
                    // The Boolean carried by SuccessState is not read here, so any success value
                    // shows the same form.
                    CallBackContent(
                        userDetailsState = userDetailsState,
                        contactFinancialAdvisorDetails = contactFinancialAdvisorDetails,
                        userDetailsEvent = userDetailsOnEventListener,
                        contactFinancialAdvisorEvent = contactFinancialAdvisorEvent
                    )
                }
                is UiState.ErrorState -> showErrorViewWithButton(
                    message = contactFinancialAdvisorState.errorMessage,
                    buttonText = stringResource(id = android.R.string.ok),
                    onButtonClick = { onBackClick() },
                    modifier = modifier.padding(innerPadding)
                )
                is UiState.DefaultState -> {
                    // No request in progress or finished: leave the screen
                    LaunchedEffect(Unit) {
                        // LaunchedEffect keyed on Unit runs once when this branch enters
                        // composition, not on each recomposition. If the state leaves DefaultState
                        // and later returns to it, the effect starts again.
                        onExitEvent()
                    }
                }
            }
        }
    )
}

/**
 * Lays out the form: user details, then the help message field, then the submit button. Its
 * modifier is never set by RequestCallBackScreen, so the default is used.
 */
@Composable
fun CallBackContent(
    userDetailsState: UserDetails,
    contactFinancialAdvisorDetails: ContactFinancialAdvisorDetails,
    userDetailsEvent: (UserDetailsEvent) -> Unit,
    contactFinancialAdvisorEvent: (ContactFinancialAdvisorEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered so the scroll offset survives recompositions caused by each keystroke.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Every user-details event is forwarded unchanged to the screen's listener.
        UserDetailsScreen(
            userDetailsState = userDetailsState,
            onEventListener = { userDetailsEvent(it) }
        )

        // Keeps a fixed gap between the user details block and the message field.
        Spacer(modifier = Modifier.height(24.dp))

        // Each edit is sent as FieldChanged carrying
        // the whole new value, not just the change.
        inputField(
            value = contactFinancialAdvisorDetails.customMessage,
            onValueChange = { contactFinancialAdvisorEvent(ContactFinancialAdvisorEvent.FieldChanged(it)) },
            modifier = Modifier.padding(bottom = 24.dp),
            label = stringResource(StringIds.what_do_you_need_help_with),
            errorMessage = if (contactFinancialAdvisorDetails.customMessageError) {
                // The error text appears only while customMessageError is set. Passing null
                // shows no error line.
                stringResource(StringIds.help_please_capture_nature_of_concern)
            } else null
        )

        // One click sends UserDetailsEvent.Submit and then
        // ContactFinancialAdvisorEvent.SubmitClicked. Any validation result, such as
        // customMessageError, only shows up once the caller passes new parameters back in.
        primaryButton(
            onClick = {
                userDetailsEvent(UserDetailsEvent.Submit)
                contactFinancialAdvisorEvent(ContactFinancialAdvisorEvent.SubmitClicked)
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .heightIn(36.dp)
                .fillMaxWidth(),
            text = stringResource(StringResources.email_capture_button_text)
        )
    }
}

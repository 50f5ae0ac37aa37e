/*
 * Builds the Compose screen for asking an expert for help, with a top bar and a body chosen by the
 * load state of the product and topic options. The screen holds no state of its own: user details,
 * form fields and error flags all come in as parameters. User actions leave only through the two
 * event lambdas and the back and exit callbacks. On success the body becomes a scrolling form with
 * user details, two dropdowns, a message field and a submit button. Submitting sends the
 * user-details event before the expert event.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent
import com.evletix.wealth.my360.support.model.HelpOption
import com.evletix.wealth.my360.support.model.SupportOption

/**
 * Maps each UiState case to one body. The loading branch gets the bare modifier, while the error
 * branch also applies the Scaffold's paddingValues.
 */
@Composable
@Suppress("FunctionNaming", "UnusedParameter")
fun ContactExpertScreen(
    userDetailsState: UserDetails,
    contactExpertOptionsState: UiState<ContactExpertOptionsState>,
    contactExpertDetails: ContactExpertDetails,
    userDetailsOnEventListener: (contactDetailsEvent: UserDetailsEvent) -> Unit,
    contactExpertEvent: (contactExpertEvent: ContactExpertEvent) -> Unit,
    onBackClick: () -> Unit,
    onExitEvent: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.talk_to_an_expert),
                onNavigationClick = onBackClick,
            )
        },
        content = { paddingValues ->
            when (contactExpertOptionsState) {
                is UiState.LoadingState -> ProgressView(modifier = modifier)

                is UiState.SuccessState -> {
                    // Arguments are passed by position, so their order must match ExpertContent's
                    // parameter list. onCancel and showCancel keep their defaults, so this screen
                    // shows no cancel button.
                    ExpertContent(
                        userDetailsState,
                        contactExpertDetails,
                        userDetailsOnEventListener,
                        contactExpertEvent,
                        contactExpertOptionsState.data.products,
                        contactExpertOptionsState.data.topics,
                        enabled,
                        modifier,
                    )
                }

                is UiState.ErrorState -> {
                    // The error's only button calls onBackClick, the same action as the top bar's
                    // navigation, so the user leaves the screen rather than retries.
                    showErrorViewWithButton(
                        message = contactExpertOptionsState.errorMessage,
                        buttonText = stringResource(android.R.string.ok),
                        onButtonClick = onBackClick,
                        modifier = modifier.padding(paddingValues),
                    )
                }

                is UiState.DefaultState -> {
                    // Run as an effect, once when the state becomes DefaultState, not again on
                    // each recomposition.
                    LaunchedEffect(Unit) {
                        onExitEvent()
                    }
                }
            }
        },
    )
}

/**
 * Lays out the form body and can be reused elsewhere. A caller may add a cancel button below
 * submit. The dropdowns receive only the description strings of the options, not the HelpOption or
 * SupportOption objects.
 */
@Composable
fun ExpertContent(
    userDetailsState: UserDetails,
    contactExpertDetails: ContactExpertDetails,
    userDetailsEvent: (contactDetailsEvent: UserDetailsEvent) -> Unit,
    contactExpertEvent: (contactExpertEvent: ContactExpertEvent) -> Unit,
    products: List<HelpOption>,
    topics: List<SupportOption>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = {},
    showCancel: Boolean = false,
) {
    // remember compares its key with equals, so the names are rebuilt only when a list unequal to
    // the last one arrives. A recomposition with the same products reuses the cached names.
    val productNames = remember(products) {
        products.map { it.description }
    }
    val topicNames = remember(topics) {
        topics.map { it.description }
    }
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The user details form comes first, and its events are forwarded to the caller unchanged.
        UserDetailsScreen(
            userDetailsState = userDetailsState,
            onEventListener = { event ->
                userDetailsEvent(event)
            },
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The product dropdown is always enabled, even when `enabled` is false, while the topic
        // dropdown keeps its default.
        ExposedDropdown(
            label = stringResource(StringIds.help_what_product_do_you_need_help_with),
            options = productNames,
            enabled = true,
            isError = contactExpertDetails.productError,
            onItemSelected = {
                contactExpertEvent(
                    ContactExpertEvent.CategorySelected(it),
                )
            },
        )
        // No enabled argument is passed here, unlike the product dropdown above.
        ExposedDropdown(
            label = stringResource(StringIds.help_select_an_issue_topic),
            options = topicNames,
            isError = contactExpertDetails.topicError,
            onItemSelected = {
                contactExpertEvent(
                    ContactExpertEvent.SubCategorySelected(it),
                )
            },
        )
        // The view model caps input at 500 characters. A null error clears the message, so the error text
        // shows only while customMessageError is true.
        inputField(
            value = contactExpertDetails.customMessage,
            onValueChange = { contactExpertEvent(ContactExpertEvent.MessageChanged(it)) },
            label = stringResource(StringIds.help_what_do_you_need_help),
            errorMessage = if (contactExpertDetails.customMessageError) {
                stringResource(StringIds.help_please_capture_nature_of_concern)
            } else {
                null
            },
            singleLine = false,
        )
        // Both events fire one after the other within one click. A handler of SubmitRequested can
        // count on UserDetailsEvent.Submit already having been sent. The button itself is never
        // disabled, so validation rests on the handlers and the error flags they set.
        primaryButton(
            text = stringResource(StringResources.email_capture_button_text),
            onClick = {
                userDetailsEvent(UserDetailsEvent.Submit)
                contactExpertEvent(ContactExpertEvent.SubmitRequested)
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .heightIn(min = 36.dp)
                .fillMaxWidth(),
        )
        // Both showCancel and onCancel default to inactive values, so a caller must set showCancel
        // to true and pass a real onCancel to get a working button.
        if (showCancel) {
            // align(CenterHorizontally) overrides the Column's Alignment.Start for this button
            // only. It centers the button, while the fields above stay start-aligned.
            flatButton(
                text = stringResource(StringResources.cancel),
                onClick = onCancel,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp),
            )
        }
    }
}

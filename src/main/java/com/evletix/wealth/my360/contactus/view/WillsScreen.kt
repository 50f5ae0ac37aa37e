/*
 * Builds the wills request screen in Jetpack Compose: WillsScreen chooses what to draw from the
 * UiState it receives, WillsContent lays out the form, and WillsConsent shows the consent switch
 * and policy text. Data flows down as parameters. User actions flow up only as UserDetailsEvent
 * and SupportEvent values passed to the two listener callbacks. The one piece of local state is
 * the consent flag in WillsContent, which gates the submit button.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.clickabletext.HyperlinkText
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent
import com.evletix.wealth.my360.support.model.SupportEvent
import com.evletix.wealth.my360.support.model.WillsDetails
import com.evletix.wealth.my360.support.model.WillsOptionsState

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Stateless consent row. The switch shows value and reports each toggle through onSwitchChange
 * without changing anything itself, so the caller must feed the new value back in for the switch
 * to move. Below it, any case-insensitive match of the regex in the policy text becomes a link to
 * the URL from string resources.
 */
@Composable
fun WillsConsent(
    value: Boolean,
    privacyPolicy: String,
    modifier: Modifier = Modifier,
    onSwitchChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier.padding(vertical = 0.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only the checked thumb and track take the theme's primary colour; the unchecked colours
        // stay at the SwitchDefaults values.
        Switch(
            value,
            onCheckedChange = { onSwitchChange(it) },
            modifier = Modifier.padding(top = 8.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.primary,
                checkedTrackColor = MaterialTheme.colors.primary,
            )
        )

        HyperlinkText(
            // Turn escaped paragraph breaks into real line breaks
            text = privacyPolicy.replace("\\n\\n", "\n\n"),
            regex = Regex("standardbank", RegexOption.IGNORE_CASE),
            url = stringResource(StringIds.standard_bank_url)
        )
    }

}


/**
 * Form body shown once the options have loaded: personal details, the two dropdowns, consent and
 * the submit button, all in one vertically scrolling column.
 */
@Composable
fun WillsContent(
    userDetailsState: UserDetails,
    willsState: WillsDetails,
    userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
    willsOnEventListener: (SupportEvent) -> Unit,
    contactOptions: List<String>,
    regions: List<String>,
    privacyPolicy: String,
    modifier: Modifier = Modifier,
) {
    // The consent flag is owned here rather than in any passed-in state. It starts false and
    // survives recomposition through remember. It resets to false whenever WillsContent leaves the
    // composition and returns, for example after the UI state passes through loading again.
    var bStateValue by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(vertical = 0.dp, horizontal = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The details form reports its own field changes through the same listener that receives
        // Submit below.
        UserDetailsScreen(
            userDetailsState = userDetailsState,
            onEventListener = { userDetailsOnEventListener(it) },
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Selection is reported as HelpOptionChanged.
        ExposedDropdown(
            label = stringResource(StringIds.help_how_may_we_be_of_assistance),
            options = contactOptions,
            onItemSelected = { selectedOption -> willsOnEventListener.invoke(SupportEvent.HelpOptionChanged(selectedOption)) },
        )

        // Reported as RegionChanged.
        ExposedDropdown(
            label = stringResource(StringIds.help_region),
            options = regions,
            onItemSelected = { selectedRegion -> willsOnEventListener.invoke(SupportEvent.RegionChanged(selectedRegion)) },
        )

        // Writing the new value into bStateValue is what makes the switch move, since WillsConsent
        // keeps no state.
        WillsConsent(bStateValue, privacyPolicy, onSwitchChange = { bStateValue = it })

        // The button is enabled only while consent is on. A press sends Submit to the user-details
        // listener first, then NoChange to the wills listener, in that order within one click.
        primaryButton(
            text = stringResource(StringResources.email_capture_button_text),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .heightIn(min = 36.dp)
                .fillMaxWidth(),
            enabled = bStateValue,
            onClick = {
                userDetailsOnEventListener(UserDetailsEvent.Submit)
                willsOnEventListener(SupportEvent.NoChange)
            }
        )

    }
}

/**
 * Entry composable with a top bar for back navigation and a body chosen from the four UiState
 * cases. Loading shows a spinner, success shows the form, error shows a message whose button goes
 * back, and default leaves through onExitEvent.
 */
@Composable
fun WillsScreen(
    userDetailsState: UserDetails,
    willsUiState: UiState<WillsOptionsState>,
    willsDetails: WillsDetails,
    userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
    willsOnEventListener: (SupportEvent) -> Unit,
    privacyPolicy: String?,
    onBackClick: () -> Unit,
    onExitEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = StringIds.wills_heading),
                onNavigationClick = { onBackClick() },
            )
        },
        content = { innerPadding ->
            when (willsUiState) {
                is UiState.LoadingState -> ProgressView(modifier = modifier)
                is UiState.SuccessState -> {
                    // The loaded view state supplies both dropdown lists.
                    val willsDa = willsUiState.data
                    // A null privacyPolicy leaves the success body empty even though the options
                    // have loaded, so the form appears only once both are present.
                    privacyPolicy?.let {
                        // Each option is converted with toString, so whatever each element's
                        // toString returns is what the dropdown is given.
                        WillsContent(
                            userDetailsState = userDetailsState,
                            willsState = willsDetails,
                            userDetailsOnEventListener = userDetailsOnEventListener,
                            willsOnEventListener = willsOnEventListener,
                            contactOptions = willsDa.contactOptionsList.map { it.toString() },
                            regions = willsDa.regionsList.map { it.toString() },
                            privacyPolicy = it,
                            modifier = modifier
                        )
                    }
                }
                is UiState.ErrorState -> {
                    // The OK button runs the same onBackClick as the top bar, so dismissing the
                    // error navigates back rather than retrying.
                    showErrorViewWithButton(
                        message = willsUiState.errorMessage,
                        buttonText = stringResource(android.R.string.ok),
                        onButtonClick = onBackClick,
                        modifier = modifier.padding(innerPadding),
                    )
                }
                is UiState.DefaultState -> {
                    // DefaultState draws nothing here and hands control back through onExitEvent,
                    // run as an effect once when this branch enters the composition.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so later recompositions while still in DefaultState do
                        // not call onExitEvent again; leaving the state and re-entering it would.
                        onExitEvent()
                    }
                }
            }

        }
    )
}

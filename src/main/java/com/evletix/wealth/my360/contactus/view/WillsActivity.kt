/*
 * Hosts the wills enquiry form. One view model holds the user's contact details and another holds
 * the wills form. Their state drives WillsScreen, and screen events go back to the matching view
 * model. On first composition the activity starts a region fetch and pairs events from both view
 * models. When both events are Unit and neither form has errors, it asks the wills view model to
 * prepare the email with a localized subject and country code prefix.
 */
package com.evletix.wealth.my360.contactus.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.contactus.viewmodel.UserDetailsViewModel
import com.evletix.wealth.my360.support.viewmodel.WillsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.zip

@AndroidEntryPoint
class WillsActivity : Hilt_WillsActivity() {

    @Composable
    override fun renderContent() {
        val userDetailsViewModel = viewModel<UserDetailsViewModel>()
        // viewModel() scopes both view models to this activity, so they survive recomposition and
        // configuration changes.
        val viewModel = viewModel<WillsViewModel>()
        val contactExpertOptionsState by viewModel.getUiState().collectAsStateWithLifecycle()
        val privacyPolicyUrl = viewModel.getInsight("Privacy Policy")
        // These strings are resolved here because stringResource needs composition, and the effect
        // below uses the captured values.
        val emailSubject = stringResource(StringIds.help_wills_email_subject)
        val countryCodePrefix = stringResource(StringIds.help_country_code_prefix)

        // The Unit key runs this effect once, when the content first enters composition, and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchRegions()
        }

        LaunchedEffect(Unit) {
            // zip pairs each emission from one flow with the next one from the other, each value
            // used once, so a later Unit from either flow alone does not prepare the email again.
            // A pair can still hold an earlier submit's value, so both forms must also be free of
            // errors now.
            userDetailsViewModel.eventFlow.zip(viewModel.getEvents()) { uiEvents, serviceRequestEvents ->
                uiEvents to serviceRequestEvents
            }.collect {
                // Any other pair of events is ignored.
                when {
                    it.first == Unit && it.second == Unit &&
                        !userDetailsViewModel.state.hasError &&
                        viewModel.getFormState().run { !isAssistanceError && !isRegionError } -> {
                        viewModel.prepareWillsEmail(
                            userDetailsViewModel.state,
                            emailSubject,
                            countryCodePrefix
                        )
                    }
                }
            }
        }

        // onBackClick finishes without setting a result, so only onExitEvent reports RESULT_OK to
        // the caller.
        WillsScreen(
            userDetailsState = userDetailsViewModel.state,
            willsUiState = contactExpertOptionsState,
            willsDetails = viewModel.getFormState(),
            userDetailsOnEventListener = { userDetailsViewModel.onEvent(it) },
            willsOnEventListener = { viewModel.onEvent(it) },
            privacyPolicy = privacyPolicyUrl,
            onBackClick = { finish() },
            onExitEvent = {
                setResult(Activity.RESULT_OK)
                finish()
            },
        )
    }

    companion object
}

/*
 * Renders the help screen from the loading state of the contact-expert options. It shows a
 * progress view while loading, a titled column with the expert contact form on success, an error
 * view on failure, and calls the exit callback in the default state. User input leaves through the
 * two event callbacks, and back navigation goes through onBackClick. The screen itself keeps no
 * state between recompositions.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.AppColours.colourLowerI
import com.evletix.mobile.android.components.compose.AppColours.colourLowerO
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.common.android.AppStrings
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent

@Composable
fun HelpScreen(
    userDetailsState: UserDetails,
    contactExpertOptionsState: UiState<ContactExpertOptionsState>,
    contactExpertDetails: ContactExpertDetails,
    userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
    contactExpertEvent: (ContactExpertEvent) -> Unit,
    onBackClick: () -> Unit,
    onExitEvent: () -> Unit,
    isCallActivityEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // Exactly one branch emits content per recomposition, so a change of state swaps the whole
    // screen body.
    when (contactExpertOptionsState) {
        is UiState.LoadingState -> {
            // The caller's modifier goes to the progress view, the divider and the error view, but
            // not to the success column.
            ProgressView(modifier)
        }

        is UiState.SuccessState -> {
            // The loaded options supply the product and topic lists offered in the contact form.
            val data = contactExpertOptionsState.data
            Column(
                Modifier.background(colourLowerO),
                Arrangement.Top,
                Alignment.Start
            ) {
                Text(
                    text = stringResource(id = StringResources.login_help),
                    modifier =
                    Modifier
                        .padding(top = 48.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colourLowerI,
                    fontSize = FontSizes.instance.fontSize18
                )
                // The divider takes the caller's modifier plus 32.dp padding, while the column and
                // ExpertContent start from a fresh Modifier.
                Divider(
                    modifier =
                    modifier.padding(32.dp),
                )
                // The cancel action and the error view's OK button both lead to onBackClick.
                // isCallActivityEnable is passed through as the form's enabled flag.
                ExpertContent(
                    userDetailsState = userDetailsState,
                    contactExpertDetails = contactExpertDetails,
                    userDetailsEvent = userDetailsOnEventListener,
                    contactExpertEvent = contactExpertEvent,
                    products = data.products, topics = data.topics,
                    showCancel = true,
                    enabled = isCallActivityEnable,
                    modifier = Modifier, onCancel = onBackClick
                )
            }
        }

        is UiState.ErrorState -> {
            // The error message comes straight from the state and is shown with a single OK
            // button.
            showErrorViewWithButton(
                contactExpertOptionsState.errorMessage,
                stringResource(AppStrings.btn_ok), { onBackClick() }, modifier
            )
        }

        is UiState.DefaultState -> {
            // Run as an effect, once when the state becomes DefaultState, not again on each
            // recomposition.
            LaunchedEffect(Unit) {
                // If the state leaves DefaultState and later returns, this block re-enters
                // composition and the effect runs again.
                onExitEvent()
            }
        }
    }
}

package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.compose.topappbar.TopAppBarTextAction
import com.evletix.mobileframework.android.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen for capturing the user's username for password recovery.
 *
 * @param onBackClick Callback triggered when the back arrow is pressed in the top bar.
 * @param onCancelClick Callback triggered when the cancel text action is pressed in the top bar.
 * @param onForgotUsernameClick Callback triggered when the forgot username button is clicked.
 * @param onNavigateToOtp Callback triggered to navigate to the One-Time Password screen.
 * @param onNavigateToCreatePassword Callback triggered to navigate to the create password screen.
 */
@Composable
fun CaptureUsernameScreen(
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onForgotUsernameClick: () -> Unit,
    onNavigateToOtp: (workflowJsonString: String, workflowId: String, clientContextData: String?) -> Unit,
    onNavigateToCreatePassword: (workflowJsonString: String) -> Unit,
    model: CaptureUsernameViewModel = hiltViewModel(),
) {

    // Collection pauses while the lifecycle is below STARTED, so isLoading updates are only seen
    // while the screen is at least started.
    val isLoading by model.loading.collectAsStateWithLifecycle()
    // Remembered so the same snackbar host state is used on every recomposition. The message
    // collector below posts to this state.
    val scaffoldState = rememberScaffoldState()

    // The snackbar host receives the host state from scaffoldState, so the message collector's
    // snackbars are shown here.
    Scaffold(scaffoldState = scaffoldState,
        /** Renders the TopAppBar composable on the current screen */
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.ping__forgot_password_title),
                onNavigationClick = onBackClick,
                actions = {
                    TopAppBarTextAction(
                        text = stringResource(StringResources.ping__forgot_username_cancel_button),
                        onClick = onCancelClick
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = it)
        }, content = {
            Box(Modifier.padding(it)) {
                // While loading, the input content leaves the composition entirely. The typed
                // username and error survive this because they are read back from the model, not
                // held in local state.
                if (isLoading) {
                    /** Renders the progress view composable on the current screen */
                    ProgressView()
                } else {
                    CaptureUsernameContent(
                        model.username,
                        model.usernameError,
                        model::onUsernameChanged,
                        onForgotUsernameClick,
                        model::onVerifyClicked
                    )
                }
            }
        }
    )

    /** Result of the activity launched for the ViewModel */
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Every activity result is forwarded to the model without checking the result code here.
        model.onSecurityChallengeResult(it)
    }

    /** Listen to navigation, intent and message events from the ViewModel */
    LaunchedEffect(model, launcher) {

        /** Navigate to the One-Time Password step */
        launch {
            // Each flow gets its own launch because collectLatest does not return while its flow
            // stays open, so collecting these one after another would stop the later collectors
            // from starting. The destructuring relies on the event's first three components being
            // the next-step JSON, the workflow id and the client context data, in that order.
            model.recoveryFlow.collectLatest { (nextStepJsonString, workflowId, clientContextData) ->
                onNavigateToOtp(nextStepJsonString, workflowId, clientContextData)
            }
        }

        /** Next step to create new password */
        launch {
            // The argument is passed to onNavigateToCreatePassword unchanged; this screen does not
            // parse the next-step JSON.
            model.securityChallengeResults.collectLatest { nextStepJsonString ->
                onNavigateToCreatePassword(nextStepJsonString)
            }
        }

        /** Launch the activity requested by the ViewModel */
        launch {
            model.securityChallengeIntents.collectLatest {
                // The activity result comes back through the launcher callback to
                // model.onActivityResult, so the model handles both starting the activity and
                // reading its result.
                launcher.launch(it)
            }
        }

        /** Show messages in a snackbar */
        launch {
            // collectLatest cancels a snackbar that is still showing when a newer message arrives,
            // so the newest message replaces it. showSnackbar suspends until the snackbar is
            // dismissed or times out, and with Long duration that takes a while.
            model.errorMessages.collectLatest { message ->
                scaffoldState.snackbarHostState.showSnackbar(
                    message,
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
}

/** Composable ForgotPassword view aligning elements vertically.
 *
 * @param username Username text input field.
 * @param errorText Error text for the username input field.
 *
 * @param onUsernameChanged Callback triggered when value in the username text input field changes.
 * @param onForgotUsernameClick Callback triggered when the forgot username button is clicked.
 * @param onVerifyClicked Callback triggered when the verify button is clicked.
 */
@Composable
internal fun CaptureUsernameContent(
    username: String,
    errorText: String?,
    onUsernameChanged: (String) -> Unit,
    onForgotUsernameClick: () -> Unit,
    onVerifyClicked: () -> Unit
) {
    // Padding comes after verticalScroll in the modifier chain, so the 32dp margin scrolls along
    // with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        /** Heading */
        Text(
            text = stringResource(StringResources.ping__forgot_password_heading),
            fontSize = FontSizes.fontSize18,
            textAlign = TextAlign.Center,
            color = AppColours.colourLowerI
        )

        /** Sub-heading */
        Text(
            text = stringResource(StringResources.ping__forgot_password_subheading),
            fontSize = FontSizes.fontSize14,
            textAlign = TextAlign.Center,
            color = AppColours.colourLowerI
        )

        /** Username text input field. */
        inputField(
            value = username,
            onValueChange = onUsernameChanged,
            modifier = Modifier.padding(vertical = 32.dp),
            label = stringResource(StringResources.ping__forgot_password_input_hint),
            errorMessage = errorText
        )

        /** Primary button to verify details. */
        primaryButton(
            text = stringResource(StringResources.ping__forgot_password_verify_button),
            onClick = onVerifyClicked,
            modifier = Modifier.width(264.dp)
        )

        /** Flat button for when the user has forgotten their username. */
        flatButton(
            text = stringResource(StringResources.ping__forgot_password_forgot_username_button),
            onClick = onForgotUsernameClick,
            colour = ButtonColour.Secondary,
        )
    }
}

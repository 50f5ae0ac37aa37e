/*
 * Shows the password-recovery step where the user types an emailed verification code, and replaces
 * the form with a progress view while the view model reports loading. The screen passes the flow
 * and session ids to the view model and lets the content submit a finished eight-character code
 * through verifyCode. It then listens to two view-model streams: error messages become long
 * snackbars, and each new flow and session id pair is handed to onNavigateForward.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun ForgotPasswordOTPScreen(
    flowId: String,
    maskedEmail: String,
    sessionId: String,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onNavigateForward: (flowId: String, sessionId: String) -> Unit,
    model: ForgotPasswordOtpViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // last loading value is kept while the screen is in the background.
    val isLoading by model.loading.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.forgot_password_otp_top_bar_tittle),
                onNavigationClick = onBackClick
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // While loading, the content leaves composition and its remembered code text is
            // discarded, so the field is empty again once loading ends.
            if (isLoading) {
                ProgressView()
            } else {
                ForgotPasswordOTPContent(
                    maskedEmail = maskedEmail,
                    onCodeComplete = model::verifyCode,
                    onHelpClick = onHelpClick
                )
            }
        }
    }

    // The effect restarts when flowId, sessionId or model changes, which cancels both collectors
    // and calls setFlowContext again before collecting.
    LaunchedEffect(flowId, sessionId, model) {
        model.setFlowContext(flowId, sessionId)
        // A failed check's message shows in a snackbar.
        launch {
            // collectLatest cancels a snackbar that is still showing when a newer message arrives,
            // so only the latest message stays on screen.
            model.errors.collectLatest { message ->
                scaffoldState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
            }
        }
        // Each emitted pair is destructured into the new ids, and every emission triggers one
        // forward navigation.
        model.results.collectLatest { (newFlowId, newSessionId) ->
            onNavigateForward(newFlowId, newSessionId)
        }
    }
}

@Composable
private fun ForgotPasswordOTPContent(
    maskedEmail: String,
    onCodeComplete: (code: String) -> Unit,
    onHelpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(Spacing.instance.spacingS)
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The typed code is kept in state owned by the content, so the screen and view model only
        // ever see the completed code.
        var code by remember { mutableStateOf("") }
        Text(
            text = stringResource(id = StringResources.forgot_password_otp_header),
            color = AppColours.colourLowerI,
            fontSize = FontSizes.instance.fontSize18,
            modifier = Modifier.padding(top = Spacing.instance.spacingXs)
        )
        Text(
            text = stringResource(id = StringResources.forgot_password_otp_sub_header),
            fontSize = FontSizes.instance.fontSize16,
            modifier = Modifier.padding(top = Spacing.instance.spacingS)
        )
        Text(
            text = maskedEmail,
            fontSize = FontSizes.instance.fontSize14,
            modifier = Modifier.padding(top = Spacing.instance.spacingXs)
        )
        // onValueChange submits only when the length is exactly 8. For example, "1234567" submits
        // nothing, while "12345678" calls verifyCode("12345678"). A ninth character does not
        // resubmit, but deleting back to eight characters submits again.
        inputField(
            value = code,
            onValueChange = {
                code = it
                // Submit automatically once the full 8-character code is entered
                if (it.length == 8) onCodeComplete.invoke(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.instance.spacingL),
            placeholder = stringResource(StringResources.verification_code_place_holder),
        )
        // Alignment.End overrides the column's centred alignment for this button only.
        flatButton(
            text = stringResource(StringResources.forgot_password_otp_help_button_text),
            onClick = onHelpClick,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = Spacing.instance.spacingS),
            colour = ButtonColour.Secondary
        )
    }
}

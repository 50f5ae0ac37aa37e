/*
 * Renders the email capture screen without holding any state of its own: the email, loading flag
 * and helper text arrive as parameters, and every user action leaves through a callback, so the
 * caller owns the state and recomposes with new values. loginEmailCapture forwards to a private
 * renderer. The renderer builds a Scaffold with a top bar whose navigation action calls
 * onBackClick, the shared snackbar host, and a body that shows either a progress view or the form.
 */
package com.evletix.mobileframework.android.ping.ui.emailcapture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources

/**
 * The top level composable for the login screen
 */
@Composable
internal fun loginEmailCapture(
    scaffoldState: ScaffoldState,
    isLoading: Boolean,
    email: String,
    helperText: String?,
    onEmailChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Every argument is passed through unchanged, and both functions take the same parameter list,
    // so a new parameter has to be added to both.
    renderLoginEmailCapture(
        scaffoldState = scaffoldState,
        isLoading = isLoading,
        email = email,
        helperText = helperText,
        onEmailChanged = onEmailChanged,
        onSubmitClick = onSubmitClick,
        onBackClick = onBackClick,
    )
}

@Composable
private fun renderLoginEmailCapture(
    scaffoldState: ScaffoldState,
    isLoading: Boolean,
    email: String,
    helperText: String?,
    onEmailChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Snackbar messages shown through scaffoldState's snackbarHostState are drawn by
    // EmailCaptureComposables.snackbarHostLambda.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(
                    id = StringResources.email_capture_title
                ),
                onNavigationClick = onBackClick
            )
        },
        snackbarHost = EmailCaptureComposables.snackbarHostLambda,
        content = { padding ->
            if (isLoading) {
                // While isLoading is true the form is not composed at all, so the field and the
                // button disappear and no click can reach onSubmitClick.
                ProgressView()
            } else {
                // The Scaffold's content padding is applied first so the column clears the top
                // bar, then the horizontal spacing is added inside it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = Spacing.instance.spacingS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(StringResources.email_capture_description_text),
                        modifier = Modifier.padding(vertical = Spacing.instance.spacingL),
                        fontSize = FontSizes.instance.fontSize14,
                        textAlign = TextAlign.Center
                    )

                    // The field only shows the email it is given: typed text goes to
                    // onEmailChanged and appears once the caller passes it back as email.
                    // helperText is shown as the error message.
                    inputField(
                        value = email,
                        onValueChange = onEmailChanged,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = stringResource(
                            id = StringResources.email_capture_edittext_placeholder
                        ),
                        errorMessage = helperText,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    )
                    // The button has a fixed 170 by 36 dp size, and a click calls onSubmitClick
                    // directly.
                    primaryButton(
                        text = stringResource(id = StringResources.email_capture_button_text),
                        onClick = onSubmitClick,
                        modifier = Modifier
                            .padding(top = Spacing.instance.spacingL)
                            .height(36.dp)
                            .width(170.dp)
                    )
                }
            }
        }
    )
}

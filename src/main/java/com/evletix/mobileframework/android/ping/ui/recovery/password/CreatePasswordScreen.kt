/*
 * Renders the password-creation step of a recovery flow. CreatePasswordScreen gets a Hilt view
 * model and shows a spinner while its loading flag is true. Otherwise it passes the view model's
 * password values, errors and change callbacks to the stateless CreatePasswordContent, so typing
 * flows back into the view model and the button calls onNextClicked. A LaunchedEffect first
 * initializes the view model with the flow and session ids, then collects its success and error
 * event flows: success calls onProcessComplete, and each error hides the keyboard and shows a long
 * snackbar.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.compose.topappbar.TopAppBarTextAction
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import com.evletix.mobile.android.components.compose.validation.ValidationHints
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.ui.common.ShowHidePasswordIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Field values, errors and validation hints all come from parameters, and edits are only reported
 * through the callbacks; the only state kept here is the two show/hide flags.
 */
@Composable
internal fun CreatePasswordContent(
    password: String,
    passwordError: String?,
    onPasswordChanged: (String) -> Unit,
    validations: ImmutableList<ValidationCriteria>?,
    confirmPassword: String,
    confirmPasswordError: String?,
    onConfirmPasswordChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    // Each field has its own flag, so revealing one leaves the other masked, and both start hidden
    // whenever this content enters composition again.
    val isPasswordVisible = remember { mutableStateOf(false) }
    val isConfirmPasswordVisible = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState()
            )
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            color = AppColours.colourLowerI,
            fontSize = FontSizes.instance.fontSize18,
            textAlign = TextAlign.Center,
            text = stringResource(StringResources.ping__forgot_password_create_password_heading)
        )

        Text(
            color = AppColours.colourLowerI,
            fontSize = FontSizes.instance.fontSize14,
            textAlign = TextAlign.Center,
            text = stringResource(StringResources.ping__forgot_password_create_password_subheading)
        )

        // The mask is applied only for display; onPasswordChanged always receives the raw typed
        // text, whichever way the visibility flag is set.
        inputField(
            value = password,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .padding(top = 32.dp),
            label = stringResource(StringResources.ping__forgot_password_create_password_hint),
            trailingIcon = {
                ShowHidePasswordIcon(isPasswordVisible.value) {
                    isPasswordVisible.value = !isPasswordVisible.value
                }
            },
            errorMessage = passwordError,
            visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )

        // A null list removes the hint block entirely, whereas an empty list still calls
        // ValidationHints; the hints align to the column's start edge even though the column
        // centres its children.
        validations?.let {
            ValidationHints(
                criteria = it,
                modifier = Modifier.align(alignment = Alignment.Start)
            )
        }

        // Same setup as the password field, but its visibility is driven by its own flag and its
        // error text is confirmPasswordError.
        inputField(
            value = confirmPassword,
            onValueChange = onConfirmPasswordChanged,
            modifier = Modifier
                .padding(top = 32.dp),
            label = stringResource(StringResources.ping__forgot_password_create_password_confirm_hint),
            trailingIcon = {
                ShowHidePasswordIcon(isConfirmPasswordVisible.value) {
                    isConfirmPasswordVisible.value = !isConfirmPasswordVisible.value
                }
            },
            errorMessage = confirmPasswordError,
            visualTransformation = if (isConfirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )

        primaryButton(
            text = stringResource(StringResources.ping__forgot_password_create_password_next_button),
            onClick = onNextClicked,
            modifier = Modifier
                .width(264.dp)
                .padding(top = 32.dp)
        )
    }
}

@Composable
fun CreatePasswordScreen(
    flowId: String,
    sessionId: String,
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onProcessComplete: () -> Unit,
) {
    // The view model is obtained through Hilt rather than passed in, so the screen and its effect
    // below share that single instance.
    val viewModel = hiltViewModel<CreatePasswordViewModel>()
    // Reading loadingState.value inside the Scaffold content makes that content recompose whenever
    // the loading flag flips.
    val loadingState = viewModel.loadingState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    Scaffold(topBar = {
        TopAppBar(
            title = stringResource(id = StringResources.ping__forgot_password_create_password_title),
            onNavigationClick = onBackClick,
            actions = {
                TopAppBarTextAction(
                    text = stringResource(id = StringResources.ping__forgot_username_cancel_button),
                    onClick = onCancelClick
                )
            }
        )
    }, scaffoldState = scaffoldState, snackbarHost = { SnackbarHost(hostState = it) }) { paddingValues ->

        Box(modifier = Modifier.padding(paddingValues = paddingValues)) {
            // While loading, CreatePasswordContent leaves composition, so its remembered
            // visibility flags reset to hidden when the form comes back.
            if (loadingState.value) {
                ProgressView()
            } else {
                // The view model's current values are read on every recomposition and its methods
                // are passed as references, so the form never holds its own copy of the passwords.
                CreatePasswordContent(
                    password = viewModel.password,
                    passwordError = viewModel.passwordError,
                    onPasswordChanged = viewModel::onPasswordChanged,
                    validations = viewModel.validationErrors,
                    confirmPassword = viewModel.confirmPassword,
                    confirmPasswordError = viewModel.confirmPasswordError,
                    onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged,
                    onNextClicked = viewModel::onNextClicked
                )
            }
        }
    }

    // The effect restarts whenever any key changes, cancelling both collectors and running
    // initialize again with the same ids; a new keyboard controller instance alone is enough to
    // trigger this.
    LaunchedEffect(viewModel, flowId, sessionId, softwareKeyboardController) {
        viewModel.initialize(flowId, sessionId)

        // Each collector runs in its own child coroutine because collecting a flow suspends, so a
        // single sequential collect would prevent the error flow from ever being collected.
        launch {
            // The event value is ignored; every success emission calls onProcessComplete once.
            viewModel.successEvents.collectLatest {
                onProcessComplete()
            }
        }

        launch {
            viewModel.errorEvents.collectLatest {
                // The keyboard is hidden first so the snackbar at the bottom of the scaffold is
                // not covered by it.
                softwareKeyboardController?.hide()

                // showSnackbar suspends until the snackbar is dismissed; collectLatest cancels
                // that wait when a newer error arrives, so the newest message replaces the one on
                // screen.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = it,
                    duration = SnackbarDuration.Long,
                )
            }
        }
    }
}

/*
 * Renders a screen that asks for an email address in a forgot-username flow. The outer composable
 * gets a Hilt view model and passes its values and handlers to a content composable that holds no
 * state apart from its scroll position. While loading is true, a progress view takes the place of
 * the form. A LaunchedEffect listens for one-off success and error events: success calls the
 * caller's forward-navigation callback, and an error shows a long snackbar. Back and cancel are
 * handled only by the callbacks the caller passes in.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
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
import com.evletix.mobileframework.android.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun CaptureEmailAddressScreen(
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onNavigateForward: () -> Unit,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions get
    // the same view model and its state is kept.
    val vm = hiltViewModel<CaptureEmailAddressViewModel>()

    // Calling collectAsState with no initial value is only possible on a StateFlow, so the first
    // frame already shows the current loading value.
    val loading by vm.loadingFlow.collectAsState()

    // Shared by the Scaffold and the error collector below, so snackbars appear in this Scaffold's
    // host.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.ping__forgot_username_title),
                onNavigationClick = onBackClick
            ) {
                TopAppBarTextAction(
                    stringResource(StringResources.ping__forgot_username_cancel_button),
                    onCancelClick
                )
            }
        },
        snackbarHost = { SnackbarHost(it) },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // While loading, the form is removed from composition entirely, not just hidden.
                if (loading) {
                    ProgressView()
                } else {
                    CaptureEmailAddressContent(
                        vm.email,
                        vm.emailError,
                        vm::updateEmail,
                        vm::onNextClicked
                    )
                }
            }
        }
    )

    // Keyed on vm, so the collectors start once and are cancelled when the screen leaves
    // composition.
    LaunchedEffect(vm) {
        // Each flow is collected in its own coroutine. Collecting them one after the other would
        // keep the second from starting until the first flow completed.
        launch {
            vm.successFlow.collectLatest {
                onNavigateForward()
            }
        }

        launch {
            // showSnackbar suspends until the snackbar is dismissed, so with collectLatest a newer
            // message cancels the wait on the one being shown.
            vm.errorFlow.collectLatest {
                scaffoldState.snackbarHostState.showSnackbar(it, duration = SnackbarDuration.Long)
            }
        }
    }
}

/**
 * Takes plain values and lambdas, so it can run without a view model. A null email shows as empty
 * text, and a non-null emailError is passed to the field as its error message.
 */
@Composable
internal fun CaptureEmailAddressContent(
    emailValue: String?,
    emailError: String?,
    onEmailChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(32.dp)
) {

    Text(
        text = stringResource(StringResources.ping__forgot_username_heading),
        fontSize = FontSizes.fontSize18,
        textAlign = TextAlign.Center,
        color = AppColours.colourLowerI
    )
    Text(
        text = stringResource(StringResources.ping__forgot_username_subheading),
        fontSize = FontSizes.fontSize14,
        textAlign = TextAlign.Center,
        color = AppColours.colourLowerI
    )

    inputField(
        modifier = Modifier.padding(vertical = 32.dp),
        value = emailValue.orEmpty(),
        placeholder = stringResource(StringResources.ping__forgot_username_input_hint),
        errorMessage = emailError,
        onValueChange = onEmailChanged,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )

    primaryButton(
        modifier = Modifier.width(264.dp),
        text = stringResource(StringResources.ping__forgot_username_next_button),
        onClick = onNextClicked,
    )

    // Pushes the footer to the bottom of the column
    Spacer(
        modifier = Modifier
            .weight(1f)
    )

    ForgotUsernameFooter(
        label = stringResource(StringResources.ping__forgot_username_footer),
        modifier = Modifier
            .fillMaxWidth()
    )
}

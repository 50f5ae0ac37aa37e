/*
 * Shows a form for choosing a dialing code and typing a cell number, and hands both values to the
 * view model when the button is pressed. The view model's uiState drives what is layered over the
 * form: a progress dialog while loading and a one-time success callback. Its messages flow is
 * collected separately and shown as snackbars. The field values live only in local remembered
 * state, so the model sees them at click time rather than on each keystroke.
 */
package com.evletix.mobile.android.platform.activateotp.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.activateotp.viewmodel.ActivateCardOtpViewModel

import com.evletix.mobileframework.android.widget.login.compose.CountryCodePicker

import kotlinx.coroutines.flow.collectLatest

/**
 * Composable implementation for ActivateOtpScreen.
 *
 */
@Composable
fun ActivateOtpScreen(
    onBackPressed: () -> Unit,
    onSuccessEvent: () -> Unit,
    modifier: Modifier = Modifier,
    model: ActivateCardOtpViewModel = viewModel()
) {
    val scaffoldState = rememberScaffoldState()
    // Collection pauses while the lifecycle is below STARTED, and reading the value in the when
    // block below recomposes the screen on each new state.
    val screenState = model.uiState.collectAsStateWithLifecycle()
    // The dialing code starts as "+27" until the picker reports another one. Plain remember keeps
    // both fields across recompositions but not across activity recreation.
    var countryCode by remember { mutableStateOf("+27") }
    var cellNumber by remember { mutableStateOf("") }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(id = StringIds.activate_otp_activity_label),
                onNavigationClick = onBackPressed
            )
        },
        snackbarHost = { hostState -> SnackbarHost(hostState = hostState) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Text(
                    text = stringResource(
                        id = StringIds.activate_otp_activity_heading
                    ),
                    modifier = Modifier.padding(top = 25.dp),
                    fontSize = FontSizes.fontSize12
                )

                Row(
                    modifier = Modifier.padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    CountryCodePicker(
                        selectedItem = countryCode,
                        onItemClick = { code -> countryCode = code }
                    )
                    // The number keyboard only sets the keyboard type and does not filter the
                    // value, so pasted non-digit text still reaches cellNumber.
                    inputField(
                        value = cellNumber,
                        onValueChange = { cellNumber = it },
                        placeholder = stringResource(id = StringIds.activate_otp_activity_cell_number_hint),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )

                }

                Text(
                    text = stringResource(
                        id = StringIds.activate_otp_activity_description
                    ),
                    modifier = Modifier.padding(vertical = 24.dp),
                )

                // The current field values are passed as they are, with no check here, so an empty
                // cell number is sent as an empty string.
                primaryButton(
                    text = stringResource(id = StringIds.activate_otp_activity_button_text),
                    onClick = {
                        model.activateCardOtp(countryCode, cellNumber)
                    },
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .width(288.dp)
                )
            }

            when (screenState.value) {
                // The default and error states draw nothing extra, leaving only the form on
                // screen.
                UiState.DefaultState -> {
                }

                // The dialog is drawn over the form, which stays in composition underneath.
                UiState.LoadingState -> ProgressDialog()
                is UiState.SuccessState<*> -> {
                    // Keying the effect on the state value makes onSuccessEvent run once for each
                    // distinct success state rather than on every recomposition. A new state equal
                    // to the previous one does not start it again.
                    LaunchedEffect(screenState.value) { onSuccessEvent() }
                }

                is UiState.ErrorState -> {
                }
            }
        }
    )

    // Keyed on the model, the collection starts once and restarts only if a different model
    // instance is passed in. With collectLatest, a new message cancels the suspended showSnackbar
    // call for the previous one, so a new message replaces a snackbar that is still showing.
    LaunchedEffect(key1 = model) {
        model.messages.collectLatest { message ->
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }
}

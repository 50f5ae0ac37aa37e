/*
 * Displays a form for adding a trusted person and reflects the progress of that request. Each
 * field shows the value and error held on the TrustedPerson passed in, and every edit goes up
 * through a callback, so the screen holds no form data itself. The request's UiState is read on
 * each composition and decides three things: whether a blocking loading dialog is open, whether a
 * snackbar shows an error, and whether onSuccess is called. LoadingDialog stays on screen while
 * its visible flag is true and offers the user no way to close it.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson
import com.evletix.mobileframework.android.StringResources

@Composable
fun FormScreen(
    trustedPersonUiState: UiState<*>,
    onBackClick: () -> Unit,
    onSuccess: (message: String) -> Unit,
    onFullNameChange: (fullName: String) -> Unit,
    onIdChange: (id: String) -> Unit,
    onCellphoneChange: (phoneNumber: String) -> Unit,
    onEmailChange: (email: String) -> Unit,
    isValid: Boolean,
    onAddTrustedPerson: () -> Unit,
    trustedPerson: TrustedPerson,
    clearTrustedPersonData: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions but set again from trustedPersonUiState every time, so its value
    // always follows the latest state and is never carried over on its own.
    val isLoading = remember {
        mutableStateOf(false)
    }

    // Remembered so that the snackbar host and the error effect share one instance. Its identity
    // also serves as the key of the error effect.
    val hostState = remember {
        SnackbarHostState()
    }

    // This runs on every recomposition. onSuccess is called from an effect keyed on the state, so
    // it fires once per SuccessState rather than each time the screen recomposes.
    when (trustedPersonUiState) {
        is UiState.SuccessState -> {
            isLoading.value = false
            // Read here because stringResource is a composable call. The LaunchedEffect block is a
            // coroutine and cannot resolve resources itself.
            val successMessage = stringResource(
                StringIds.trusted_person_request_sent
            )
            // Keyed on the state object, so a new SuccessState instance calls onSuccess again,
            // while recompositions with the same instance do not.
            LaunchedEffect(trustedPersonUiState) {
                onSuccess.invoke(successMessage)
            }
        }
        is UiState.ErrorState -> {
            isLoading.value = false
            // The key is the remembered hostState, which never changes. The snackbar is therefore
            // launched once each time this branch enters composition. A different ErrorState that
            // arrives while the screen stays in the error branch does not restart the effect.
            LaunchedEffect(hostState) {
                hostState.showSnackbar(
                    trustedPersonUiState.errorMessage
                )
            }
        }
        is UiState.LoadingState -> isLoading.value = true
        else -> isLoading.value = false
    }

    // The snackbar host draws each message through the shared snackbarLambda, so errors shown here
    // take that lambda's layout.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.trusted_person),
                onNavigationClick = onBackClick
            )
        },
        snackbarHost =
        {
            SnackbarHost(
                hostState = hostState,
                snackbar = TrustedPersonRemoveScreenSingletons.snackbarLambda
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(Spacing.instance.spacingS)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(
                Spacing.instance.spacingS
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each inputField shows only the value fed back through trustedPerson. A change
            // callback that does not update the caller's state leaves the field unchanged.
            inputField(
                value = trustedPerson.fullName,
                onValueChange = onFullNameChange,
                label = stringResource(StringIds.trusted_person_full_name),
                errorMessage = trustedPerson.fullNameError
            )

            // Uses a numeric keyboard. The placeholder shows the age-restriction text rather than
            // an example value, and it disappears once the field has content.
            inputField(
                value = trustedPerson.id,
                onValueChange = onIdChange,
                label = stringResource(
                    StringIds.trusted_person_id_number
                ),
                placeholder = stringResource(
                    StringIds.trusted_person_age_restriction_21_years
                ),
                errorMessage = trustedPerson.idError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
            )

            // The leading icon comes from the shared singleton lambda, so every recomposition
            // passes the same instance.
            inputField(
                value = trustedPerson.cellphone,
                onValueChange = onCellphoneChange,
                label = stringResource(
                    StringIds.trusted_person_cellphone_number
                ),
                leadingIcon = TrustedPersonRemoveScreenSingletons.leadingIconLambda,
                errorMessage = trustedPerson.cellphoneError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
            )

            // Keeps the default keyboard, unlike the two numeric fields above.
            inputField(
                value = trustedPerson.email,
                onValueChange = onEmailChange,
                label = stringResource(
                    StringIds.trusted_person_email_address
                ),
                errorMessage = trustedPerson.emailError
            )

            // Padding comes before clip and background, so the vertical gap stays outside the
            // rounded info panel. Clipping before background gives the fill its rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Spacing.instance.spacingS
                    )
                    .clip(
                        RoundedCornerShape(
                            Spacing.instance.spacingXs
                        )
                    )
                    .background(AppColours.infoBackground),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(
                        StringIds.trusted_persons_nomination_info_message
                    ),
                    modifier = Modifier.padding(
                        Spacing.instance.spacingS
                    )
                )
            }

            // A Dialog opens in its own window, so placing it inside the Column does not affect
            // the form's layout. It is shown while isLoading is true.
            LoadingDialog(
                title = stringResource(
                    StringIds.trusted_person_adding_trusted_person
                ),
                subtitle = stringResource(
                    StringIds.trusted_person_this_may_take_a_few_seconds
                ),
                visible = isLoading.value
            )

            // Enabled only when the caller reports the form as valid. Tapping it only hands
            // control to onAddTrustedPerson. The loading and result states come back through
            // trustedPersonUiState.
            primaryButton(
                text = stringResource(StringIds.trusted_person_add),
                onClick = onAddTrustedPerson,
                modifier = Modifier.fillMaxWidth(),
                colour = ButtonColour.Secondary,
                enabled = isValid
            )

            outlinedButton(
                text = stringResource(StringResources.cancel),
                onClick = {
                    onBackClick.invoke()
                    clearTrustedPersonData.invoke()
                },
                modifier = Modifier.fillMaxWidth(),
                colour = ButtonColour.Secondary
            )
        }
    }
}

/**
 * Composable component that displays a modal loading dialog with a spinner and customizable
 * title/subtitle. Shows when [visible] is true.
 *
 * @param title The main title text to display
 * @param subtitle The secondary text below the title
 * @param visible Controls dialog visibility
 * @param modifier Modifier for styling the dialog when opened
 */
@Composable
fun LoadingDialog(
    title: String,
    subtitle: String,
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    // When visible is false nothing is composed, and the dialog leaves the screen on the next
    // recomposition.
    if (visible) {
        // onDismissRequest does nothing and outside clicks are turned off, so the user cannot
        // close the dialog. It goes away only when the caller sets visible to false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnClickOutside = false
            )
        ) {
            // The caller's modifier is applied first. Padding is added before background, which
            // insets the rounded card by spacingS inside the dialog window.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Spacing.instance.spacingS)
                    .background(AppColours.dialogBackground, RoundedCornerShape(Spacing.instance.spacingXs)),
                contentAlignment = Alignment.Center
            ) {
                // The larger spacingL padding sets the space between the card's edge and the
                // spinner and texts. The smaller spacingXs gap separates the spinner, the title
                // and the subtitle.
                Column(
                    modifier = Modifier.padding(Spacing.instance.spacingL),
                    verticalArrangement = Arrangement.spacedBy(Spacing.instance.spacingXs),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Text(
                        text = title,
                        color = AppColours.titleText,
                        fontSize = FontSizes.instance.fontSize16,
                        fontWeight = FontWeight.Bold
                    )
                    // Centred text keeps a subtitle that wraps onto several lines aligned with the
                    // centred spinner and title.
                    Text(
                        text = subtitle,
                        color = AppColours.subtitleText,
                        fontSize = FontSizes.instance.fontSize16,
                        textAlign = TextAlign.Center
                    )

                }
            }
        }
    }
}

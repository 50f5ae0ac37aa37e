/*
 * Renders a scrollable sign-up form with five text fields and a Next button, keeping the typed
 * text locally while the caller owns all validation. Each field's change handler first stores the
 * new text in its remembered state and then reports it through the matching check callback. The
 * caller answers by changing the error flags, email validity and hint lists passed back in, and
 * those drive the next recomposition. Typing into the username or password field launches a
 * coroutine that scrolls the hint block below that field into view, and the Next button hands all
 * five current values to onNextClick.
 */
package com.evletix.mobileframework.android.ping.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.compose.topappbar.TopAppBarTextAction
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import com.evletix.mobile.android.components.compose.validation.ValidationHints
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.ui.common.ShowHidePasswordIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Holds no validation logic: each show...Error flag only chooses between the shared default error
 * text and no error. Passing null for either hint list removes that hint block, and its scroll
 * target, from the layout. Each check callback receives the full new text on every change.
 */
@Composable
fun RegistrationScreen(
    scaffoldState: ScaffoldState,
    showCancelButton: Boolean,
    onCancelClick: () -> Unit,
    showPreferredNameError: Boolean,
    showEmailError: Boolean,
    showUsernameError: Boolean,
    showPasswordError: Boolean,
    showConfirmPasswordError: Boolean,
    passwordHints: ImmutableList<ValidationCriteria>?,
    usernameHints: ImmutableList<ValidationCriteria>? ,
    isEmailValid: Boolean,
    usernameInputCheck: (username: String) -> Unit,
    preferredNameInputCheck: (preference: String) -> Unit,
    emailInputCheck: (email: String) -> Unit,
    createPasswordInputCheck: (createPassword: String) -> Unit,
    confirmPasswordInputCheck: (confirmPassword: String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: (preferredName: String, email: String, username: String, password: String, confirmPassword: String) -> Unit
) {
    // Attached to the password hint block further down, so the password field's change handler can
    // ask for that block to be scrolled into view.
    val passwordRequester = remember { BringIntoViewRequester() }
    // Counterpart for the username hint block, driven by the username field's change handler.
    val usernameRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend function and the change handlers are plain lambdas, so they
    // launch it in this composition-scoped scope, whose coroutines are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Input values and password visibility flags
    val preferredName = remember { mutableStateOf("") }
    // Held with remember rather than rememberSaveable, so these values survive recomposition but
    // are lost once the screen leaves composition; only the field handlers below write them.
    val email = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // Both flags start false, so both password fields begin masked, and each flag is flipped only
    // by its own trailing icon.
    val isConfirmPasswordVisible = remember { mutableStateOf(false) }
    val isPasswordVisible = remember { mutableStateOf(false) }


    // showEmailError is checked first and wins over the format check. With showEmailError true and
    // isEmailValid false, the default error text shows. With showEmailError false and isEmailValid
    // false, the email-specific text shows. Only a false flag with a valid email gives null and no
    // error.
    val emailErrorMessage = when {
        showEmailError -> stringResource(StringResources.ping_default_error_message_text)
        !isEmailValid -> stringResource(StringResources.ping_register_email_error_message_text)
        else -> null
    }

    // The caller supplies scaffoldState, so it can show snackbars through this host, which renders
    // each one as a default Snackbar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.ping_register_title_text),
                onNavigationClick = onBackClick,
                actions = {
                    if (showCancelButton) {
                        // Added only when showCancelButton is true; otherwise the top bar keeps
                        // just its navigation action, wired to onBackClick.
                        TopAppBarTextAction(
                            text = stringResource(StringResources.ping__forgot_username_cancel_button),
                            onClick = onCancelClick
                        )
                    }
                }
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHost(snackbarHostState) { snackbarData ->
                Snackbar(snackbarData = snackbarData)
            }
        },
        scaffoldState = scaffoldState
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The Column scrolls vertically, so the header, the fields and the hint lists stay
            // reachable when together they are taller than the screen.
            Text(
                text = stringResource(StringResources.ping_register_header_text),
                modifier = Modifier.padding(top = 24.dp),
                fontSize = FontSizes.fontSize16,
            )

            Text(
                text = stringResource(StringResources.ping_register_header_subtext),
                modifier = Modifier.padding(top = 16.dp),
                fontSize = FontSizes.fontSize14
            )

            // Shows the shared default error text only while showPreferredNameError is set, and
            // requests a Next action on the soft keyboard.
            inputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp, bottom = 18.dp),
                value = preferredName.value,
                onValueChange = {
                    preferredName.value = it
                    preferredNameInputCheck(it)
                },
                errorMessage = if (showPreferredNameError) stringResource(StringResources.ping_default_error_message_text) else null,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                label = stringResource(StringResources.ping_register_preferred_name_placeholder_text),
            )

            // The error comes from emailErrorMessage, so this field can show either of two texts;
            // the Email keyboard type only changes the soft keyboard layout and checks nothing.
            inputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp, bottom = 18.dp),
                value = email.value,
                onValueChange = {
                    email.value = it
                    emailInputCheck(it)
                },
                errorMessage = emailErrorMessage,
                label = stringResource(StringResources.ping_register_email_placeholder_text),
                supportingText = stringResource(StringResources.ping_register_email_sub_label_text),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )

            // Follows the same store-then-check order as the other fields, and also triggers
            // scrolling to the username hints.
            inputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp, bottom = 18.dp),
                value = username.value,
                onValueChange = {
                    if (it.isNotEmpty()) {
                        // Launched only for non-empty text, so clearing the field does not scroll.
                        // The target is the hint block below, which is placed only when
                        // usernameHints is non-null.
                        coroutineScope.launch { usernameRequester.bringIntoView() }
                    }
                    username.value = it
                    usernameInputCheck(it)
                },
                errorMessage = if (showUsernameError) stringResource(StringResources.ping_default_error_message_text) else null,
                label = stringResource(StringResources.ping_register_username_placeholder_text),
                supportingText = stringResource(StringResources.ping_register_username_sub_label_text),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
            )

            // Null leaves usernameRequester unattached to any layout. An empty list still calls
            // ValidationHints, with no criteria.
            if (usernameHints != null) {
                // Aligned to the start edge, overriding the Column's centred alignment for this
                // child, and registered with usernameRequester so the username handler can scroll
                // to it.
                ValidationHints(
                    criteria = usernameHints,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .bringIntoViewRequester(usernameRequester)
                )
            }

            // PasswordVisualTransformation only masks what is drawn. The stored value and the text
            // sent to createPasswordInputCheck and onNextClick stay plain, whichever way the eye
            // icon is toggled.
            inputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp, bottom = 18.dp),
                value = password.value,
                onValueChange = {
                    if (it.isNotEmpty()) {
                        // Same non-empty guard as the username field, but it targets the password
                        // hint block through passwordRequester.
                        coroutineScope.launch { passwordRequester.bringIntoView() }
                    }
                    password.value = it
                    createPasswordInputCheck(it)
                },
                label = stringResource(StringResources.ping_register_password_placeholder_text),
                errorMessage = if (showPasswordError) stringResource(StringResources.ping_default_error_message_text) else null,
                trailingIcon = {
                    ShowHidePasswordIcon(
                        showPassword = isPasswordVisible.value,
                        onClick = { isPasswordVisible.value = !isPasswordVisible.value }
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
            )

            // Same null rule as the username hints: no block is placed and passwordRequester stays
            // unattached.
            if (passwordHints != null) {
                // Start-aligned and registered with passwordRequester, so typing in the password
                // field scrolls these criteria into view.
                ValidationHints(
                    criteria = passwordHints,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .bringIntoViewRequester(passwordRequester)
                )
            }

            // As the last field it requests ImeAction.Done, and its visibility toggle is
            // independent of the password field's. Any comparison with the first password is left
            // to confirmPasswordInputCheck and the flag the caller sends back.
            inputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp, bottom = 18.dp),
                value = confirmPassword.value,
                onValueChange = {
                    confirmPassword.value = it
                    confirmPasswordInputCheck(it)
                },
                label = stringResource(StringResources.ping_register_confirm_password_placeholder_text),
                errorMessage = if (showConfirmPasswordError) stringResource(StringResources.ping_default_error_message_text) else null,
                trailingIcon = {
                    ShowHidePasswordIcon(
                        showPassword = isConfirmPasswordVisible.value,
                        onClick = { isConfirmPasswordVisible.value = !isConfirmPasswordVisible.value }
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                visualTransformation = if (isConfirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
            )

            // onClick reads the state values when pressed, so it passes the latest text, including
            // empty strings for untouched fields. Error flags being set does not stop the call;
            // acting on them is up to onNextClick.
            primaryButton(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 48.dp)
                    .shadow(elevation = 3.dp)
                    .fillMaxWidth()
                    .height(36.dp),
                text = stringResource(StringResources.ping_register_next_button_text),
                onClick = {
                    onNextClick(
                        preferredName.value,
                        email.value,
                        username.value,
                        password.value,
                        confirmPassword.value
                    )
                }
            )
        }
    }
}

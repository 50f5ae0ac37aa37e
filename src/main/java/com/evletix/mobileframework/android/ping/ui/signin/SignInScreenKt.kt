/*
 * Renders a sign-in form that holds no account data of its own: the caller supplies the username
 * and password text and receives every edit and click through the callbacks. The only local state
 * is whether the password is shown, which is remembered across recompositions and starts hidden.
 * The layout is a Scaffold with a back-only top bar and a snackbar host, wrapped around a gradient
 * column. That column holds the logo, a shadowed card containing the form, and a registration link
 * row below the card.
 */
@file:JvmName("SignInScreenKt")
package com.evletix.mobileframework.android.ping.ui.signin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.input.InputField
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.ui.common.ShowHidePasswordIcon

/**
 * The text fields show only what the caller passes back in: an edit goes out through
 * onUsernameChange or onPasswordChange, and a character appears only after the caller stores it
 * and recomposes with the new value. scaffoldState is passed through, so the caller can show
 * snackbars in the host set up below.
 */
@Composable
@JvmName("SignInScreen")
fun SignInScreen(
    scaffoldState: ScaffoldState,
    username: String,
    onUsernameChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    backgroundColour: Color,
    onBackClick: () -> Unit,
    onSignInClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onForgotUsernameClick: () -> Unit,
    onRegisterHereClick: () -> Unit
) {

    // Create a mutable state for toggling the visibility of the password field
    var passwordVisible by remember { mutableStateOf(false) }

    // Snackbars shown through the caller's scaffoldState appear here, each drawn with
    // backgroundColour. The top bar has an empty title and only a navigation action tied to
    // onBackClick. Inside, the content padding comes before the gradient background in the
    // modifier chain, so the gradient fills only the area inside the Scaffold's insets.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = "",
                onNavigationClick = onBackClick
            )
        },
        snackbarHost = { hostState ->
            SnackbarHost(
                hostState = hostState,
                snackbar = {
                    Snackbar(
                        snackbarData = it,
                        backgroundColor = backgroundColour
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(AppColours.colourLowerA, AppColours.colourLowerC)))
                    .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is fixed at 64dp high, and its content description comes from a string
            // resource so screen readers can announce it.
            Image(
                painter = painterResource(id = DrawableResources.logo_prelogin_136),
                contentDescription = stringResource(StringResources.ping_sign_in_logo_description),
                modifier =
                    Modifier
                        .padding(top = 16.dp, bottom = 32.dp)
                        .height(64.dp)
            )

            // Create a column for the background box with padding
            Column(
                modifier =
                    Modifier
                        .shadow(3.dp)
                        .fillMaxWidth()
                        .background(AppColours.colourLowerO, RoundedCornerShape(4.dp))
                        .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Header text at the top of the white card, with 24dp of space above and below.
                Text(
                    text = stringResource(StringResources.ping_sign_in_header_text),
                    modifier = Modifier.padding(vertical = 24.dp),
                    fontSize = FontSizes.fontSize24
                )

                // The keyboard's action key is set to Next for the username field; no keyboard
                // actions are passed here, so any focus move depends on InputField's own handling.
                InputField(
                    value = username,
                    onValueChange = onUsernameChange,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 36.dp, bottom = 24.dp),
                    prefix = stringResource(StringResources.ping_sign_in_username_placeholder_text),
                    options = KeyboardOptions(
                        imeAction = ImeAction.Next
                    )
                )

                // The password field switches its visual transformation on passwordVisible. The
                // toggle lambda below is remembered, so the same instance is reused on every
                // recomposition, and because it writes through the delegated state it always flips
                // the current value.
                InputField(
                    value = password,
                    onValueChange = onPasswordChange,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 36.dp, bottom = 24.dp),
                    prefix = stringResource(StringResources.ping_sign_in_password_placeholder_text),
                    transformation =
                        if (passwordVisible) {
                            // When visible, the text is drawn exactly as typed.
                            VisualTransformation.None
                        } else {
                            // When hidden, each character is masked on screen only; the value
                            // passed to onPasswordChange is still the plain text.
                            PasswordVisualTransformation()
                        },
                    options = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    icon = {
                        // Create the password field toggle icon with the current password visibility state
                        ShowHidePasswordIcon(
                            showPassword = passwordVisible,
                            onClick = remember { { passwordVisible = !passwordVisible } }
                        )
                    }
                )

                // Sign-in only calls onSignInClick and does no checks on the username or password
                // here, so handling empty fields is up to the caller. Padding comes before the
                // shadow, so the shadow surrounds the 36dp button and not the 32dp gap above it.
                primaryButton(
                    text = stringResource(StringResources.ping_sign_in_button_text),
                    modifier =
                        Modifier
                            .padding(top = 32.dp)
                            .shadow(3.dp)
                            .fillMaxWidth()
                            .height(36.dp),
                    onClick = onSignInClick
                )

                // The two recovery links sit side by side, with a thin drawn divider between them.
                Row(
                    modifier = Modifier.padding(vertical = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only the text itself is clickable, so the touch area is the size of the
                    // text.
                    Text(
                        text = stringResource(StringResources.ping_sign_in_forgot_password_text),
                        modifier =
                            Modifier
                                .clickable(onClick = onForgotPasswordClick),
                        color = AppColours.colourLowerC,
                        fontSize = FontSizes.fontSize14
                    )

                    // The Spacer draws a divider rather than leaving empty space: the padding is
                    // applied before the width, so there is a 4dp gap on each side of a 1.5dp
                    // coloured bar, about 9.5dp wide in total. Its 14dp height matches the 14sp
                    // link text.
                    Spacer(
                        Modifier
                            .padding(horizontal = 4.dp)
                            .width(1.5.dp)
                            .height(14.dp)
                            .background(AppColours.colourLowerC)
                    )

                    // Same styling as the forgot-password link, but it calls
                    // onForgotUsernameClick.
                    Text(
                        text = stringResource(StringResources.ping_sign_in_forgot_username_text),
                        modifier =
                            Modifier
                                .clickable(onClick = onForgotUsernameClick),
                        color = AppColours.colourLowerC,
                        fontSize = FontSizes.fontSize14
                    )
                }
            }

            // This row sits outside the card, on the gradient, so its text uses colourLowerO to
            // stand out against it.
            Row(
                modifier = Modifier.padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Static prompt text with no click handler.
                Text(
                    text = stringResource(StringResources.ping_sign_in_do_have_account_text),
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.fontSize14
                )

                // Only this underlined part of the row is clickable, and it calls
                // onRegisterHereClick.
                Text(
                    text = stringResource(StringResources.ping_sign_in_register_here_text),
                    modifier = Modifier.clickable(onClick = onRegisterHereClick),
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.fontSize14,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/*
 * Holds composable lambdas in one object so each is created once. lambda2 builds a snackbar host
 * that draws every snackbar through lambda1 with the app's snackbar background. lambda3, lambda4
 * and lambda5 render username-and-password capture, a link card and a help contact card with fixed
 * sample values. Every callback they pass is a private function that does nothing, so interacting
 * with this content changes no state.
 */
package com.evletix.mobile.android.platform.link.signin

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.common.android.DrawableIds

@Suppress("TopLevelComposableFunctions")
object SignInComposableSingletons {
    @Suppress("GenericLambdaArgument")
    val lambda1: @Composable (SnackbarData) -> Unit = @Composable {
        // Keeps the snackbar's message and action from the data and overrides only the background
        // colour.
        Snackbar(
            snackbarData = it,
            backgroundColor = AppColours.snackbarBackground
        )
    }

    /**
     * Means "lambda2 has type @Composable (SnackbarHostState) -> Unit"
     */
    val lambda2: @Composable (SnackbarHostState) -> Unit = @Composable { state ->
        SnackbarHost(
            hostState = state,
            snackbar = lambda1
        )
    }

    /**
     * Means "lambda3 has type @Composable () -> Unit"
     */
    val lambda3: @Composable () -> Unit = @Composable {
        // Fixed values with a password error and no username error, so the capture shows the error
        // state on the password field alone.
        UsernameAndPasswordCapture(
            bankName = "Egghead Island",
            username = "ZorroPirateHunter",
            usernameError = null,
            onUsernameChange = ::onUsernameChanged,
            password = "Password",
            passwordError = "Required",
            onPasswordChange = ::onPasswordChanged,
            buttonText = "Add",
            onNextClick = ::onAddClicked,
        )
    }

    /**
     * Means "lambda4 has type @Composable () -> Unit"
     */
    val lambda4: @Composable () -> Unit = @Composable {
        // The icon and text taps both go to no-op callbacks, so neither tap has any effect.
        LinkCard(
            text = AnnotatedString(text = "This the link of Monkey D Luffy"),
            iconResId = DrawableIds.delete,
            onIconClick = ::onConfirmClicked,
            onTextClick = ::onCancelClicked,
        )
    }

    /**
     * Means "lambda5 has type @Composable () -> Unit"
     */
    val lambda5: @Composable () -> Unit = @Composable {
        // Tapping the number calls onPhoneClicked, which does nothing.
        NeedHelpContactCard(
            text = "000 000 0000",
            onClick = ::onPhoneClicked,
        )
    }

    /**
     * No-op callbacks used by the sample content above.
     */
    private fun onUsernameChanged(text: String) { // no op
    }

    /**
     * Receives each new password text and discards it, so the password field keeps its fixed
     * value.
     */
    private fun onPasswordChanged(text: String) { // no op
    }

    /**
     * Called for the Add button; it does nothing.
     */
    private fun onAddClicked() { // no op
    }

    /**
     * Receives taps on the link card icon and ignores them.
     */
    private fun onConfirmClicked() { // no op
    }

    /**
     * Receives taps on the link card text and ignores them.
     */
    private fun onCancelClicked() { // no op
    }

    /**
     * Receives taps on the help card number and ignores them.
     */
    private fun onPhoneClicked() {
        // no op
    }
}

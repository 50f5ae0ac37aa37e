/*
 * Holds composable lambdas that render RegistrationScreen with fixed hint lists and error flags,
 * next to snackbar lambdas of the same shape as the OTP screen's. scaffoldLambda builds a
 * remembered ScaffoldState and two lists of ValidationCriteria, then hands them to the screen. It
 * binds every input check and click callback to a function that discards its arguments, so user
 * input reaches nothing outside the screen. snackbarHostLambda passes snackbarLambda to
 * SnackbarHost, which invokes it for each shown message with the background colour colourLowerG.
 */
package com.evletix.mobileframework.android.ping.ui.register

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import kotlinx.collections.immutable.persistentListOf

object RegistrationScreenLambdas {
    val snackbarLambda = @Composable { snackbarData: SnackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            backgroundColor = AppColours.colourLowerG
        )
    }
    val snackbarHostLambda = @Composable { snackBarHostState: SnackbarHostState ->
        SnackbarHost(
            hostState = snackBarHostState,
            snackbar = snackbarLambda
        )
    }
    val scaffoldLambda = @Composable {
        val scaffoldState = rememberScaffoldState()
        // Each list pairs a text with a flag, one entry true and one false, so the screen receives
        // one met and one unmet criterion; persistentListOf makes the list immutable.
        val email = persistentListOf(
            ValidationCriteria("That is right", true),
            ValidationCriteria("That is wrong", false)
        )
        val password = persistentListOf(
            ValidationCriteria("That is right", true),
            ValidationCriteria("That is wrong", false)
        )
        // The cancel button shows, only the email error is on, and every callback ignores its input.
        RegistrationScreen(
            scaffoldState = scaffoldState,
            showCancelButton = true,
            onCancelClick = ::noOpAction,
            showPreferredNameError = false,
            showEmailError = true,
            showUsernameError = false,
            showPasswordError = false,
            showConfirmPasswordError = false,
            passwordHints = email,
            usernameHints = password,
            isEmailValid = false,
            usernameInputCheck = ::ignoreInput,
            preferredNameInputCheck = ::ignoreInput,
            emailInputCheck = ::ignoreInput,
            createPasswordInputCheck = ::ignoreInput,
            confirmPasswordInputCheck = ::ignoreInput,
            onBackClick = ::noOpAction,
            onNextClick = ::ignoreInputs
        )
    }

    /**
     * Matches the single-string shape of each input check and drops the value.
     */
    private fun ignoreInput(it: String) {}
    /**
     * The five strings match the shape onNextClick expects, and all are discarded.
     */
    private fun ignoreInputs(preferredName: String, email: String, username: String, password: String, confirmPassword: String) {}
    private fun noOpAction() {}
}

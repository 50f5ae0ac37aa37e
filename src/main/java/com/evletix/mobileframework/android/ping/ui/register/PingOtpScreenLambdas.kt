/*
 * Holds composable lambdas that render pingOtpScreen with fixed sample input: one with hasResent
 * false and one with hasResent true. Each one builds its own ScaffoldState through
 * rememberScaffoldState. Each one also binds every callback to a function that does nothing, so
 * taps and typed codes never change anything outside the screen. The snackbar lambdas chain
 * together: snackbarHostLambda hands snackbarLambda to SnackbarHost, which calls it for each
 * message it shows.
 */
package com.evletix.mobileframework.android.ping.ui.register

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

object PingOtpScreenLambdas {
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
    val scaffoldFalseLambda = @Composable {
        pingOtpScreen(
            scaffoldState = rememberScaffoldState(),
            email = "u*******.n*******@e******.example",
            hasResent = false,
            onBackClick = ::noOpAction,
            onHelpClicked = ::noOpAction,
            onResendClick = ::noOpAction,
            onOtpChanged = ::ignoreValidation
        )
    }
    val scaffoldTrueLambda = @Composable {
        pingOtpScreen(
            scaffoldState = rememberScaffoldState(),
            email = "u*******.n*******@e******.example",
            hasResent = true,
            onBackClick = ::noOpAction,
            onHelpClicked = ::noOpAction,
            onResendClick = ::noOpAction,
            onOtpChanged = ::ignoreValidation
        )
    }
    /**
     * Matches the two values that onOtpChanged reports, the message and the validity flag, and
     * drops both.
     */
    private fun ignoreValidation(message: String, valid: Boolean) {}
    private fun noOpAction() {}
}

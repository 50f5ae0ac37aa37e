/*
 * Holds composable lambdas for the email capture screen: a snackbar host whose snackbars are drawn
 * by snackbarLambda with a colour from AppColours, and a sample rendering of loginEmailCapture
 * with fixed values and empty callbacks. Because the host passes snackbarLambda as its renderer,
 * changing snackbarLambda restyles every snackbar the screen's Scaffold shows.
 */
package com.evletix.mobileframework.android.ping.ui.emailcapture

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

internal class EmailCaptureComposables {
    /**
     * snackbarHostLambda reads snackbarLambda only when it runs, not when it is created, so it
     * does not matter that snackbarLambda is declared after it.
     */
    companion object {
        /**
         * Composable for the snackbar host
         */
        val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = {
            SnackbarHost(it, snackbar = snackbarLambda)
        }

        /**
         * Snackbar drawn with the app's own background colour
         */
        val snackbarLambda: @Composable (SnackbarData) -> Unit = {
            Snackbar(snackbarData = it, backgroundColor = AppColours.colourLowerG)
        }

        /**
         * Shows the email capture screen filled with sample values
         */
        val scaffoldLambda: @Composable () -> Unit = {
            val state = rememberScaffoldState()
            loginEmailCapture(
                scaffoldState = state,
                isLoading = false,
                email = "test@email.com",
                helperText = "Enter a better email",
                onEmailChanged = {},
                onSubmitClick = {},
                onBackClick = {}
            )
        }
    }
}

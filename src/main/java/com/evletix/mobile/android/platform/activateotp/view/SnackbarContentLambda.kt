/*
 * Draws a material Snackbar for the given data with AppColours.colourLowerG as its background;
 * ActivateOtpScreenSingletons.snackbarLambda reaches it through the shared instance.
 */
package com.evletix.mobile.android.platform.activateotp.view

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

/**
 * Lambda-holder for snackbars
 */
internal class SnackbarContentLambda {
    @Composable
    fun renderSnackbar(snackbarData: SnackbarData) {
        // Only the background colour is overridden; the other Snackbar parameters keep their
        // defaults.
        Snackbar(
            snackbarData = snackbarData,
            backgroundColor = AppColours.colourLowerG
        )
    }

    companion object {
        val instance = SnackbarContentLambda()
    }
}

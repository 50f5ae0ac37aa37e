/*
 * Shows a short snackbar with no action label and suspends until it is dismissed; both helpers
 * make the same call, one with positional and one with named arguments.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

/** Helper functions for showing snackbars */
suspend fun showResultSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
}

/** Helper function for showing result snackbar */
suspend fun showResultSnackbarAgain(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        duration = SnackbarDuration.Short
    )
}

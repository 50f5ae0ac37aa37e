/*
 * Renders a SnackbarHost bound to the given state, which shows each snackbar from that state
 * through ActivateOtpScreenSingletons.snackbarLambda.
 */
package com.evletix.mobile.android.platform.activateotp.view

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Lambda-holder for SnackbarHosts
 */
internal class SnackbarHostLambda {
    @Composable
    fun renderSnackbarHost(hostState: SnackbarHostState) {
        // Passing the object's lambda, not a new one, hands the same snackbar instance on every
        // call.
        SnackbarHost(
            hostState = hostState,
            snackbar = ActivateOtpScreenSingletons.snackbarLambda
        )
    }

    companion object {
        val instance = SnackbarHostLambda()
    }
}

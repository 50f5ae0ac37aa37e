/*
 * Keeps composable lambdas as fields of one object, so each is created once and reused; each
 * delegates to the shared instance of a lambda-holder class.
 */
package com.evletix.mobile.android.platform.activateotp.view

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 *  Shared composable lambda instances used by the ActivateOtpScreen
 */
object ActivateOtpScreenSingletons {
    val snackbarLambda = @Composable { snackbarData: SnackbarData -> SnackbarContentLambda.instance.renderSnackbar(snackbarData) }
    /**
     * The host lambda renders each snackbar through snackbarLambda, via SnackbarHostLambda.
     */
    val snackbarHostLambda = @Composable { state: SnackbarHostState -> SnackbarHostLambda.instance.renderSnackbarHost(state) }
    val screenLambda = @Composable { ActivateOtpScreenLambda.instance.renderScreen() }
}

package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

/**
 * Holds singleton composable lambdas used by the trusted person tab screen.
 */
internal object TabScreenSingletons {

    /**
     * [ComposableLambda] of the Snackbar to show a message at the bottom of the screen.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        Snackbar(snackbarData = data, backgroundColor = AppColours.colourLowerF, contentColor = AppColours.colourLowerO)
    }
}

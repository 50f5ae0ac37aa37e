package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson

/**
 * Holds singleton composable lambdas used by [RemoveScreen].
 */
internal object TrustedPersonRemoveScreenSingletons {

    /**
     * [ComposableLambda] of the Snackbar to show a message at the bottom of the screen.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        Snackbar(snackbarData = data, backgroundColor = AppColours.colourLowerG, contentColor = AppColours.colourLowerO)
    }

    /**
     * [ComposableLambda] of the cellphone field's country code, ahead of its 9 digits.
     */
    val leadingIconLambda: @Composable () -> Unit = { Text("+27") }

    /**
     * [ComposableLambda] of the screen body filled with sample data.
     */
    val contentLambda: @Composable () -> Unit = {
        RemoveScreen(
            UiState.SuccessState(
                TrustedPerson(
                    fullName = "Alex Sample",
                    email = "alex@mail.example",
                    nominationStatus = "Waiting for your Trusted Person's response",
                )
            ),
            {},
            {},
            {},
        )
    }
}

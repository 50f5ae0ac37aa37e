/*
 * Holds fixed composable lambdas for the password recovery screens: a snackbar host whose
 * snackbars use the AppColours.colourLowerG background, and two CaptureUsernameContent renderings
 * with set arguments and no-op callbacks. Each public val forwards to a function in a private
 * nested object, and because they are object properties each lambda is created once and reused on
 * every read.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

object ComposableSingletons {
    /**
     * Renders one SnackbarData; snackbarHostLambda passes this same instance to SnackbarHost, so
     * every snackbar it shows gets this styling.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit =
        { snackbarData -> SnackbarDataLambda.drawSnackbar(snackbarData) }

    val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit =
        { hostState -> SnackbarHostLambda.drawSnackbarHost(hostState) }

    val usernameFieldLambda: @Composable () -> Unit = { UsernameFieldLambda.drawUsernameField() }
    val requiredFieldLambda: @Composable () -> Unit = { RequiredFieldLambda.drawRequiredField() }

    private object SnackbarDataLambda {
        @Composable
        fun drawSnackbar(snackbarData: SnackbarData) {
            Snackbar(
                snackbarData = snackbarData,
                backgroundColor = AppColours.colourLowerG
            )
        }
    }

    private object SnackbarHostLambda {
        @Composable
        fun drawSnackbarHost(hostState: SnackbarHostState) {
            // SnackbarHost calls the snackbar lambda for the snackbar currently shown from
            // hostState.
            SnackbarHost(hostState, snackbar = snackbarLambda)
        }
    }

    private object UsernameFieldLambda {
        @Composable
        fun drawUsernameField() {
            // Fixed case with the value Tester and null as the second argument; all three
            // callbacks discard their input, so interaction changes nothing.
            CaptureUsernameContent("Tester", null, { ignoreInput(it) }, { ignoreAction() }) { ignoreClick() }
        }

        private fun ignoreInput(input: String) {}

        private fun ignoreClick() {}

        private fun ignoreAction() {}
    }

    private object RequiredFieldLambda {
        @Composable
        fun drawRequiredField() {
            // Same content as drawUsernameField but with an empty value and the text Required in
            // place of null.
            CaptureUsernameContent("", "Required", { ignoreInput(it) }, { ignoreAction() }) { ignoreClick() }
        }

        private fun ignoreInput(input: String) {}

        private fun ignoreClick() {}

        private fun ignoreAction() {}
    }
}

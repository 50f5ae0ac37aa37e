/*
 * Supplies ready-made composable lambdas for the create-password screen: a snackbar with a fixed
 * background colour, a host that draws every snackbar through that lambda, and two previews of
 * CreatePasswordContent. The previews pass fixed values and no-op callbacks, so they render still
 * states only.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import kotlinx.collections.immutable.persistentListOf

object CreatePasswordScreenLambdas {

    /**
     * Only the background colour is set here; the message and any action come from the
     * SnackbarData passed in.
     */
    val snackbarDataLambda = @Composable { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            backgroundColor = AppColours.colourLowerG,
        )
    }

    /**
     * snackbarDataLambda must stay declared above this property, because object properties
     * initialise in order and a later one would still be null here.
     */
    val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
        SnackbarHost(
            hostState = hostState,
            snackbar = snackbarDataLambda,
        )
    }

    /**
     * Filled-in preview with matching passwords and no field errors; the checklist shows one
     * criterion met and one unmet.
     */
    val passwordPreviewLambda = @Composable {
        CreatePasswordContent(
            password = "hello",
            passwordError = null,
            onPasswordChanged = { _ -> },
            validations = persistentListOf(
                ValidationCriteria("8 characters or more", isMet = false),
                ValidationCriteria("2 or more numbers", isMet = true),
            ),
            confirmPassword = "hello",
            confirmPasswordError = null,
            onConfirmPasswordChanged = { _ -> },
            onNextClicked = {},
        )
    }

    /**
     * Preview of the error state: both fields empty with messages, and no checklist because
     * validations is null.
     */
    val confirmPreviewLambda = @Composable {
        CreatePasswordContent(
            password = "",
            passwordError = "Required",
            onPasswordChanged = { _ -> },
            validations = null,
            confirmPassword = "",
            confirmPasswordError = "Confirm password does not match",
            onConfirmPasswordChanged = { _ -> },
            onNextClicked = {},
        )
    }
}

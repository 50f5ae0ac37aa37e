package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import kotlinx.collections.immutable.persistentListOf

/**
 * Lambdas are held as vals in an object, so every caller shares one instance of each.
 */
object CreatePasswordScreenLambdas {

    val snackbarDataLambda = @Composable { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            backgroundColor = AppColours.colourLowerG,
        )
    }

    /**
     * Uses snackbarDataLambda so every snackbar from this host gets the colourLowerG background.
     */
    val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
        SnackbarHost(
            hostState = hostState,
            snackbar = snackbarDataLambda,
        )
    }

    /**
     * Preview with a checklist showing one unmet and one met criterion.
     */
    val passwordPreviewLambda = @Composable {
        CreatePasswordScreen(
            password = "hello",
            passwordError = null,
            onPasswordChanged = { _ -> },
            passwordValidations = persistentListOf(
                ValidationCriteria("8 characters or more", isValid = false),
                ValidationCriteria("2 or more numbers", isValid = true),
            ),
            confirmPassword = "hello",
            confirmPasswordError = null,
            onConfirmPasswordChange = { _ -> },
            onNextPressed = {},
        )
    }

    /**
     * Preview of the error state: both fields empty with messages, and no checklist because
     * passwordValidations is null.
     */
    val confirmPreviewLambda = @Composable {
        CreatePasswordScreen(
            password = "",
            passwordError = "Required",
            onPasswordChanged = { _ -> },
            passwordValidations = null,
            confirmPassword = "",
            confirmPasswordError = "Confirm password does not match",
            onConfirmPasswordChange = { _ -> },
            onNextPressed = {},
        )
    }
}

package com.evletix.mobileframework.android.ping.ui.register

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import kotlinx.collections.immutable.persistentListOf

object RegistrationScreenLambdas {
    /**
     * Snackbars use the same background colour as PingOtpScreenLambdas.
     */
    val snackbarLambda = @Composable { snackbarData: SnackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            backgroundColor = AppColours.colourLowerG
        )
    }
    val snackbarHostLambda = @Composable { snackBarHostState: SnackbarHostState ->
        SnackbarHost(
            hostState = snackBarHostState,
            snackbar = snackbarLambda
        )
    }
    val scaffoldLambda = @Composable {
        val scaffoldState = rememberScaffoldState()
        // Each list holds one met and one unmet criterion, so both outcomes appear.
        val email = persistentListOf(
            ValidationCriteria("That is right", true),
            ValidationCriteria("That is wrong", false)
        )
        val password = persistentListOf(
            ValidationCriteria("That is right", true),
            ValidationCriteria("That is wrong", false)
        )
        // The screen is fixed in OTP mode, loading, with submit disabled and terms not accepted.
        // No RSA, OTP-password or CVV field is required, and every callback ignores its input.
        RegistrationScreenContent(
            scaffoldState = scaffoldState,
            isOtpMode = true,
            onSubmitInputClick = ::noOpAction,
            isSubmitEnabled = false,
            isLoading = true,
            rsaPasswordRequired = false,
            pingOtpPasswordRequired = false,
            cvvRequired = false,
            emailCriteria = email,
            passwordCriteria = password,
            termsAccepted = false,
            onEmailInput = ::ignoreInput,
            onPasswordInput = ::ignoreInput,
            onConfirmPasswordInput = ::ignoreInput,
            onPinCharEdit = ::ignoreInput,
            onPinInput = ::ignoreInput,
            onTermsClick = ::noOpAction,
            onHasBuiltDataUpdated = ::ignoreInputs
        )
    }

    private fun ignoreInput(it: String) {}
    /**
     * The five strings match the shape onHasBuiltDataUpdated expects, and all are discarded.
     */
    private fun ignoreInputs(it: String, it2: String, it3: String, it4: String, it5: String) {}
    private fun noOpAction() {}
}

/*
 * Provides reusable composable lambdas for the email-capture screen: a snackbar style, a host that
 * displays queued messages with it, and previews of the content in a filled state and in an error
 * state.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.AppColours

object CaptureEmailAddressSingletons {

	val snackbarLambda: @Composable (SnackbarData) -> Unit = {
		Snackbar(
			snackbarData = it,
			backgroundColor = AppColours.colourLowerG,
		)
	}

	/**
	 * Each message that the host state shows is drawn through snackbarLambda, so every snackbar
	 * gets the same background colour.
	 */
	val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = { hostState ->
		SnackbarHost(
			hostState = hostState,
			snackbar = snackbarLambda,
		)
	}

	val previewWithValueLambda: @Composable () -> Unit = {
		CaptureEmailAddressContent(
			emailValue = "test@email.com",
			emailError = null,
			onEmailChanged = { },
			onNextClicked = { },
		)
	}

	/**
	 * An empty value paired with an error string previews how a validation failure renders.
	 */
	val previewErrorLambda: @Composable () -> Unit = {
		CaptureEmailAddressContent(
			emailValue = "",
			emailError = "Required",
			onEmailChanged = { },
			onNextClicked = { },
		)
	}
}

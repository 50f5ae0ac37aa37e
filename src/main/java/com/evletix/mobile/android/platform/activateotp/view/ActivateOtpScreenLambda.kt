/*
 * Wraps ActivateOtpScreen in a composable whose back and success callbacks call empty private
 * methods, so neither action has any effect.
 */
package com.evletix.mobile.android.platform.activateotp.view

import androidx.compose.runtime.Composable

/**
 * Lambda-holder for ActivateOtpScreen with no-op actions
 */
internal class ActivateOtpScreenLambda {
    @Composable
    fun renderScreen() {
        ActivateOtpScreen(
            onBackPressed = { onPrimaryAction() },
            onSuccessEvent = { onSecondaryAction() }
        )
    }

    private fun onPrimaryAction() {

    }

    private fun onSecondaryAction() {

    }

    companion object {
        /**
         * This single shared instance is rendered by ActivateOtpScreenSingletons.screenLambda.
         */
        val instance = ActivateOtpScreenLambda()
    }
}

/*
 * Shows the Compose banking sign-in screen for linking products and waits for a one-time-password
 * step-up success broadcast. renderContent gets the view model, logs a screen view and initialises
 * the view model from the fragment arguments on first composition, then draws BankingSignInScreen.
 * The receiver is registered in onResume and unregistered in onPause, so the success broadcast is
 * acted on only between those calls. On success, an analytics event is recorded and
 * LinkProductsController moves the flow to its next step.
 */
package com.evletix.mobile.android.platform.link.signin

import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.Analytics
import com.evletix.mobile.android.platform.link.controller.LinkProductsController
import com.evletix.mobile.android.platform.link.signin.viewmodel.ARBankingSignInViewModel
import com.evletix.mobile.common.android.enums.SignInType
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.StepupBroadcastReceiver
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.platform.profile.BankingTerritory
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment to render the banking sign in screen used to link products.
 */
@AndroidEntryPoint
class ARBankingSignInFragment : Hilt_ARBankingSignInFragment(), StepupBroadcastReceiver.StepupSuccessAction {

    /**
     * Holds this fragment as its success callback; the same instance must be passed to both
     * register and unregister.
     */
    private val stepupReceiver = StepupBroadcastReceiver(this)

    @Composable
    override fun renderContent() {

        val viewModel: ARBankingSignInViewModel = viewModel()
        // Keyed on viewModel, so tracking and init run once for that instance rather than on every
        // recomposition.
        remember(viewModel) {
            Analytics.trackViewScreen(ARBankingSignInViewModel.screenViewEvent())

            // Without arguments, init is skipped, so requireArguments below cannot throw for a
            // missing bundle.
            if (arguments != null) {
                viewModel.init(
                    requireArguments().getSerializable("verify_screen") as SignInType,
                    requireArguments().getParcelable<BankingTerritory>("bankingTerritory"),
                    requireArguments().getBoolean("newprofile")
                )
            }
        }

        BankingSignInScreen(viewModel = viewModel, onBackClick = { onBackClicked(this) })
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is logged instead of crashing.
            this.context?.unregisterReceiver(stepupReceiver)
        } catch (ex: IllegalArgumentException) {
            Log.error("Broadcast receiver has not been previously registered", ex)
        }
    }

    override fun onResume() {
        super.onResume()
        this.context?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(
                it,
                stepupReceiver,
                otpSuccessFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun performStepupSuccessAction() {
        // Broadcast received that OTP authentication was successful.
        Analytics.trackCustomEvent(ARBankingSignInViewModel.successEvent())
        // Advances the link flow with NEXT and no extra data.
        LinkProductsController.sendEvent(activity, LinkProductsController.EVENT.NEXT, null)
    }
    
    companion object {
        /**
         * Only broadcasts whose action is exactly "otp success" reach stepupReceiver.
         */
        private val otpSuccessFilter = IntentFilter("otp success")

        /**
         * Hides the keyboard before back navigation.
         */
        private fun onBackClicked(fragment: ARBankingSignInFragment) {
            Analytics.trackUserInteraction(ARBankingSignInViewModel.backClickEvent())
            AppUtil.hideKeyboard(fragment.context, fragment.view)
            fragment.requireActivity().onBackPressed()
        }

        /**
         * The bundle should carry the "verify_screen", "bankingTerritory" and "newprofile" keys
         * that renderContent reads.
         */
        fun newInstance(args: Bundle): ARBankingSignInFragment =
            ARBankingSignInFragment().apply { setArguments(args) }
    }
}

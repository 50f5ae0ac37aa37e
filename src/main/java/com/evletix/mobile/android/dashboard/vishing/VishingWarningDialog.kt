/*
 * Hosts the vishing warning screen as Compose content inside a Hilt-injected dialog fragment and
 * handles its three buttons. Each click first records the user action through the view model, then
 * sends a confirmational analytics event. Only after that does it close the dialog, sign out or
 * dial the fraud contact.
 */
package com.evletix.mobile.android.dashboard.vishing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.compose.rememberAnalyticService
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobileframework.android.util.PhoneDialer
import dagger.hilt.android.AndroidEntryPoint

/** A dialog that warns users about vishing (voice phishing) scams. */
@AndroidEntryPoint
internal class VishingWarningDialog : Hilt_VishingWarningDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        themedContent {
            // Gets the view model from the Compose owner for this content, so the same instance is
            // returned when the content recomposes.
            val viewModel: VishingWarningViewModel = viewModel()
            val analyticService = rememberAnalyticService()

            // Only the dismiss path posts the follow-up warning notification before closing. The
            // fraud path needs requireContext(), which succeeds while the fragment is attached, as
            // it is during the click.
            VishingWarningScreen(
                onDismissClicked = {
                    viewModel.logUserAction(UserAction.I_KNOW_THIS_CALLER)
                    viewModel.postWarningNotification()
                    analyticService.sendConfirmationalEvent("Dismiss")

                    dismiss()
                },
                onSignOutClicked = {
                    viewModel.logUserAction(UserAction.SIGN_OUT)
                    analyticService.sendConfirmationalEvent("Sign out")

                    viewModel.signOut()
                },
                onFraudLineClicked = { fraudContact ->
                    viewModel.logUserAction(UserAction.CALLING_FRAUD)
                    analyticService.sendConfirmationalEvent("Call Fraud", "link")

                    PhoneDialer.dial(requireContext(), fraudContact)
                },
            )
        }
}

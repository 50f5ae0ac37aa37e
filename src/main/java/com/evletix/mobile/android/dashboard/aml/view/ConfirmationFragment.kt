/*
 * Shows the final AML result screen, choosing its icon and message from the navigation arguments
 * isSuccessful and isFromUpdateScreen. Its single action logs a continue click and then closes the
 * whole host activity. A page view is tracked on each resume with the same two flags.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment

class ConfirmationFragment : ComposeFragment() {
    /**
     * The view model is shared with the other AML fragments in the same activity.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()
    private val args: ConfirmationFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        ConfirmAMLSuccessfullySubmittedView(
            iconContentDescription = getString(StringResourceIds.confirm_fragment_icon_content_description),
            iconRes = if (args.isSuccessful) {
                DrawableResourceIds.icn_check_circle_positive
            } else {
                DrawableResourceIds.icn_alert_circle_outline_negative
            },
            message = if (args.isSuccessful) {
                if (args.isFromUpdateScreen) {
                    stringResource(StringResourceIds.confirm_fragment_message_update_success)
                } else {
                    stringResource(StringResourceIds.confirm_fragment_message_confirm_success)
                }
            } else {
                stringResource(StringResourceIds.confirm_fragment_message_fail)
            },
            actionMessage = getString(StringResourceIds.confirm_fragment_action_message),
            modifier = Modifier
        ) {
            // The click is logged before finish(), while the activity and its view model are still
            // alive.
            viewModel.trackContinueToDashboardClick(
                isSuccess = args.isSuccessful,
                isFromUpdateScreen = args.isFromUpdateScreen
            )
            // close the activity entirely.
            activity?.finish()
        }
    }

    /**
     * Fires on every resume, so returning to this screen logs the page view again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackPageView(
            isSuccess = args.isSuccessful,
            isFromUpdateScreen = args.isFromUpdateScreen
        )
    }
}

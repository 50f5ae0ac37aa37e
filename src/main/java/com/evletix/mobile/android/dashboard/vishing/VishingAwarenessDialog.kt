/*
 * Shows a Compose dialog asking for call permissions for the vishing feature and routes each
 * choice to the view model. Every button records an analytics click except the settings-grant
 * path, and each then acts on the view model. All paths but Manage Permissions dismiss the dialog;
 * that one only logs and leaves it open. Both grant paths share one completion step that builds a
 * styled snackbar, refreshes the call state and dismisses.
 */
package com.evletix.mobile.android.dashboard.vishing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.analytics.compose.rememberAnalyticService
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.dashboard.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog to prompt the user to enable call permissions for the Vishing feature
 */
@AndroidEntryPoint
class VishingAwarenessDialog : Hilt_VishingAwarenessDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {

        return themedContent {
            // viewModel() resolves the instance from the composition's ViewModelStoreOwner, so the
            // same view model is reused across recompositions.
            val vishingViewModel: VishingAwarenessViewModel = viewModel()
            val analyticsService = rememberAnalyticService()

            /**
             * Handles dialog display when permissions have been denied.
             */
            val permissionsState = vishingViewModel.hasDeniedCallPermission()
            // After the four named lambdas, permissionsState is passed by position, so it must
            // stay in the fifth parameter slot for this call to compile.
            VishingAwarenessScreen(
                onGrantPermission = {
                    logCallPermissionsClick(analyticsService, "Allow")
                    completePermissionGranted(vishingViewModel)
                },
                onGrantPermissionViaSettings = { completePermissionGranted(vishingViewModel) },
                onDenyPermission = {
                    logCallPermissionsClick(analyticsService, "Don't Allow")
                    vishingViewModel.onPermissionDenied()
                    dismiss()
                },
                onDoThisLaterClick = {
                    logTrustCallClick(analyticsService, "Do this later")
                    vishingViewModel.sendNotificationMessageUpdate()
                    dismiss()
                },
                permissionsState,
                onManagePermissionClick = { logTrustCallClick(analyticsService, "Manage Permissions")
                }
            )
        }
    }

    /**
     * Complete steps need once permission are granted including showing a snackbar notification
     * and refreshing the state.
     */
    private fun completePermissionGranted(viewModel: VishingAwarenessViewModel) {
        //Show the permission granted snackbar
        activity?.let {
            // If the activity or its content view is missing, the snackbar step is skipped, but
            // the refresh and dismiss below still run.
            it.findViewById<View>(android.R.id.content)?.let { contentView ->
                Snackbar.make(contentView,
                        StringResourceIds.vishing_prompt_permission_granted_message,
                        Snackbar.LENGTH_LONG).apply {
                    // The positive style is applied to the snackbar right after it is made, so it
                    // is styled before anything else uses it.
                    SnackbarStyles.applyPositiveStyle(this)
                }
            }
        }

        viewModel.refreshCallState()

        // Dismissal comes last, after the view model has been told to refresh.
        dismiss()
    }
}

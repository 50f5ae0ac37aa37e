/*
 * Hosts the linked-device details Compose screen and wires its phone-permission callbacks to
 * snackbar feedback and view-model work. Both grant paths, direct or through system settings,
 * share one handler that builds a positive snackbar and then has the view model recheck the
 * permission and ping the device. A denial only builds a negative snackbar.
 */
package com.evletix.mobile.android.platform.settings.device.devicedetails

import android.view.View
import androidx.compose.runtime.Composable
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.platform.StringIds
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity which displays details of the current linked device.
 */
@AndroidEntryPoint
class DeviceDetailsActivity : Hilt_DeviceDetailsActivity() {

    @Composable
    override fun renderContent() = DeviceDetailsScreen(
        onBackClick = ::finish,
        intent = intent,
        activity = this,
        onGrantPermission = { checkPhonePermissionAnsPingDevice(it) },
        onDenyPermission = { showCallPermissionDisabledSnackbar() },
        onGrantPermissionViaSettings = { checkPhonePermissionAnsPingDevice(it) }
    )

    /**
     * If the content view cannot be found, no snackbar is built and nothing else happens.
     */
    private fun showCallPermissionDisabledSnackbar() {
        findViewById<View>(android.R.id.content)?.let {
            val snackbar = Snackbar.make(
                it, StringIds.settings_device_details_trust_call_permission_disabled_snackbar_text,
                Snackbar.LENGTH_LONG
            )
            SnackbarStyles.applyNegativeStyle(snackbar)
        }
    }

    /**
     * The view-model calls sit outside the let block, so they still run when no content view
     * exists for the snackbar.
     */
    private fun checkPhonePermissionAnsPingDevice(
        viewModel: DeviceDetailsViewModel
    ) {
        findViewById<View>(android.R.id.content)?.let {
            val snackbar = Snackbar.make(
                it, StringIds.settings_device_details_trust_call_permission_enabled_snackbar_text,
                Snackbar.LENGTH_LONG
            )
            SnackbarStyles.applyPositiveStyle(snackbar)
        }
        viewModel.checkPhonePermission()
        viewModel.pingDevice()
    }
}

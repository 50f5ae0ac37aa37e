/*
 * Checks connectivity before a device check starts on the login flow, and reports the contacts
 * permission choice to analytics. The factory builds the presenter from a Context, fetching the
 * ConnectivityManager and creating the CheckDeviceViewModel from the view and tablet flag.
 * ensureNetworkAvailable, also reached through checkConnection, either shows a no-network error
 * with a dialog or starts the device check. The errorShown flag, changed only through
 * setErrorShown, blocks that method while it is set. Other methods pass retry and resume events to
 * the view model, open system settings or finish the view.
 */
package com.evletix.mobileframework.android.login.viewmodel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.login.view.CheckDeviceView
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature

internal class CheckDevicePresenter(
    private val view: CheckDeviceView,
    private val connectivityManager: ConnectivityManager?,
    private val checkDeviceViewModel: CheckDeviceViewModel,
    private val analyticService: AnalyticEventHandler
) {

    /**
     * While true, ensureNetworkAvailable does nothing; only setErrorShown changes it.
     */
    private var errorShown = false

    companion object CheckDevicePresenterFactory {
        fun create(
            context: Context,
            view: CheckDeviceView,
            isTablet: Boolean,
            analyticService: AnalyticEventHandler
        ): CheckDevicePresenter {
            return CheckDevicePresenter(
                view,
                ContextCompat.getSystemService(context, ConnectivityManager::class.java),
                CheckDeviceViewModel(view, isTablet),
                analyticService
            )
        }
    }

    private fun isNetworkConnected(): Boolean {
        // A missing ConnectivityManager counts as connected so the check can still start, while a
        // null active network counts as disconnected.
        return (connectivityManager ?: return true).activeNetworkInfo?.isConnected ?: false
    }

    fun retry() {
        checkDeviceViewModel.startAll()
    }

    fun ensureNetworkAvailable(context: Context) {
        val deviceChecked = checkDeviceViewModel.isDeviceChecked()
        // Acts only while the view is at least STARTED, the device is not yet checked and no error
        // is flagged; any other call is ignored, including calls after a finished check.
        if (view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !deviceChecked && !errorShown) {
            if (!isNetworkConnected()) {
                // The progress indicator is hidden before the error text and the dialog's title,
                // message and action resources are shown; this method does not set errorShown
                // itself.
                view.hideProgress()
                view.showError(context.getString(StringResources.connection_error))
                view.showAlertDialog(
                    StringResources.connection_error_no_network_title,
                    StringResources.connection_error_no_network_message,
                    StringResources.connection_error_no_network_action
                )
            } else {
                checkDeviceViewModel.startDeviceCheck()
            }
        }
    }

    fun setErrorShown(flag: Boolean) {
        errorShown = flag
    }

    fun onViewResumed() {
        checkDeviceViewModel.stopAll()
    }

    fun logContactsPermissionChoice(isGranted: Boolean) {
        // Logs nothing unless the toggle is on; a granted choice gives the label "accept contacts
        // permission", a denied one "deny contacts permission".
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_MCOE_FIRST_ORION_CALL_BRANDING_PERMISSIONS)) {
            val userAction = if (isGranted) "accept" else "deny"
            analyticService.onInteractionEvent(
                AnalyticEvent.InteractionEvent(
                    "link click",
                    AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
                    "$userAction contacts permission"
                ).apply {
                    sectionName = "login"
                    screenName = "contacts permission"
                    productName = "branded calling"
                    screenDescription = "login screen"
                }
            )
        }
    }

    fun openSettings() {
        view.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    fun closeScreen() {
        view.finish()
    }

    fun checkConnection(context: Context) {
        ensureNetworkAvailable(context)
    }
}

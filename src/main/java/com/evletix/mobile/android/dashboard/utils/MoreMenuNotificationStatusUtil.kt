/*
 * Decides whether the more-menu notification is shown or cleared by combining a call-permission
 * check with the result of a digime sync, then reports the choice to a listener. The work runs in
 * a coroutine launched on the supplied context, so the listener is called from there and not from
 * the caller's frame.
 */
package com.evletix.mobile.android.dashboard.utils

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.platform.api.digime.DigimeService
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.features.FeatureToggler.isEnabled
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class MoreMenuNotificationStatusUtil(private val application: Application,
                                     private val digiMeCapability: DigimeService,
                                     private val mainContext: CoroutineContext) {

    /**
     * Checks how to update the more menu notification, based on the call permission
     * and the result of the digime sync.
     *
     * @param progressListener listener notified of the result
     */
    fun checkMoreMenuNotificationStatus(progressListener: MoreMenuNotificationListener) {
        EmptyCoroutineScope.INSTANCE.launch(mainContext) {
            // False only when the trust-call toggle is on and READ_PHONE_STATE is not granted;
            // with the toggle off, the permission counts as granted.
            val isPermissionGranted =
                if (isEnabled(DashboardFeature.TRUST_CALL_MORE_MENU_PERMISSION_NOTIFICATION) &&
                    ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED) false else true

            val isDigiResultSuccess = digiMeCapability.syncDigime() as Boolean
            // Clearing needs a failed sync and a granted permission. For example, toggle off with
            // sync false clears, while any successful sync shows.
            if (!isDigiResultSuccess && isPermissionGranted) {
                progressListener.clearNotification()
            } else {
                progressListener.showNotification()
            }
        }
    }
}

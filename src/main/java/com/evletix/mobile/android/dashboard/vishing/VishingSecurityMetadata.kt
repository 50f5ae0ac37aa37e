package com.evletix.mobile.android.dashboard.vishing

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.callstate.CallState
import com.evletix.mobileframework.android.callstate.CallStateMonitor
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.security.SecurityParamsSupplier

/**
 * Supplies runtime vishing security metadata attributes:
 * - call_permission_enabled
 * - on_active_call (only when the phone state permission is granted)
 * - vishing_user_action_log (only when a non-empty log is cached)
 */
class VishingSecurityMetadata(
    private val application: Application,
    private val callStateMonitor: CallStateMonitor,
    private val vishingUserActionLogCache: ISbgCache<VishingCacheKey, String>,
) : SecurityParamsSupplier {

    override fun invoke(): Map<String, Any> {
        // Return empty map when feature is disabled - no evidence attributes sent
        if (!FeatureToggler.isEnabled(DashboardFeature.VISHING_SECURITY_METADATA)) {
            // With the toggle off, even call_permission_enabled is left out.
            return emptyMap()
        }

        val evidenceMap = mutableMapOf<String, Any>()
        val hasPermission =
            ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED

        // Values are sent as the strings "true" or "false", not as booleans.
        evidenceMap["call_permission_enabled"] = hasPermission.toString()

        // Without the permission the key is omitted rather than set to "false". Its absence is
        // therefore distinct from "not in a call".
        if (hasPermission) {
            val onActiveCall = callStateMonitor.getState().value == CallState.InCall
            evidenceMap["on_active_call"] = onActiveCall.toString()
        }
        // Include the cached user action log when present
        val userActionLog = vishingUserActionLogCache[VishingCacheKey.INSTANCE]
        // A null or empty cached log leaves the key out entirely.
        if (!userActionLog.isNullOrEmpty()) {
            evidenceMap["vishing_user_action_log"] = userActionLog
        }
        return evidenceMap.toMap()
    }

    companion object
}

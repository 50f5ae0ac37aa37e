/*
 * Drives a vishing awareness prompt on the dashboard, and does nothing unless VISHING_PROMPT is
 * enabled. initialise starts a call-state collector and, when READ_PHONE_STATE is missing on the
 * SBSA profile, emits a dialog event, optionally rate-limited by a remote-config hour interval
 * against a stored display time. During a call on that profile the repository reports whether the
 * call is active; an active call raises a local notification, anything else emits a call status
 * event. Preferences keep the denied-permission flag and a once-only flag for the warning-content
 * fetch.
 */
package com.evletix.mobile.android.dashboard.vishing

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.vishing.repository.VishingRepository
import com.evletix.mobileframework.android.callstate.CallState
import com.evletix.mobileframework.android.callstate.CallStateMonitor
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.util.PreferencesStore
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.securitygateway.models.ActiveCallInformationResponse
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * backgroundContext is used only for the profile lookup in isSaDashboard; every LiveData write
 * happens on viewModelScope.
 */
public class VishingAwarenessViewModel(
    application: Application,
    private val channelProfileRepository: IChannelProfileRepository,
    private val vishingRepository: VishingRepository,
    private val callStateMonitor: CallStateMonitor,
    private val preferences: PreferencesStore,
    private val clock: Clock,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val sbgNotifications: NotificationSender,
    private val backgroundContext: CoroutineContext,
) : AndroidViewModel(application) {

    /**
     * Events carry a bare Any payload, so observers react only to the fact that an event was
     * emitted.
     */
    private val mutableDialogEvents = MutableLiveData<LiveEvent<Any>>()
    private val mutableCallStatusEvents = MutableLiveData<LiveEvent<Any>>()

    public val dialogEvents: LiveData<LiveEvent<Any>> = mutableDialogEvents
    public val callStatusEvents: LiveData<LiveEvent<Any>> = mutableCallStatusEvents

    public fun initialise() {
        if (!FeatureToggler.isEnabled(DashboardFeature.VISHING_PROMPT)) {
            return
        }
        monitorCallState()
        // Granting the permission clears the denied flag, so hasDeniedCallPermission reports false
        // until the user denies again.
        if (hasPhoneStatePermission()) {
            preferences.remove(CFP_USER_DENIED_CALL_PERMISSION)
        } else {
            // Launched because isSaDashboard suspends; the dialog is only considered for the SBSA
            // profile.
            viewModelScope.launch {
                if (isSaDashboard()) {
                    // With the frequency toggle off, the dialog event fires on every initialise
                    // call made without the permission.
                    if (FeatureToggler.isEnabled(DashboardFeature.VISHING_DIALOG_FREQUENCY)) {
                        if (shouldShowDialog()) {
                            mutableDialogEvents.value = LiveEvent<Any>(Any())
                        }
                    } else {
                        mutableDialogEvents.value = LiveEvent<Any>(Any())
                    }
                }
            }
        }
    }

    public fun sendNotificationMessageUpdate() {
        viewModelScope.launch {
            vishingRepository.fetchWarningContent()
        }
    }

    /**
     * The collector lives as long as viewModelScope, and each InCall emission triggers a fresh
     * repository check, so repeated InCall states can raise repeated notifications or events.
     */
    private fun monitorCallState() {
        viewModelScope.launch {
            callStateMonitor.getState().collect { newState ->
                if (newState == CallState.InCall && isSaDashboard()) {
                    // Only a result that ResultUtils counts as success is read as
                    // ActiveCallInformationResponse; every other result goes to the else branch.
                    val loadResult = vishingRepository.loadStatus() as MessageEnvelope

                    when {
                        ResultUtils.isSuccess(loadResult) -> {
                            val status = (loadResult as SuccessfulResult).data as ActiveCallInformationResponse
                            if (status.activeCall) {
                                val agentName = status.callDetails?.agentName
                                // A null or empty agent name falls back to the generic message;
                                // both notifications pass an empty title.
                                if (agentName.isNullOrEmpty()) {
                                    sbgNotifications.showNotification(
                                        getApplication(),
                                        "",
                                        getApplication<Application>().getString(R.string.vishing_no_agent_name_push_notification_message)
                                    )
                                } else {
                                    sbgNotifications.showNotification(
                                        getApplication(),
                                        "",
                                        getApplication<Application>().getString(
                                            R.string.vishing_agent_name_push_notification_message,
                                            agentName
                                        )
                                    )
                                }
                            } else {
                                // The call was checked but reported as not active, so the view is
                                // told through callStatusEvents.
                                mutableCallStatusEvents.value = LiveEvent<Any>(Any())
                            }
                        }

                        else -> {
                            mutableCallStatusEvents.value = LiveEvent<Any>(Any())
                        }
                    }
                }
            }
        }
    }

    public fun hasDeniedCallPermission(): Boolean {
        return preferences.getBoolean(CFP_USER_DENIED_CALL_PERMISSION)
    }

    /**
     * The warning-content fetch runs at most once per stored preferences, because its flag is set
     * straight after launching the fetch rather than after it completes; the denied flag is set on
     * every call.
     */
    public fun onPermissionDenied() {
        if (FeatureToggler.isEnabled(DashboardFeature.VISHING_MESSAGE_INBOX_UPDATE)) {
            if (!preferences.getBoolean(KEY_DENIED_NOTIFICATION_SENT)) {
                sendNotificationMessageUpdate()
                preferences.putBoolean(KEY_DENIED_NOTIFICATION_SENT, true)
            }
        }
        preferences.putBoolean(CFP_USER_DENIED_CALL_PERMISSION, true)
    }

    /**
     * Restarts the monitor; any states it emits reach the collector started in monitorCallState.
     */
    public fun refreshCallState() {
        callStateMonitor.start()
    }

    private fun hasPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * A stored value of zero or below becomes 0, so with no recorded display the elapsed time is
     * the whole current clock value.
     */
    private fun getLastDialogDisplayTime(): Long =
        preferences.getLong(KEY_VISHING_DIALOG_LAST_DISPLAY_TIME).takeIf { it > 0 } ?: 0L

    /**
     * A remote value of zero or below falls back to DIALOG_FREQUENCY_DEFAULT hours.
     */
    private fun getDialogFrequencyHours(): Long =
        firebaseRemoteConfig.getLong(CFP_VISHING_AWARENESS_DIALOG_FREQUENCY).takeIf { it > 0 } ?: DIALOG_FREQUENCY_DEFAULT

    /**
     * Not side-effect free: a true result stores the current time. Example: 168 hours is
     * 604,800,000 ms; with last display at 1,000,000,000 and now 1,604,800,000 the gap equals the
     * interval and the dialog is withheld, while one millisecond later it is shown.
     */
    private fun shouldShowDialog(): Boolean {
        val currentTime = clock.currentTimeMillis()
        val lastDisplayTime = getLastDialogDisplayTime()

        return ((currentTime - lastDisplayTime) > getDialogFrequencyHours().toDuration(DurationUnit.HOURS).inWholeMilliseconds).also { shouldShow ->
            if (shouldShow) {
                // Save the current time as the last display time
                preferences.putLong(KEY_VISHING_DIALOG_LAST_DISPLAY_TIME, currentTime)
            }
        }
    }

    /**
     * The profile lookup runs on backgroundContext, and the result is true only when the active
     * profile data is SBSA.
     */
    private suspend fun isSaDashboard(): Boolean = withContext(backgroundContext) {
        channelProfileRepository.fetchActiveProfile().data == BankingTerritoryKey.SBSA
    }

    private companion object {
        /**
         * Interval in hours used when remote config gives no positive value.
         */
        private const val DIALOG_FREQUENCY_DEFAULT = 168L
        /**
         * This key is read from remote config; the three keys below are preference keys.
         */
        private const val CFP_VISHING_AWARENESS_DIALOG_FREQUENCY = "cfp_vishing_awareness_dialog_frequency"
        private const val KEY_VISHING_DIALOG_LAST_DISPLAY_TIME = "KEY_VISHING_DIALOG_LAST_DISPLAY_TIME"
        private const val CFP_USER_DENIED_CALL_PERMISSION = "CFP_USER_DENIED_CALL_PERMISSION"
        private const val KEY_DENIED_NOTIFICATION_SENT = "KEY_DENIED_NOTIFICATION_SENT"
    }
}

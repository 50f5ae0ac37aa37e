package com.evletix.mobile.android.dashboard.vishing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.vishing.repository.VishingRepository
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.session.SessionProvider
import kotlinx.coroutines.launch

/** ViewModel for managing the vishing warning screen */

class VishingWarningViewModel(
    application: Application,
    private val sessionRepository: SessionProvider,
    private val vishingRepository: VishingRepository,
    private val vishingUserActionLogCache: ISbgCache<VishingCacheKey, String>,
    private val sbgNotifications: NotificationSender,
) : AndroidViewModel(application) {
    /**
     * Records the user's action and submits the response to the API.
     *
     * Persists the action to local cache via the user action log cache, then submits the response
     * to the vishing API with a static screen name of "VISHING_WARNING_PROMPT".
     */

    fun logUserAction(userAction: UserAction) {
        // The cache write comes before the API call in the same coroutine, so the choice stays
        // stored locally even if submitResponse throws.
        viewModelScope.launch {
            vishingUserActionLogCache[VishingCacheKey.INSTANCE] = userAction.action

            // The response is the same action string written to the cache.
            vishingRepository.submitResponse(
                "VISHING_WARNING_PROMPT",
                userAction.action,
            )
        }
    }

    /** Posts a notification with the post-warning message. */
    fun postWarningNotification() {
        // Runs synchronously, unlike logUserAction and signOut, so the notification is posted
        // before the dialog's dismiss() call.
        sbgNotifications.showNotification(
            getApplication<Application>(),
            "",
                getApplication<Application>().getString(
                    StringResourceIds.vishing_post_warning_dialog_push_notification_message,
                ),
        )
    }

    /** Signs the user out of the application. */
    fun signOut() {
        // The logout reason is a string resource resolved through the application context, so it
        // does not depend on the dialog's context.
        viewModelScope.launch {
            sessionRepository.logout(
                    getApplication<Application>().getString(
                        StringResourceIds.vishing_sign_out_message,
                    ),
            )
        }
    }

    companion object
}

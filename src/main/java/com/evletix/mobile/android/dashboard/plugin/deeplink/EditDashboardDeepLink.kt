/*
 * Routes the edit dashboard deep link to EditDashboardListActivity and hands the rest to
 * DeepLinkDispatcher.dispatch. The handler only builds the destination intent and passes along its
 * injected collaborators, including its own DeepLinkHolder and SecureRandom. Login handling, back
 * stack, toggle check and notification therefore follow the dispatcher exactly.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.annotation.Keep
import com.evletix.mobile.android.dashboard.list.EditDashboardListActivity
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider

@Keep
internal class EditDashboardDeepLink(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationSender,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
    private val deepLinkManager: DeepLinkHolder
) : DeepLinkHandler {

    override fun getActionType() = DeepLinkingActionType.EDIT_DASHBOARD

    /**
     * Kept for the handler's lifetime and handed to the dispatcher, which uses it only for
     * PendingIntent request codes.
     */
    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        // Explicit intent with no extras, so the payload affects only the notification text.
        val intent = Intent(context, EditDashboardListActivity::class.java)
        DeepLinkDispatcher.dispatch(
            message, random, notificationUtil, moduleHandler,
            taskStackBuilderProvider, context, sessionRepository,
            deepLinkManager, intent
        )
    }
}

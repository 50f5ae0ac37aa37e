/*
 * Handles the explore deep link by passing its payload and collaborators to preparePendingIntent.
 * That function resolves the destination from the payload's anchor tag asynchronously and then
 * either notifies or opens it. Unlike the other handlers here, this one performs no login check
 * and gives nothing to DeepLinkHolder.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.TaskStackBuilder
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.explore.ExploreFlowAction
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.notifications.NotificationSender
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class ExploreDeepLinkHandler(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationSender,
    private val ioContext: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val exploreFlowAction: ExploreFlowAction,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>
) : DeepLinkHandler {

    /**
     * One generator per handler instance supplies the PendingIntent request code on every
     * dispatch.
     */
    private val random = SecureRandom()

    override fun getActionType() = DeepLinkingActionType.EXPLORE

    /**
     * Returns before the destination is resolved, because the work runs in a coroutine launched on
     * ioContext.
     */
    override fun dispatchAction(data: Any?) {
        preparePendingIntent(
            data = data,
            random = random,
            notificationUtil = notificationUtil,
            moduleHandler = moduleHandler,
            taskStackBuilderProvider = taskStackBuilderProvider,
            context = context,
            ioContext = ioContext,
            uiContext = uiContext,
            exploreFlowAction = exploreFlowAction
        )
    }
}

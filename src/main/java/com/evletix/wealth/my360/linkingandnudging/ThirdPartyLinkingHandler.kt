/*
 * Binds the shared deep-link flow to the general third-party route. It answers to
 * MY360_THIRD_PARTY_LINKING and resolves its target screen through THIRD_PARTY_LINKING. Everything
 * else about dispatching comes from BaseDeepLinkingHandler.
 */
package com.evletix.wealth.my360.linkingandnudging

import android.app.Application
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.session.SessionProvider

class ThirdPartyLinkingHandler(
    context: Application,
    moduleHandler: ModuleProvider,
    notificationUtil: NotificationSender,
    sessionRepository: SessionProvider,
    taskStackBuilderProvider: javax.inject.Provider<*>
) : BaseDeepLinkingHandler(
    context,
    moduleHandler,
    notificationUtil,
    sessionRepository,
    taskStackBuilderProvider
) {
    /**
     * The base class also returns this from getActionType.
     */
    override fun getDeepLinkingActionType(): DeepLinkingActionType =
        DeepLinkingActionType.MY360_THIRD_PARTY_LINKING
    override fun getActionType2(): ActionType = ThirdPartyDeepLinkingActionType.THIRD_PARTY_LINKING
}

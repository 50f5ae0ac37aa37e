/*
 * Binds the shared deep-link flow to the Discovery Bank route. It answers to
 * MY360_DISCOVERY_LINKING and resolves its target screen through DISCOVERY_BANK_LINKING. Payload
 * parsing, session handling and the choice between launching and notifying all come from
 * BaseDeepLinkingHandler.
 */
package com.evletix.wealth.my360.linkingandnudging

import android.app.Application
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.session.SessionProvider

class DiscoveryBankLinkingHandler(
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
        DeepLinkingActionType.MY360_DISCOVERY_LINKING
    override fun getActionType2(): ActionType = ThirdPartyDeepLinkingActionType.DISCOVERY_BANK_LINKING
}

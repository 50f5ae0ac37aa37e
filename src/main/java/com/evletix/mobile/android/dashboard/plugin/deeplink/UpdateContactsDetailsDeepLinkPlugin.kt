/*
 * Handles the UPDATE_CONTACTS_DETAILS deep-link action. It builds a BankingProfileDetailsActivity
 * intent from the "?tab=1" argument and marks it with an analytics extra when the logging toggle
 * is on. It then hands the intent, with the injected collaborators, to
 * DeepLinkDispatcher.dispatch. The handler keeps no state between calls apart from its own
 * SecureRandom.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivity
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider

/**
 * Deep linking plugin for updating your contact details.
 * This plugin takes the application context.
 */
class UpdateContactsDetailsDeepLinkPlugin(
        private val context: Application,
        private val moduleHandler: ModuleProvider,
        private val notificationUtil: NotificationSender,
        private val sessionRepository: SessionProvider,
        private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
        private val deepLinkManager: DeepLinkHolder
) : DeepLinkHandler {
    /**
     * One generator per plugin instance, reused for each dispatch; it is separate from the one
     * held by the OTP preferences plugin.
     */
    private val secureRandom = SecureRandom()

    override fun getActionType() = DeepLinkingActionType.UPDATE_CONTACTS_DETAILS

    @Throws(PendingIntent.CanceledException::class)
    override fun dispatchAction(actionData: Any?) {
        // Opens the same screen as the OTP preferences plugin. Only the string given to
        // createIntent differs.
        val intent = BankingProfileDetailsActivity.createIntent(context,
                "?tab=1")

        // This uses the same toggle and extra key as the OTP preferences plugin, so both actions
        // are tagged alike when the flag is on.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT)) {
            intent.putExtra("accessedThroughDeepLinkingActionPlugin", true)
        }

        // The arguments follow the same order as in the OTP preferences plugin; only the intent
        // passed last differs.
        DeepLinkDispatcher.dispatch(
                actionData,
                secureRandom,
                notificationUtil,
                moduleHandler,
                taskStackBuilderProvider,
                context,
                sessionRepository,
                deepLinkManager,
                intent
        )
    }
}

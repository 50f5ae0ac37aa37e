/*
 * Handles the SWITCH_OTP_PREFERENCES deep-link action. It builds a BankingProfileDetailsActivity
 * intent from the "/otp-preferences" argument and passes it, with every injected collaborator, to
 * DeepLinkDispatcher.dispatch. getActionType reports which action this handler answers, and
 * dispatchAction does the work each time that action fires.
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
 * Deep linking plugin for switching OTP preferences.
 * This plugin takes the application context.
 */
class SwitchOtpPreferencesDeepLinkPlugin(
        private val context: Application,
        private val moduleHandler: ModuleProvider,
        private val notificationUtil: NotificationSender,
        private val sessionRepository: SessionProvider,
        private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
        private val deepLinkManager: DeepLinkHolder
) : DeepLinkHandler {
    /**
     * Created once per plugin and handed to the dispatcher on every call, so all dispatches from
     * this instance share one generator.
     */
    private val secureRandom = SecureRandom()

    override fun getActionType() = DeepLinkingActionType.SWITCH_OTP_PREFERENCES

    /**
     * Nothing in this method catches the exception, so any PendingIntent.CanceledException raised
     * during dispatch reaches the caller.
     */
    @Throws(PendingIntent.CanceledException::class)
    override fun dispatchAction(actionData: Any?) {
        val intent = BankingProfileDetailsActivity.createIntent(context,
                "/otp-preferences")

        // When the toggle is off the extra is never put, so the activity finds the key absent
        // rather than set to false.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT)) {
            intent.putExtra("accessedThroughDeepLinkingActionPlugin", true)
        }

        // The intent must be fully built and tagged before this call, because it is passed on
        // exactly as it stands.
        DeepLinkDispatcher.dispatch(
                actionData,
                secureRandom,
                notificationUtil,
                moduleHandler,
                taskStackBuilderProvider,
                context,
                sessionRepository,
                deepLinkManager,
                intent)
    }
}

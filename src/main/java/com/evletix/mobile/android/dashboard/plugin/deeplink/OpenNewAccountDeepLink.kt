/*
 * Sends the open new account deep link to the intent built by BankingAoActionIntent, opened
 * immediately or from a notification. dispatchAction reads an optional title and body from a map
 * payload and saves the destination in DeepLinkHolder while no session is logged in. It builds a
 * PendingIntent with home beneath the destination. Blank text sends that PendingIntent at once;
 * otherwise NotificationDisplay shows it. No feature toggle is consulted, and a missing home
 * intent ends the call early.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import androidx.annotation.Keep
import com.evletix.mobile.android.banking.ao.api.action.BankingAoActionIntent
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.math.abs

@Keep
internal class OpenNewAccountDeepLink(
        private val builder: BankingAoActionIntent,
        private val context: Application,
        private val moduleHandler: ModuleProvider,
        private val notificationUtil: NotificationDisplay,
        private val sessionRepository: SessionProvider,
        private val taskStackBuilderProvider: Provider<TaskStackBuilder>) : DeepLinkHandler {

    override fun getActionType() = DeepLinkingActionType.OPEN_NEW_ACCOUNT

    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        // Built before the login check, so the same intent is both stored in the holder and placed
        // on top of the back stack.
        val intent = builder.createIntent(context)
        val rawMap = message as? Map<*, *>
        val notificationTitle = rawMap?.get("title") as? String ?: ""
        val notificationBody = rawMap?.get("body") as? String ?: ""


        if (!sessionRepository.isLoggedIn()) {
            DeepLinkHolder.instance.setDestination(intent)
        }

        val homeIntent =
                moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
        // A fresh random code per call keeps this PendingIntent distinct from earlier ones under
        // FLAG_UPDATE_CURRENT.
        val requestCode = abs(random.nextInt())

        val threadPendingIntent = taskStackBuilderProvider.get()
                .addNextIntent(homeIntent)
                .addNextIntent(intent)
                .getPendingIntent(requestCode, pendingIntentFlags())

        // Only a message with both texts blank launches directly, always through the stacked
        // PendingIntent with home beneath.
        if (notificationTitle.isBlank() && notificationBody.isBlank()) {
            threadPendingIntent.send()
        } else {
            notificationUtil.showNotification(context, notificationTitle, notificationBody, threadPendingIntent!!)
        }
    }

    private fun pendingIntentFlags(): Int {
        // Immutable, so receivers cannot alter the intents; update-current refreshes extras if a
        // matching PendingIntent already exists.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

}

/*
 * Turns an incoming deep-link payload into navigation to a target screen. Subclasses supply the
 * two action types. dispatchAction reads title, body and siteid from a string map and resolves the
 * target intent through the module provider. It records that intent with DeepLinkHolder when no
 * one is logged in, then stacks it above the home intent. Finally it either launches the target
 * directly, sends the pending intent, or shows a notification that carries it.
 */
package com.evletix.wealth.my360.linkingandnudging

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.wealth.my360.features.My360ModuleFeatures
import java.security.SecureRandom
import kotlin.math.abs

abstract class BaseDeepLinkingHandler(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationSender,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: javax.inject.Provider<*>
) : DeepLinkHandler {

    companion object

    private val random: SecureRandom = SecureRandom()
    private val pendingIntentFlags: Int
        get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    protected abstract fun getDeepLinkingActionType(): DeepLinkingActionType

    protected abstract fun getActionType2(): ActionType

    override fun getActionType(): DeepLinkingActionType = getDeepLinkingActionType()

    @Suppress("UNCHECKED_CAST")
    @Throws(PendingIntent.CanceledException::class)
    override fun dispatchAction(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val payload = data as? Map<String, String>

        // Missing keys or data that is not a map give empty strings; an empty title and body
        // together select the no-notification branch below.
        val title = payload?.get("title") ?: ""
        val body = payload?.get("body") ?: ""
        val refId = payload?.get("siteid") ?: ""

        // If the target action resolves to no intent, nothing is dispatched and DeepLinkHolder is
        // left untouched.
        val launchIntent = moduleHandler.getActionIntent(getActionType2()) ?: return

        launchIntent.putExtra("DEEPLINK_SITE_ID", refId)
        // Keep the destination for after login when there is no active session
        if (sessionRepository.isLoggedIn) {
            DeepLinkHolder.clear()
        } else {
            DeepLinkHolder.setDestination(launchIntent)
        }

        // Home goes beneath the target in the back stack; if home cannot be resolved, the method
        // returns after DeepLinkHolder has already been updated.
        val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return
        // A random request code means a later dispatch normally gets its own pending intent
        // instead of updating an earlier notification's one through FLAG_UPDATE_CURRENT.
        val notifId = abs(random.nextInt())

        // The provider is untyped, so this cast throws ClassCastException if it yields anything
        // other than a TaskStackBuilder.
        val taskBuilder = taskStackBuilderProvider.get() as TaskStackBuilder
        taskBuilder.addNextIntent(homeIntent)
        taskBuilder.addNextIntent(launchIntent)

        val pendingIntent = taskBuilder.getPendingIntent(notifId, pendingIntentFlags)

        // Example: {"siteid":"42"} with no title or body opens the target now, while
        // {"title":"Hi"} posts a notification whose tap replays the home-then-target stack.
        if (title.isBlank() && body.isBlank()) {
            // With the toggle on, only the target activity starts, in a new task, without home
            // beneath it.
            if (FeatureToggler.isEnabled(My360ModuleFeatures.THIRD_PARTY_DEEP_LINKING)) {
                context.startActivity(launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                pendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(context, title, body, pendingIntent)
        }
    }
}

/*
 * Handles the message-center deep link by asking MessageCenterFlowAction for a target intent on an
 * IO context and, if one is returned, launching it on a UI context. The launch step reads an
 * optional title and body from a map payload, records the target with DeepLinkHolder when logged
 * out, stacks it above the home intent in a PendingIntent, then starts it at once when title and
 * body are blank or posts a notification otherwise. dispatchAction returns immediately; all of
 * this happens later in the launched coroutine.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.messaging.MessageCenterFlowAction
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageCenterDeepLinkActionPlugin(
    private val flowAction: MessageCenterFlowAction,
    private val ioContext: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val moduleHandler: ModuleProvider,
    private val sessionRepository: SessionProvider,
    private val context: Application,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
    private val notificationUtil: NotificationDisplay
) : DeepLinkHandler {
    override fun getActionType() = DeepLinkingActionType.MESSAGE_CENTER

    private val random = SecureRandom()

    override fun dispatchAction(payload: Any?) {
        // The scope is created per call and not stored, so this class cannot cancel the launched
        // work.
        CoroutineScope(ioContext).launch {
            // configureIntent runs on the IO context; a null result ends the dispatch with nothing
            // shown.
            val intentTarget = flowAction.configureIntent()
            if (intentTarget != null) {
                // Session checks, intent building and launching are done on the UI context.
                withContext(uiContext) {
                    val extraData = if (payload is Map<*, *>) payload else null
                    val title: String = extraData?.get("title") as String? ?: ""
                    val body: String = extraData?.get("body") as String? ?: ""

                    if (!sessionRepository.isLoggedIn) {
                        // The destination is stored through DeepLinkHolder directly, as this class
                        // has no injected holder.
                        DeepLinkHolder.setDestination(intentTarget)
                    }

                    // return@withContext leaves only the UI block; the coroutine then finishes
                    // with nothing launched.
                    val intentToHome =
                        moduleHandler.getActionIntent(LoginActionType.HOME) ?: return@withContext

                    // A random request code keeps each PendingIntent distinct from earlier ones.
                    val id = Math.abs(random.nextInt())
                    val pendingIntent =
                        taskStackBuilderProvider.get().addNextIntent(intentToHome).addNextIntent(intentTarget)
                            .getPendingIntent(id, pendingIntentFlags())

                    if (title.isBlank() && body.isBlank()) {
                        // With the flag on the target starts directly from the Application
                        // context, which requires the new-task flag; with it off the stacked
                        // PendingIntent is sent.
                        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                            intentTarget.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                            context.startActivity(intentTarget)
                        } else {
                            pendingIntent.send()
                        }
                    } else {
                        notificationUtil.showNotification(context, title, body, pendingIntent!!)
                    }
                }
            }
        }
    }

    /**
     * Immutable so the stacked intents cannot be changed by a receiver; update-current refreshes
     * extras if a request code repeats.
     */
    private fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}

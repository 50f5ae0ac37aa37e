/*
 * Handles the trusted-person education deep link by building the education activity intent and
 * launching it on top of the home action intent as a two-entry task stack through a pending
 * intent. When no session is logged in, the intent is also parked in DeepLinkHolder.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.TaskStackBuilder
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.trustedperson.TrustedPersonActivity
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider

/**
 * Dispatches a deep link intent specific to the Trusted Person education link.
 */
class TrustedPersonEducationDeepLink(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
) : DeepLinkHandler {

    override fun getActionType() = DeepLinkingActionType.TRUSTED_PERSON_EDUCATION

    private val secureRandom = SecureRandom()

    override fun dispatchAction(parsedUrl: Any?) {
        val intentToLaunch = TrustedPersonActivity.createIntent(context, "TrustedPersonEducation")

        // The intent is stored, but dispatch is not stopped here, so the stack below is still sent
        // for a logged-out user.
        if (!sessionRepository.isLoggedIn()) {
            // store the intent while the user is not logged in
            DeepLinkHolder.instance.setDestination(intentToLaunch)
        }
        // With no home intent from the module provider nothing is launched, though an intent
        // stored above stays in the holder.
        val intent = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return

        // A random request code makes a match with an earlier pending intent from this handler
        // unlikely.
        val requestId = Math.abs(secureRandom.nextInt())
        // Home is added first and the education intent last, so the education screen opens on top
        // and Back returns to home.
        taskStackBuilderProvider.get()
            .addNextIntent(intent)
            .addNextIntent(intentToLaunch)
            .getPendingIntent(requestId, getPendingIntentFlags())
            .send()
    }
}

/*
 * Passes the "number" string from deep-link action data to PhoneDialer.dial with the application
 * context, for the DIALER action type.
 */
package com.evletix.mobile.android.web.plugin.deeplink

import android.app.Application
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.android.util.PhoneDialer

class DialerActionPlugin(
    private val context: Application
) : DeepLinkHandler {

    override fun getActionType(): DeepLinkingActionType = DeepLinkingActionType.DIALER
    override fun dispatchAction(actionData: Any?) {
        // Data that is not a map, or a missing or non-string "number" entry, makes the call return
        // without dialing.
        val data = actionData as? Map<*, *> ?: return
        val phoneNumber = data["number"] as? String ?: return
        PhoneDialer.dial(context, phoneNumber)
    }
}

/*
 * Receives the HMS SMS broadcast and passes its message text to a listener. The listener must be
 * assigned before any broadcast arrives. A missing status, a non-zero status code or an absent
 * message ends the call silently with no callback.
 */
package com.evletix.mobileframework.android.login.otp.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.hms.support.api.client.Status

/**
 * [BroadcastReceiver] for the HMS version of SMS Consent API
 * Leaving default constructor to use as an endpoint for the
 * callback intent.
 */
class HMSSmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * A lateinit property, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hmsSmsBroadcastReceiverListener: HMSSmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        extras?.let {
            val status =
                it.getParcelable<Status?>("com.huawei.hms.auth.api.phone.EXTRA_STATUS")
            // Only status code 0 goes on to read the message.
            status?.let { hmsStatus ->
                // Status code 0 means success
                if (hmsStatus.statusCode == 0) {
                    if (extras.containsKey("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")) {
                        // getString can still return null here, and then the listener is not
                        // called.
                        val smsContent = it.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        smsContent?.let { content ->
                            hmsSmsBroadcastReceiverListener.onSuccess(content)
                        }
                    }
                }
            }
        }
    }

    interface HMSSmsBroadcastReceiverListener {
        fun onSuccess(message: String)
    }
}

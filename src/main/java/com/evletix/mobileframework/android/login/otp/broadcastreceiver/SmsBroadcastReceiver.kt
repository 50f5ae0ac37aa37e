package com.evletix.mobileframework.android.login.otp.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * [BroadcastReceiver] for using the SMS Consent API
 * Leaving default constructor to use as an endpoint for the
 * callback intent.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {


    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Only SUCCESS is handled; timeouts and every other status code produce no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Intent asking the user for consent to read the message
                    val consentIntent: Intent? = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // The consent intent may be null and is passed through unchanged, so the
                    // listener must handle null.
                    smsBroadcastReceiverListener.onSuccess(consentIntent)
                }
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
    }
}

package com.evletix.mobileframework.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneDialer {
    /**
     * Opens the dialer with [phoneNumber] filled in; the user places the call.
     */
    @JvmStatic
    fun dial(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }
}

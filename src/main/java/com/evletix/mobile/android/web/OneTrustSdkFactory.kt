/*
 * Each call builds a new OneTrust headless SDK object for the given application.
 */
package com.evletix.mobile.android.web

import android.app.Application
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

object OneTrustSdkFactory {
    fun getInstance(app: Application) = OTPublishersHeadlessSDK(app)
}

/*
 * Builds an Intent that opens an app's listing in a store this device can handle, or the no-store
 * error screen when none can. createIntent picks the store from the services reported by
 * MobileServicesAvailability, then the store helper tries a store-scheme URI and then a web URL.
 * resolveIntent checks each candidate against the package manager, and the elvis chain falls
 * through to createNoAppStoreIntent when neither resolves. createCurrentAppIntent fills in this
 * app's own package name and the Huawei identifier from a string resource.
 */
package com.evletix.mobileframework.android.appstore

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.appstore.AppStoreIntents.AppStorePackage
import com.evletix.mobileframework.android.appstore.AppStoreIntents.AppStoreTarget
import com.evletix.mobileframework.android.login.view.NoAppStoreErrorActivity
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.util.AppUtil

class DefaultAppStoreIntents(
    private val application: Application,
    private val mobileServices: MobileServicesAvailability,
) : AppStoreIntents {

    /**
     * The store-scheme link uses the package name but the web link uses the separate application
     * identifier, so the target has to carry both.
     */
    private fun openHuaweiAppGallery(target: AppStoreTarget): Intent {
        return resolveIntent("appmarket://details?id=" + target.packageName)
            ?: resolveIntent("https://appgallery.huawei.com/#/app/" + target.applicationId)
            ?: createNoAppStoreIntent()
    }

    private fun createNoAppStoreIntent(): Intent {
        return Intent(application, NoAppStoreErrorActivity::class.java)
    }

    private fun openGooglePlay(googleApp: AppStorePackage): Intent {
        return resolveIntent("market://details?id=" + googleApp.packageName)
            ?: resolveIntent("https://play.google.com/store/apps/details?id=" + googleApp.packageName)
            ?: createNoAppStoreIntent()
    }

    /**
     * Returns the ACTION_VIEW intent only if resolveActivity with MATCH_DEFAULT_ONLY finds an
     * activity for it, so null means nothing can open the URL and the caller moves on to its next
     * candidate.
     */
    private fun resolveIntent(url: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return if (application.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            null
        } else {
            intent
        }
    }

    override fun createIntent(
        googleApp: AppStorePackage,
        target: AppStoreTarget?,
    ): Intent {
        // Google is checked first, so a device with both services always gets Google Play; a null
        // target rules out the Huawei branch even when Huawei services are present.
        return when {
            mobileServices.isGoogleAvailable() -> openGooglePlay(googleApp)
            mobileServices.isHuaweiAvailable() && target != null -> openHuaweiAppGallery(target)
            else -> createNoAppStoreIntent()
        }
    }

    override fun createCurrentAppIntent(): Intent {
        val packageName = AppUtil.packageName
        val huaweiId = application.getString(StringResources.huawei_app_identifier)
        // An empty identifier resource yields a null target, which makes createIntent skip the
        // Huawei store.
        val huaweiTarget = if (huaweiId.isNotEmpty()) {
            AppStoreTarget(packageName, huaweiId)
        } else {
            null
        }
        return createIntent(AppStorePackage(packageName), huaweiTarget)
    }
}

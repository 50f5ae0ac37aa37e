/*
 * Asks the Play app update manager whether a newer version exists and reports the result through a
 * callback that takes a string resource id. When mobileServices.isHuaweiAvailable() returns true,
 * no query is made and the callback is never invoked.
 */
package com.evletix.mobileframework.android.login.updatecheck

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability

class AppUpdateViewModel(
    application: Application,
    private val appUpdateManager: AppUpdateManager,
    private val mobileServices: MobileServicesAvailability
): AndroidViewModel(application) {

    /**
     * Builds the default collaborators from the application, while the primary constructor lets
     * callers supply their own.
     */
    @Suppress("unused")
    constructor(application: Application): this(
        application,
        AppUpdateManagerFactory.create(application),
        MobileServicesAvailability(application)
    )

    fun checkForUpdate(showMessage: (Int) -> Unit) {
        if(!mobileServices.isHuaweiAvailable()) {
            appUpdateManager.appUpdateInfo.apply {
                // Only UPDATE_AVAILABLE shows a message, so any other availability state leads to
                // no callback.
                addOnSuccessListener { info ->
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        showMessage(StringResources.app_version_update_available)
                    }
                }
                // A failed query reports the not-available message instead.
                addOnFailureListener { _ ->
                    showMessage(StringResources.app_version_update_not_available)
                }
            }
        }
    }
}

package com.evletix.mobileframework.android.appstore

import android.content.Intent

interface AppStoreIntents {

    /**
     * Builds a store intent; target may be null and is used only when Google services are
     * unavailable.
     */
    fun createIntent(
        googleApp: AppStorePackage,
        target: AppStoreTarget?,
    ): Intent

    /**
     * Creates an [Intent] that opens this application in the available app store.
     */
    fun createCurrentAppIntent(): Intent

    class AppStorePackage(val packageName: String)

    class AppStoreTarget(
        val packageName: String,
        val applicationId: String,
    )
}

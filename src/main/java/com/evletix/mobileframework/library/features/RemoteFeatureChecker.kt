package com.evletix.mobileframework.library.features

import android.content.res.Resources
import androidx.annotation.VisibleForTesting

/**
 * @param remoteConfigManager Only exposed for testing.
 */
internal class RemoteFeatureChecker @VisibleForTesting constructor(
    resources: Resources,
    enabledFeatureToggles: Collection<ISbgFeature>,
    private val remoteConfigManager: FirebaseRemoteConfigManager
) : FeatureChecker {

    /**
     * Runs for every instance, so each useRemoteToggling call repeats setup with its own feature
     * list.
     */
    init {
        remoteConfigManager.setup(resources, enabledFeatureToggles)
    }

    /**
     * @param enabledFeatureToggles The list of feature toggles you want Firebase to manage.
     */
    constructor(resources: Resources, enabledFeatureToggles: Collection<ISbgFeature>) : this(
        resources = resources,
        enabledFeatureToggles = enabledFeatureToggles,
        remoteConfigManager = FirebaseRemoteConfigManager.newInstance()
    )

    /**
     * Delegation call to [FirebaseRemoteConfigManager.isEnabled]
     */
    override fun isEnabled(feature: ISbgFeature): Boolean {
        // The remote manager alone decides; no resource fallback happens here.
        return remoteConfigManager.isEnabled(feature)
    }
}

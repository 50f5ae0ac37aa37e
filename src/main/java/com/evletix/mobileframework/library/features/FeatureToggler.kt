package com.evletix.mobileframework.library.features

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * Functionality for checking whether a feature should be enabled or not.
 */
object FeatureToggler {

    /**
     * Null until a use* call or setDelegate; every feature then reads as disabled.
     */
    private var delegate: FeatureChecker? = null

    /**
     * Check whether a feature is enabled or not.
     *
     * When _not_ using a remote toggler, the specific feature must be configured using `<bool>`
     * in your resources.xml file.
     */
    @JvmStatic
    fun isEnabled(feature: ISbgFeature): Boolean {
        return delegate?.isEnabled(feature) ?: false
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setDelegate(delegate: FeatureChecker?) {
        // Passing null removes the checker, so every feature reads false again.
        this.delegate = delegate
    }

    /**
     * Allow the checking whether a feature is enabled or not using data from Firebase Remote Config.
     */
    fun useRemoteToggling(context: Context, enabledFeatureToggles: Collection<ISbgFeature>) {
        // Application context keeps the checker from holding an activity; each call replaces the
        // previous delegate and runs remote setup again.
        delegate = RemoteFeatureChecker(context.applicationContext.resources, enabledFeatureToggles)
    }

    /**
     * Initialize your application to use a non-remote configuration for toggling features.
     */
    fun useResourceToggling(context: Context) {
        delegate = ResourceFeatureChecker(context.applicationContext)
    }
}

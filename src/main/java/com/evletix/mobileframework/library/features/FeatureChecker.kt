package com.evletix.mobileframework.library.features

import androidx.annotation.RestrictTo

/**
 * Installed into FeatureToggler, which answers every feature query through the current delegate.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FeatureChecker {

    /**
     * Check whether a feature is enabled or not.
     */
    fun isEnabled(feature: ISbgFeature): Boolean
}

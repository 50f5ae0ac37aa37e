package com.evletix.mobileframework.library.features

/**
 * Defines the requirements for a feature.
 */
interface ISbgFeature {
    /**
     * Used as the bool resource name when resource toggling is active.
     */
    val value: String
}

/*
 * Gathers the features reported through FeatureToggleListener and keeps one only when its flag for
 * the current environment is true. An environment other than "prod" or "trunk" matches no branch.
 */
package com.evletix.wealth.featuretoggles

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Accrues toggles based on the current [environment][getEnvironment].
 */
internal class FeatureToggleCollector : FeatureToggleListener {

    /**
     * A set, so a feature toggled more than once is stored once.
     */
    private val features: MutableCollection<ISbgFeature> = mutableSetOf()

    override fun onFeatureToggled(
        feature: ISbgFeature,
        prodEnabled: Boolean,
        trunkEnabled: Boolean,
    ) {
        when {
            getEnvironment() == "prod" && prodEnabled -> features.add(feature)

            getEnvironment() == "trunk" && trunkEnabled -> features.add(feature)
        }
    }

    fun getFeatures(): Collection<ISbgFeature> = features
}

/*
 * Runs the caller's toggle declarations against a new FeatureToggleCollector and returns what it
 * kept. The environment it consults is a file-private value set to "prod".
 */
package com.evletix.wealth.featuretoggles

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Collect all feature toggles for [environment][getEnvironment].
 */
internal fun collectFeatureToggles(block: FeatureToggleListener.() -> Unit): Collection<ISbgFeature> {
    val collector = FeatureToggleCollector()
    collector.block()
    return collector.getFeatures()
}

private var environment: String = "prod"

fun getEnvironment() = environment

package com.evletix.wealth.featuretoggles

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Interface used to drive interactions when toggling a feature.
 */
interface FeatureToggleListener {

	/**
	 * Receives the feature and whether it is on in prod and in trunk.
	 */
	fun onFeatureToggled(feature: ISbgFeature, prodEnabled: Boolean, trunkEnabled: Boolean)
}

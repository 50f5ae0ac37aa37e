package com.evletix.wealth.featuretoggles;

import com.evletix.mobileframework.library.features.ISbgFeature;

/**
 * Interface used to drive interactions when toggling a feature.
 */
public interface FeatureToggleListener {

	/**
	 * Receives the feature, the userFeature flag and the checked state each time a toggle changes.
	 */
	void onFeatureToggled(ISbgFeature newValue,
						  boolean userFeature,
						  boolean isChecked);
}

package com.evletix.mobile.android.platform.features;

import com.evletix.mobileframework.library.features.ISbgFeature;

/**
 * Enumeration of all feature flags to check in the code.
 */
public enum PlatformFeatures implements ISbgFeature {
	/**
	 * getValue returns the key string, not the constant name, and the two need not match, as here.
	 * Changing a string changes which flag is read.
	 */
	FEATURES_CPG_CLEAR_PREFERENCES("feature_cpt_clear_preferences"),

	// deeplink in signed-in case
	FEATURE_CPT_DEEPLINK_SESSION_CHECK("feature_deeplink_session_check"),

	// Feature Flag for SignIn Journey Migration from Legacy to Kotlin
	BANKING_SIGNIN_LEGACY_TO_KOTLIN("feature_banking_signin_legacy_to_kotlin_migration"),

	// DCP Android: More Menu Updates
	FEATURE_DCP_MORE_MENU_UPDATES("feature_dcp_more_menu_updates"),

	DIGI_ME_PROMPT("feature_cfp_digi_me_prompt"),

	// Trust Call device details permission
	TRUST_CALL_DEVICE_DETAILS_PERMISSION("feature_cfp_trust_call_device_details_permission");

	/**
	 * This is the key that getValue hands to the feature framework.
	 */
	private final String value;

	PlatformFeatures(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}
}

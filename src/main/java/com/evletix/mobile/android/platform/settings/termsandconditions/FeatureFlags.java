/*
 * Reports a feature switch that is hard-wired on, since isEnabled always returns true.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

public abstract class FeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}

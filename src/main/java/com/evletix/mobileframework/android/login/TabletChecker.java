package com.evletix.mobileframework.android.login;

import com.evletix.mobileframework.android.R;
import com.evletix.mobileframework.util.AppUtil;

/**
 * A class that helps to determine whether the app is running on a tablet.
 *
 */
public abstract class TabletChecker {

	/**
	 * Helper method to get the is tablet boolean.
	 *
	 * @return true if the app is running on a tablet, false otherwise
	 */
	public static boolean isTablet() {
		// Reads a boolean resource, so the answer follows whichever resource qualifiers match the
		// current configuration.
		return AppUtil.getAppContext2().getResources().getBoolean(R.bool.isTablet);
	}
}

/*
 * Static setters that write LaunchActivity's injected fields directly. They can do so because the
 * fields are package-private and both classes share this package.
 */
package com.evletix.wealth.login;

import com.evletix.mobileframework.android.ping.CustomTabSessionManager;
import com.evletix.mobileframework.marketingConsent.MarketingConsentController;

import dagger.MembersInjector;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public abstract class LaunchActivityInjector implements MembersInjector<LaunchActivity> {
	// Stores the argument as given, including null.
	public static void setPingTracker(LaunchActivity instance, CustomTabSessionManager pingTracker) {
		instance.pingTracker = pingTracker;
	}

	public static void setConsentTracker(LaunchActivity instance,
										 MarketingConsentController consentTracker) {
		instance.consentTracker = consentTracker;
	}
}

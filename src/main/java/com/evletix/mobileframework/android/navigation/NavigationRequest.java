/*
 * Pairs a route's target with an optional extra value. The fields are package-private, so they can
 * be read by code in the same package.
 */
package com.evletix.mobileframework.android.navigation;

public class NavigationRequest {
	NavigationTarget target;
	/**
	 * This stays null when the one-argument constructor is used.
	 */
	Object extra;

	public NavigationRequest(NavigationRoute route) {
		this.target = route.target;
	}

	public NavigationRequest(NavigationRoute route, Object extra) {
		this.target = route.target;
		this.extra = extra;
	}
}

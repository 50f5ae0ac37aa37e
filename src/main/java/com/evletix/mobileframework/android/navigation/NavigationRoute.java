/*
 * Wraps a single NavigationTarget in a final public field, which makes the route immutable.
 */
package com.evletix.mobileframework.android.navigation;

/**
 * Represents the navigation target.
 */
public class NavigationRoute {

	public final NavigationTarget target;


	public NavigationRoute(NavigationTarget target) {
		this.target = target;
	}
}

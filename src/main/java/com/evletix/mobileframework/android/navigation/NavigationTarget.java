/*
 * Describes a destination by the class it opens and whether it needs authentication.
 */
package com.evletix.mobileframework.android.navigation;

public interface NavigationTarget {
	Class getTargetClass();
	boolean isAuthRequired();
}

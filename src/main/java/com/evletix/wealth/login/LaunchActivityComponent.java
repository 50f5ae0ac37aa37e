/*
 * Declares the injection entry point that BaseLoginActivity.inject() calls for a LaunchActivity.
 */
package com.evletix.wealth.login;

public interface LaunchActivityComponent {
	void injectLaunchActivity(LaunchActivity activity);
}

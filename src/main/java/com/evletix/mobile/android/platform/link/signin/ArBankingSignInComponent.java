/*
 * Declares the injection entry point that Hilt_ARBankingSignInFragment's inject step calls with
 * the fragment.
 */
package com.evletix.mobile.android.platform.link.signin;

public interface ArBankingSignInComponent {
	void inject (ARBankingSignInFragment fragment);
}

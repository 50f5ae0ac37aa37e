/*
 * Injection target that Hilt_MultipleTermsAndConditionsActivity casts its generated component to.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

public interface TermsAndConditionsComponent {
	void injectActivity(MultipleTermsAndConditionsActivity multipleTermsAndConditionsActivity);
}

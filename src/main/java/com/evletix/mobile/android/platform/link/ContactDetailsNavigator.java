/*
 * Navigation contract that shows contact details held by a given CardContactDetailsFragment.
 */
package com.evletix.mobile.android.platform.link;

public interface ContactDetailsNavigator {
	void showContactDetails(CardContactDetailsFragment contactDetailsFragment);
}

/*
 * Contacts view that is also told when contacts have been saved.
 */
package com.evletix.mobile.android.platform.link;

public interface LinkContactsActionView extends LinkContactsView {
	void onContactsSaved();
}

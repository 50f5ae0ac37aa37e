/*
 * View contract for a contacts screen: loading, add, list and detail states, plus save and remove
 * actions.
 */
package com.evletix.mobile.android.platform.link;

import com.evletix.securitygateway.models.ContactDetails;

import java.util.List;

public interface LinkContactsView extends LinkMessageView, LinkView {
	void showLoadingState();
	void showAddContact();
	void showContactList(List contactList);
	void showContactDetails(ContactDetails contact);
	void onSaveClicked();
	void onRemoveClicked();
}

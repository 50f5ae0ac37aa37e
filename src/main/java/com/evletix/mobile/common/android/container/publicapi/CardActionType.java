/*
 * Card actions for the module registry; because getName is name(), renaming a constant changes its
 * action key.
 */
package com.evletix.mobile.common.android.container.publicapi;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum CardActionType implements ActionType {
	CARD_EAP_LIMIT, CARD_LIST;

	@Override
	public String getName() {
		return name();
	}
}

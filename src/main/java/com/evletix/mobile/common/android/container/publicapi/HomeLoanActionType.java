/*
 * One home loan action; its action key ends in .ACTIVATE_ACCOUNT because getName returns name().
 */
package com.evletix.mobile.common.android.container.publicapi;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum HomeLoanActionType implements ActionType {
	ACTIVATE_ACCOUNT;

	@Override
	public String getName() {
		return name();
	}
}

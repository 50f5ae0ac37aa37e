/*
 * getName returns the constant's name, so the registry action key ends in, for example,
 * .BOND_CALCULATORS.
 */
package com.evletix.mobile.common.android.container.publicapi;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum BankingActionType implements ActionType {
	BOND_CALCULATORS, SAVINGS_CALCULATORS;

	@Override
	public String getName() {
		return name();
	}
}

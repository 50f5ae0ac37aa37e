/*
 * VAF actions for the module registry, each keyed by its enum class name and constant name.
 */
package com.evletix.mobile.common.android.container.publicapi;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum VafActionType implements ActionType {
	VAF_CALCULATOR, VAF_PRE_APPROVAL;

	@Override
	public String getName() {
		return name();
	}
}

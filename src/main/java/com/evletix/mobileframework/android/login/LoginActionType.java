/*
 * Login navigation actions as an ActionType whose name is each constant's own enum identifier.
 */
package com.evletix.mobileframework.android.login;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum LoginActionType implements ActionType {

	NOK_NOK_REG_NEW_USER,
	NOK_NOK_REG_EXISTING_USER,

	HOME,

	WELCOME;

	@Override
	public String getName() {
		return this.name();
	}

}

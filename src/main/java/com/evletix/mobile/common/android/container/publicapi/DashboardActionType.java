/*
 * Dashboard action types; getName returns the constant's own name, so LINK_CARD yields
 * "LINK_CARD".
 */
package com.evletix.mobile.common.android.container.publicapi;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum DashboardActionType implements ActionType {
	ADD_DASHBOARD, LINK_CARD, REVALIDATE, MODULE_VERSIONS, DASHBOARDS;

	@Override
	public String getName() {
		return name();
	}
}

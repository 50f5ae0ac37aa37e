/*
 * Defines platform actions as ActionType values whose name is the constant's own name, so
 * ADD_DASHBOARD reports "ADD_DASHBOARD".
 */
package com.evletix.wealth.settings;

import com.evletix.mobileframework.android.container.action.ActionType;

public enum PlatformActionType implements ActionType {
    ADD_DASHBOARD,
    LINK_CARD,
    INFO_CENTRE,
    SETTINGS,
    MAP,
    EXPLORE,
    PUSH_NOTIFICATIONS_OPT_IN,
    SIGN_IN_METHODS,
    LINK_CUSTOMER_PROFILE,
    STATUS_PAGE,
    ACTIVATE_OTP;

    @Override
    public String getName() {
        return name();
    }
}

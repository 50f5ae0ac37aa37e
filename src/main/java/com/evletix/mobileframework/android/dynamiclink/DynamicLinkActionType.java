/*
 * Dynamic link actions; because getName returns name(), ModuleKeys files TAP_TO_PAY under this
 * enum's class name plus .TAP_TO_PAY.
 */
package com.evletix.mobileframework.android.dynamiclink;

import com.evletix.mobileframework.android.container.action.ActionType;

/**
 * Actions a dynamic link can open.
 */
public enum DynamicLinkActionType implements ActionType {

    MESSAGING_CENTRE,

    TAP_TO_PAY,

    IOU_PAY_ACTION;

    @Override
    public String getName() {
        return this.name();
    }
}

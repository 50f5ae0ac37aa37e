package com.evletix.mobile.common.android.container.publicapi

import com.evletix.mobileframework.android.container.action.ActionType

/**
 * List of Available actions for the interface of AR Feature
 */
enum class ArActionType : ActionType {
    /**
     * This is the only action in the AR set, so any new entry widens that interface.
     */
    AO_ACCESS;

    override fun getName(): String = name
}

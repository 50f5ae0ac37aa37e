package com.evletix.mobile.common.android.container.publicapi

import com.evletix.mobileframework.android.container.action.ActionType

/**
 * List of Available actions for the interface of Payment Feature
 */
enum class PaymentActionType : ActionType {
    /**
     * This is the only action in the payment set, so any new entry widens that interface.
     */
    DEBI_CHECK;

    override fun getName(): String = name
}

package com.evletix.mobile.common.android.container.publicapi

import com.evletix.mobileframework.android.container.action.ActionType

/**
 * List of Available actions for the interface of Unsecured Lending Feature
 */
enum class UnsecuredLendingActionType : ActionType {
    /**
     * The unsecured and business origination flows are separate actions, so each one is dispatched
     * on its own.
     */
    UNSECURED_LENDING_ORIGINATION,
    BUSINESS_LENDING_ORIGINATION;

    override fun getName(): String = name
}

package com.evletix.mobile.common.android.container.publicapi.portal.aims

import androidx.annotation.WorkerThread
import com.evletix.mobileframework.android.container.portal.PortalContainer
import com.evletix.model.common.library.communication.ServiceResponse
import java.math.BigDecimal

/**
 * Save for a Goal portal
 */
@WorkerThread
interface ISaveForAGoalPortal : PortalContainer {
    /**
     *  Create Goal API
     * @param [accountId] Identifier of the Account
     * @param [amount] Amount of the Account
     * @param [goalName] goalName of the request
     */
    fun createGoal(accountId: String, amount: BigDecimal, goalName: String): ServiceResponse<*>

    /**
     *  Delete Goal API
     * @param [accountId] Identifier of the Account
     */
    fun deleteGoal(accountId: String): ServiceResponse<*>
}

/*
 * Sends a CreateInvestmentRequestV2 and returns the ServiceResponse, whose star projection leaves
 * the payload type to callers.
 */
package com.evletix.mobile.android.robo.goalsetterprocess.services

import com.evletix.mobile.android.robo.servicemodel.CreateInvestmentRequestV2
import com.evletix.model.common.library.communication.ServiceResponse

interface CreateInvestmentService {
    fun createInvestment(request: CreateInvestmentRequestV2): ServiceResponse<*>
}

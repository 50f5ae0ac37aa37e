/*
 * Sends three security-gateway requests through ISbgServices: a POST with no body, a POST carrying
 * a FraudInsightsRequest, and a GET for the active call status. Each one catches SBGException,
 * logs it and returns a ServiceResponse built from the exception's response. Callers therefore get
 * the same envelope type for gateway failures as for successes, while any other exception
 * propagates.
 */
package com.evletix.mobile.android.dashboard.vishing.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.securitygateway.models.ActiveCallInformationResponse
import com.evletix.securitygateway.models.FraudInsightsRequest

internal class VishingServiceImpl(
    private val sbgServices: ISbgServices
) : VishingService {
    override fun loadConfig(): ServiceResponse<*> = try {
        sbgServices.POST(
            "security-gateway/v1/notification/security-update",
            null,
            Void::class.java
        )
    } catch (mfe: SBGException) {
        Log.error("Error sending notification update", mfe)
        // Building the envelope from mfe.response lets callers read the gateway's error code and
        // message the same way as on success.
        ServiceResponse<Any>(mfe.response)
    }

    override fun requestFraudInsights(request: FraudInsightsRequest): ServiceResponse<*> = try {
        sbgServices.POST(
            "security-gateway/v1/fraud-insight",
            request,
            Void::class.java
        )
    } catch (mfe: SBGException) {
        Log.error("Error logging user action", mfe)
        ServiceResponse<Any>(mfe.response)
    }

    override fun fetchDialogState(): ServiceResponse<*> = try {
        // Only this request maps its body to ActiveCallInformationResponse; both POSTs pass
        // Void::class.java.
        sbgServices.GET(
            "security-gateway/v1/active-call-status",
            ActiveCallInformationResponse::class.java
        )
    } catch (mfe: SBGException) {
        Log.error("Error getting active call status", mfe)
        ServiceResponse<Any>(mfe.response)
    }


}

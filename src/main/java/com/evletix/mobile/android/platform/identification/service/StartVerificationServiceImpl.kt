/*
 * Starts a v2 identity verification by POSTing the request to the security gateway proxy and
 * reading the reply as StartVerificationResponseV2. An SBGException is logged and turned into a
 * ServiceResponse that holds the exception's response, so callers can judge the result by its
 * responseType.
 */
package com.evletix.mobile.android.platform.identification.service

import com.evletix.identification.models.StartVerificationRequestV2
import com.evletix.identification.models.StartVerificationResponseV2
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse

class StartVerificationServiceImpl(private val service: ISbgServices) : VerificationService {

    override fun startVerification(request: StartVerificationRequestV2): ServiceResponse<*> {

        return try {
            service.POST(
                SECURITY_GATEWAY_PROXY_START_VERIFICATION,
                request,
                StartVerificationResponseV2::class.java
            )
        } catch (e: SBGException) {
            Log.error(
                "Identification Start Service v2 Failure",
                e
            )
            // Only SBGException is caught here, and any other exception reaches the caller.
            ServiceResponse<Any>(e.response)
        }
    }

    companion object {
        private const val SECURITY_GATEWAY_PROXY_START_VERIFICATION = "security-gateway/proxy/identification/v2/idv/verifications"
    }
}

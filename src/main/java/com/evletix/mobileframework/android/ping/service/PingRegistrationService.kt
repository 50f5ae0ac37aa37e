/*
 * Wraps the platform-ping registration endpoints. Each method posts its request object through the
 * injected ISbgServices and asks for the matching response class. A successful call returns the
 * service's response unchanged. An SBGException is logged and turned into a ServiceResponse built
 * from the exception's response, so callers get a ServiceResponse on both paths instead of the
 * exception. This class keeps no state of its own and enforces no order between the initiate,
 * register, resend and validate calls.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.ping.models.PingFlowStartRequest
import com.evletix.platform.ping.models.PingFlowStartResponse
import com.evletix.platform.ping.models.RegisterUserRequest
import com.evletix.platform.ping.models.RegisterUserResponse
import com.evletix.platform.ping.models.ResendOtpRequest
import com.evletix.platform.ping.models.ResendOtpResponse
import com.evletix.platform.ping.models.ValidateOtpRequest
import com.evletix.platform.ping.models.ValidateOtpResponse

class PingRegistrationService(
        private val service: ISbgServices
): RegistrationService {
    /**
     * The return type is star-projected, so callers must check or cast the payload themselves.
     */
    override fun startPingRegistrationFlow(pingFlowStartRequest: PingFlowStartRequest): ServiceResponse<*> {
        return try {
            service.POST(
                    "platform-ping/v1/register/initiate",
                    pingFlowStartRequest,
                    PingFlowStartResponse::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling ping user registration initiate", ex)
            // Typed as Any because the error path has no PingFlowStartResponse to carry, and the
            // star-projected return type accepts it.
            ServiceResponse<Any>(ex.response)
        }
    }

    /**
     * Same pattern as the initiate call, but it posts to the register-user path and expects a
     * RegisterUserResponse on success.
     */
    override fun registerUser(registerUserRequest: RegisterUserRequest): ServiceResponse<*> {
        return try {
            service.POST(
                    "platform-ping/v1/register/register-user",
                    registerUserRequest,
                    RegisterUserResponse::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling ping register user", ex)
            ServiceResponse<Any>(ex.response)
        }
    }

    /**
     * Posts to the resend-otp path; failures take the same logged, wrapped path.
     */
    override fun resendOtp(resendOtpRequest: ResendOtpRequest): ServiceResponse<*> {
        return try {
            service.POST(
                    "platform-ping/v1/register/resend-otp",
                    resendOtpRequest,
                    ResendOtpResponse::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling ping resend otp", ex)
            ServiceResponse<Any>(ex.response)
        }
    }

    /**
     * Posts to the validate-otp path; on failure the caller gets the wrapped exception response
     * rather than a ValidateOtpResponse.
     */
    override fun validateOtp(validateOtpRequest: ValidateOtpRequest): ServiceResponse<*> {
        return try {
            service.POST(
                    "platform-ping/v1/register/validate-otp",
                    validateOtpRequest,
                    ValidateOtpResponse::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling ping validate otp", ex)
            ServiceResponse<Any>(ex.response)
        }
    }
}

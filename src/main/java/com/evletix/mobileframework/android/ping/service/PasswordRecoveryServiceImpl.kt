/*
 * Covers the platform-ping password recovery calls. Each method POSTs its request through the
 * injected ISbgServices and returns the ServiceResponse. recoverPassword hits the initiate path
 * and maps the reply to RecoveryFlowResponse, while verifyPasswordRecoveryCode and resetPassword
 * map to FlowResponse. No state links the calls, so this class does not enforce the order
 * initiate, verify-code, reset.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.ping.models.FlowResponse
import com.evletix.platform.ping.models.PingRecoverPasswordRequest
import com.evletix.platform.ping.models.RecoveryFlowResponse
import com.evletix.platform.ping.models.ResetPasswordRequest
import com.evletix.platform.ping.models.VerifyPasswordRecoveryCodeRequest

internal class PasswordRecoveryServiceImpl(private val services: ISbgServices) : PasswordResetService {

	override fun resetPassword(request: ResetPasswordRequest): ServiceResponse<*> {
		return try {
			// Posts to the reset path. An SBGException is logged and its response is wrapped and
			// returned.
			services.POST("platform-ping/v1/recover/password/reset", request, FlowResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling reset password", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun verifyPasswordRecoveryCode(request: VerifyPasswordRecoveryCodeRequest): ServiceResponse<*> {
		return try {
			// Posts the code to the verify-code path. The reply type is the same FlowResponse that
			// resetPassword uses.
			services.POST("platform-ping/v1/recover/password/verify-code", request, FlowResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling ping recovery code", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun recoverPassword(request: PingRecoverPasswordRequest): ServiceResponse<*> {
		return try {
			// The initiate step is the only one mapped to RecoveryFlowResponse. Its log text
			// matches the one in LoginFlowServiceImpl and UsernameRecoveryServiceImpl.
			services.POST("platform-ping/v1/recover/password/initiate", request, RecoveryFlowResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling initiate", e)
			ServiceResponse<Any>(e.response)
		}
	}

}

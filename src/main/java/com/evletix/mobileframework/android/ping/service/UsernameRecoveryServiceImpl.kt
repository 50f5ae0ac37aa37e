/*
 * Runs the platform-ping username recovery calls through the injected ISbgServices.
 * startPingRecoveryFlow posts to the initiate path, and recoverUsernameWithEmail posts to the
 * with-email path. Each SBGException is logged and returned inside a ServiceResponse. Nothing here
 * enforces that initiate comes first.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.ping.models.FlowResponse
import com.evletix.platform.ping.models.PingFlowStartRequest
import com.evletix.platform.ping.models.PingFlowStartResponse
import com.evletix.platform.ping.models.RecoverUsernameWithEmailRequest

internal class UsernameRecoveryServiceImpl(private val services: ISbgServices) : RecoveryService {

	override fun startPingRecoveryFlow(request: PingFlowStartRequest): ServiceResponse<*> {
		return try {
			// Takes the same PingFlowStartRequest type as LoginFlowServiceImpl.startPingLoginFlow,
			// but posts to the username recovery path and maps the reply to PingFlowStartResponse.
			services.POST("platform-ping/v1/recover/username/initiate", request, PingFlowStartResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling initiate", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun recoverUsernameWithEmail(request: RecoverUsernameWithEmailRequest): ServiceResponse<*> {
		return try {
			// The reply is mapped to FlowResponse, the same type used by the password recovery
			// steps.
			services.POST("platform-ping/v1/recover/username/with-email", request, FlowResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling submit", e)
			ServiceResponse<Any>(e.response)
		}
	}

}

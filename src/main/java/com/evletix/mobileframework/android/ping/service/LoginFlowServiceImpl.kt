/*
 * Sends the two login steps to the platform-ping service through the injected ISbgServices:
 * startPingLoginFlow posts to the initiate path, and loginUser posts to the username-password
 * path. The class holds no flow state, and nothing here checks that initiate ran before loginUser.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.ping.models.LoginFlowResponse
import com.evletix.platform.ping.models.LoginUserRequest
import com.evletix.platform.ping.models.LoginUserResponse
import com.evletix.platform.ping.models.PingFlowStartRequest

internal class LoginFlowServiceImpl(private val service: ISbgServices) : LoginService {

	override fun startPingLoginFlow(request: PingFlowStartRequest): ServiceResponse<*> {
		return try {
			// The reply is mapped to LoginFlowResponse. UsernameRecoveryServiceImpl sends the same
			// PingFlowStartRequest type to a different initiate path.
			service.POST("platform-ping/v1/login/initiate", request, LoginFlowResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling initiate", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun loginUser(request: LoginUserRequest): ServiceResponse<*> {
		// When a call fails with SBGException, it is logged and returned as a ServiceResponse, not
		// thrown.
		return try {
			service.POST("platform-ping/v1/login/username-password", request, LoginUserResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling sign in", e)
			ServiceResponse<Any>(e.response)
		}
	}
}

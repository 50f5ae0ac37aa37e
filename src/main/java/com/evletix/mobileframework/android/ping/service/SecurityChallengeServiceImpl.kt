/*
 * Fetches and submits security challenges on two security gateway paths. login/challenge is read
 * by fetchSecurityChallenge and posted to by resubmitSecurityChallenge.
 * authenticator/reset/challenge is read by fetchSecurityChallengeFields and posted to by
 * submitSecurityChallenge. Both fetches map to FetchSecurityChallengeResponse and both submits map
 * to BaseResponse. The class keeps no state, so it does not tie a submit to an earlier fetch.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.securitygateway.models.BaseResponse
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse
import com.evletix.securitygateway.models.SubmitSecurityChallengeRequest

internal class SecurityChallengeServiceImpl(private val sbgServices: ISbgServices): SecurityChallengeService {

	override fun fetchSecurityChallenge(): ServiceResponse<*> {
		return try {
			// GETs the login challenge path, the same path that resubmitSecurityChallenge posts
			// to.
			sbgServices.GET("security-gateway/v1/login/challenge", FetchSecurityChallengeResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error fetching security challenge", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun fetchSecurityChallengeFields(): ServiceResponse<*> {
		return try {
			// GETs the authenticator reset path, the same path that submitSecurityChallenge posts
			// to. The log text is the same as in fetchSecurityChallenge.
			sbgServices.GET("security-gateway/v1/authenticator/reset/challenge", FetchSecurityChallengeResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error fetching security challenge", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun submitSecurityChallenge(request: SubmitSecurityChallengeRequest): ServiceResponse<*> {
		return try {
			// POSTs to the authenticator reset path. An SBGException is logged and returned
			// wrapped.
			sbgServices.POST("security-gateway/v1/authenticator/reset/challenge", request, BaseResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error submitting security challenge", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun resubmitSecurityChallenge(request: SubmitSecurityChallengeRequest): ServiceResponse<*> {
		return try {
			// POSTs to the login challenge path with the same request type as
			// submitSecurityChallenge; only the path differs.
			sbgServices.POST("security-gateway/v1/login/challenge", request, BaseResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error submitting security challenge", e)
			ServiceResponse<Any>(e.response)
		}
	}
}

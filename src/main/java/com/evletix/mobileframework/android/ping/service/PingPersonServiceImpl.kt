/*
 * Sends person and profile changes to the security gateway's ping-person paths through the
 * injected ISbgServices. Four methods PUT with Void as the response class. findInactiveProfile is
 * the one POST, and it maps its reply to InactiveProfileResponseV1. Every method logs an
 * SBGException and returns its response wrapped in a new ServiceResponse. No state is shared
 * between calls.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.auth.models.FacialInactiveReasonRequest
import com.evletix.securitygateway.models.ActivateProfileRequestV1
import com.evletix.securitygateway.models.CaptureUnlinkedEmailRequest
import com.evletix.securitygateway.models.FindInactiveProfileRequest
import com.evletix.securitygateway.models.InactiveProfileResponseV1
import com.evletix.securitygateway.models.PatchPersonRequestV1

internal class PingPersonServiceImpl(private val sbgServices: ISbgServices) : ProfileService {

	override fun patchPerson(diSequence: Long, request: PatchPersonRequestV1): ServiceResponse<*> {
		return try {
			// %d formats the Long diSequence in decimal, so 42 gives
			// security-gateway/v1/ping-person/disequence/42/update. The call is a PUT.
			sbgServices.PUT(String.format("security-gateway/v1/ping-person/disequence/%d/update", diSequence), request, Void::class.java)

		} catch (e: SBGException) {
			Log.error("Error updating user details", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun captureUnlinkedEmail(personUuid: String, request: CaptureUnlinkedEmailRequest): ServiceResponse<*> {
		return try {
			// personUuid goes in with %s under the v2 ping-person path, for example
			// security-gateway/v2/ping-person/u1/email-address.
			sbgServices.PUT(String.format("security-gateway/v2/ping-person/%s/email-address", personUuid), request, Void::class.java)

		} catch (e: SBGException) {
			Log.error("Error updating email address ", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun submitFacialInactiveReason(request: FacialInactiveReasonRequest): ServiceResponse<*> {
		return try {
			// The path holds no id, so this method names no person itself; only the request body
			// is sent.
			sbgServices.PUT("security-gateway/proxy/authentication/v2/ping-person/facial-inactive-reason", request, Void::class.java)
		} catch (e: SBGException) {
			Log.error("Error updating facial inactive reason ", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun activateProfile(diSequence: String, request: ActivateProfileRequestV1): ServiceResponse<*> {
		return try {
			// Here diSequence is a String inserted with %s, and there is no disequence segment. So
			// "42" gives security-gateway/v1/ping-person/42/activate.
			sbgServices.PUT(String.format("security-gateway/v1/ping-person/%s/activate", diSequence), request, Void::class.java)
		} catch (e: SBGException) {
			Log.error("Error activating profile", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun findInactiveProfile(request: FindInactiveProfileRequest): ServiceResponse<*> {
		return try {
			// Posts to the activate path stem that activateProfile uses, but with no id in it.
			sbgServices.POST("security-gateway/v1/ping-person/activate", request, InactiveProfileResponseV1::class.java)
		} catch (e: SBGException) {
			Log.error("Error finding inactive profile", e)
			ServiceResponse<Any>(e.response)
		}
	}
}

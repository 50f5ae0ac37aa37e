/*
 * Sends a single profile update to platform-ping: updateProfile PUTs the request through
 * ISbgServices and maps the reply to ProfileResponse.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.ping.models.ProfileResponse
import com.evletix.platform.ping.models.ProfileUpdateRequest

internal class ProfileServiceImpl(private val services: ISbgServices) : ProfileUpdateService {
	override fun updateProfile(request: ProfileUpdateRequest): ServiceResponse<*> {
		return try {
			services.PUT("platform-ping/v1/profile", request, ProfileResponse::class.java)
		} catch (e: SBGException) {
			// Unlike the other services in this package, a caught SBGException is not logged here;
			// only its response is wrapped and returned.
			ServiceResponse<Any>(e.response)
		}
	}
}

/*
 * Sends a channel profile creation request by POSTing it to the "Platform/profile/" path through
 * the injected ISbgServices, and returns the response typed as ChannelProfileResponse. If the call
 * throws an SBGException, the exception is logged and turned into a ServiceResponse built from its
 * response, so callers get a response object instead of an exception; other exception types are
 * not caught.
 */
package com.evletix.mobileframework.channelprofile.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.profile.requestresponse.ChannelProfileResponse
import com.evletix.model.platform.profile.services.ProfileService
import com.evletix.model.platform.profile.services.parameterrequests.GetChannelProfileRequest

class CreateChannelProfileService (private val service: ISbgServices) : ProfileService {
    override fun send(createChannelProfileParameterRequest: GetChannelProfileRequest): ServiceResponse<ChannelProfileResponse> {
        return try {
            service.POST(
                "Platform/profile/",
                ChannelProfileResponse::class.java,
                createChannelProfileParameterRequest
            )
        } catch (exception: SBGException) {
            Log.error("Error creating channel profile", exception)
            ServiceResponse(exception.response)
        }
    }

    private companion object
}

/*
 * Reads, renames and deletes a person's channel profiles through the security gateway, with one
 * ISbgServices call per method: GET lists them by digital id, PUT sets a new name and DELETE
 * removes one. Each method catches only SBGException, logs it and returns a ServiceResponse built
 * from the exception's response, so gateway errors reach the caller as a response rather than a
 * thrown exception.
 */
package com.evletix.mobileframework.channelprofile.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.profile.models.ChannelProfileUpdateNameRequest
import com.evletix.securitygateway.models.ChannelProfilesResponse

class SecurityGatewayChannelProfileApi(private val services: ISbgServices) : ChannelProfileService {

    override fun loadChannelProfile(digitalId: String): ServiceResponse<ChannelProfilesResponse> {
        return try {
            // The digital id is placed into the path exactly as passed; no encoding is applied
            // here.
            services.GET("security-gateway/v2/profile/digital-ids/${digitalId}/channel-profiles",
                ChannelProfilesResponse::class.java)
        }
        catch (exception: SBGException) {
            Log.error("Error getting channel profiles", exception)
            ServiceResponse(exception.response)
        }
    }

    override fun saveChannelProfile(personUuid: String, channelProfileId: String, newName: String): ServiceResponse<Void> {
        return try {
            // The body carries only the new name, while the person and profile ids travel in the
            // path.
            val request = ChannelProfileUpdateNameRequest(newName)
            services.PUT(
                "security-gateway/proxy/profile/v2/ping-person/${personUuid}/channel-profiles/${channelProfileId}/name",
                request,
                Void::class.java)
        } catch (exception: SBGException) {
            Log.error("Error updating channel profile name", exception)
            ServiceResponse(exception.response)
        }
    }

    override fun removeChannelProfile(personUuid: String, channelProfileId: String): ServiceResponse<Void> {
        return try {
            services.DELETE("security-gateway/proxy/profile/v2/ping-person/${personUuid}/channel-profiles/${channelProfileId}",
                Void::class.java)
        } catch (exception: SBGException) {
            Log.error("Error deleting channel profile", exception)
            ServiceResponse(exception.response)
        }
    }
}

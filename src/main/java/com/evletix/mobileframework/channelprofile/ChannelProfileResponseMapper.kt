/*
 * Turns a generic service response into one that carries a cached profile list. When the response
 * type is SUCCESS and data is present, each backend channel profile goes through the mapper from
 * ChannelProfileMapper.provider and is paired with the default profile id. Any other outcome keeps
 * only the response envelope.
 */
package com.evletix.mobileframework.channelprofile

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.ChannelProfilesResponse

object ChannelProfileResponseMapper{

    fun mapChannelProfiles(result: ServiceResponse<*>): ServiceResponse<ChannelProfileRepository.CachedProfileList> {
        val responseType = result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        val data: ServiceResponse<ChannelProfileRepository.CachedProfileList>
        if (responseType == ResponseType.SUCCESS && result.data != null) {
            // The data is cast to ChannelProfilesResponse, so any other payload type throws
            // ClassCastException here.
            val backendProfiles = (result.data as ChannelProfilesResponse).channelProfiles
            val mapper = ChannelProfileMapper.provider.mapper
            val mappedProfiles = backendProfiles.map { mapper.map(it) }
            // A missing default id becomes "0", so the cached list always holds a non-null id
            // string.
            val defId = (result.data as ChannelProfilesResponse).defaultChannelProfileId?.toString() ?: "0"
            val cached = ChannelProfileRepository.CachedProfileList(mappedProfiles, defId)
            data = ServiceResponse(result.response, cached)
        } else {
            data = ServiceResponse(result.response)
        }
        return data
    }
}

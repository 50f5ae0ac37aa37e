package com.evletix.mobileframework.channelprofile.service;

import com.evletix.model.common.library.communication.ServiceResponse;

/**
 * Profile operations keyed by profile id. Every call returns a ServiceResponse and declares no
 * checked exception.
 */
public interface ChannelProfileService {
    ServiceResponse loadChannelProfile(String profileId);
    ServiceResponse saveChannelProfile(String profileId, String field, String field2);

    ServiceResponse removeChannelProfile(String profileId, String tileId);
}

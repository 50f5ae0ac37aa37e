/*
 * Declares the channel profile operations: load by digital id, save under a new name, and remove
 * by person UUID and profile id, each returning a ServiceResponse.
 */
package com.evletix.mobileframework.channelprofile.service;

import com.evletix.model.common.library.communication.ServiceResponse;

public interface ChannelProfileService {
    ServiceResponse loadChannelProfile(String digitalId);
    ServiceResponse saveChannelProfile(String personUuid, String channelProfileId, String newName);

    ServiceResponse removeChannelProfile(String personUuid, String channelProfileId);
}

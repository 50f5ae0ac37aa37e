package com.evletix.model.platform.profile.services;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.profile.requestresponse.ChannelProfileResponse;
import com.evletix.model.platform.profile.services.parameterrequests.GetChannelProfileRequest;

/**
 * Profile service of the platform: fetches the channel profile of a digital id.
 */
public interface ProfileService {

    ServiceResponse<ChannelProfileResponse> send(GetChannelProfileRequest request);
}

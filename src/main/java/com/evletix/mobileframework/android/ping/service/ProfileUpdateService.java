/*
 * Single blocking call that sends a ProfileUpdateRequest and returns the untyped ServiceResponse.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.ProfileUpdateRequest;

public interface ProfileUpdateService {
    ServiceResponse updateProfile(ProfileUpdateRequest profileUpdateRequest);
}

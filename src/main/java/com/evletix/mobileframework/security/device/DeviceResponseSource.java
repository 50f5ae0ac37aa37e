package com.evletix.mobileframework.security.device;

import com.evletix.model.common.library.communication.ServiceResponse;

/**
 * Declares one method that returns a ServiceResponse.
 */
public interface DeviceResponseSource {
    public ServiceResponse getStepUpResponse();
}

/*
 * Registration calls, each sending one request body and returning an untyped ServiceResponse:
 * starting a Ping registration flow, registering the user, resending an OTP and validating one.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.PingFlowStartRequest;
import com.evletix.platform.ping.models.RegisterUserRequest;
import com.evletix.platform.ping.models.ResendOtpRequest;
import com.evletix.platform.ping.models.ValidateOtpRequest;

public interface RegistrationService {
    ServiceResponse startPingRegistrationFlow(PingFlowStartRequest requestBody);

    ServiceResponse registerUser(RegisterUserRequest requestBody);

    ServiceResponse resendOtp(ResendOtpRequest requestBody);

    ServiceResponse validateOtp(ValidateOtpRequest requestBody);
}

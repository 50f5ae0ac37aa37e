/*
 * Blocking login calls, one starting a Ping login flow and the other logging a user in, each
 * returning an untyped ServiceResponse.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.LoginUserRequest;
import com.evletix.platform.ping.models.PingFlowStartRequest;

public interface LoginService {
    ServiceResponse startPingLoginFlow(PingFlowStartRequest requestBody);

    ServiceResponse loginUser(LoginUserRequest requestBody);
}

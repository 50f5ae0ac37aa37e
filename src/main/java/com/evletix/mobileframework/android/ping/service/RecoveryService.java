/*
 * Starts a Ping recovery flow and recovers a username by email, each sending one request object
 * and returning an untyped ServiceResponse.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.PingFlowStartRequest;
import com.evletix.platform.ping.models.RecoverUsernameWithEmailRequest;

public interface RecoveryService {
    ServiceResponse startPingRecoveryFlow(PingFlowStartRequest pingFlowStartRequest);

    ServiceResponse recoverUsernameWithEmail(RecoverUsernameWithEmailRequest recoverUsernameWithEmailRequest);
}

/*
 * Security challenge calls: the two fetches take no arguments, while submit and resubmit send the
 * same SubmitSecurityChallengeRequest type; all return untyped ServiceResponse values.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.SubmitSecurityChallengeRequest;

public interface SecurityChallengeService {
    ServiceResponse fetchSecurityChallenge();

    ServiceResponse fetchSecurityChallengeFields();

    ServiceResponse resubmitSecurityChallenge(SubmitSecurityChallengeRequest submitSecurityChallengeRequest);

    ServiceResponse submitSecurityChallenge(SubmitSecurityChallengeRequest submitSecurityChallengeRequest);
}

/*
 * Converts between platform security-challenge models and security-gateway ones: a fields object
 * becomes a FetchSecurityChallengeResponse, and a gateway item becomes a platform field item.
 */
package com.evletix.mobileframework.android.ping.securitychallenge;

import com.evletix.platform.ping.models.SecurityChallengeFieldItem;
import com.evletix.platform.ping.models.SecurityChallengeFields;
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse;
import com.evletix.securitygateway.models.SecurityChallengeItem;

public interface SecurityChallengeMapper {
    FetchSecurityChallengeResponse toFetchResponse(SecurityChallengeFields securityChallengeFields);

    SecurityChallengeFieldItem toFieldItem(SecurityChallengeItem securityChallengeItem);
}

/*
 * Service contract that starts a verification from a StartVerificationRequestV2 and returns the
 * resulting ServiceResponse.
 */
package com.evletix.mobile.android.platform.identification.service;

import com.evletix.identification.models.StartVerificationRequestV2;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface VerificationService {

    ServiceResponse startVerification(StartVerificationRequestV2 startVerificationRequestV2);
}

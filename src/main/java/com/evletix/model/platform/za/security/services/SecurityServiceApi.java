/*
 * Declares one call, SBSA authentication. It takes an SBSAAuthenticateRequest, returns a
 * ServiceResponse and may throw SBGException.
 */
package com.evletix.model.platform.za.security.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.za.security.services.requestresponse.SBSAAuthenticateRequest;

public interface SecurityServiceApi {
    ServiceResponse postAuthenticateSBSA(SBSAAuthenticateRequest request) throws SBGException;
}

/*
 * Declares two authentication calls, one taking user credentials and one taking a PBBI request.
 * Each returns a ServiceResponse and may throw SBGException.
 */
package com.evletix.model.platform.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.services.requestresponse.AuthenticatePBBIRequest;
import com.evletix.model.platform.services.requestresponse.AuthenticateUserRequest;

public interface AuthenticationServiceApi {
    ServiceResponse authenticateUser(AuthenticateUserRequest request) throws SBGException;

    ServiceResponse postAuthenticatePBBI(AuthenticatePBBIRequest request) throws SBGException;
}

/*
 * Declares one operation that takes a request envelope and returns a service response, or throws
 * SBGException when handling fails.
 */
package com.evletix.model.framework.securityservices;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public interface SecurityRequestHandler {

	public ServiceResponse handleRequest(Request request) throws SBGException;
}

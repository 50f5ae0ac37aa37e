/*
 * Handles a security request by posting it to the resend step-up endpoint through the ISbgServices
 * given to the constructor, asking for the reply as a Response.
 */
package com.evletix.mobileframework.communication.services;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.ServicePaths;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.securityservices.SecurityRequestHandler;

public final class ResendStepUpService implements SecurityRequestHandler {
	/**
	 * The endpoint is built once for the class from a relative path and shared by every instance.
	 */
	private static final ServicePaths.EndPoint endpoint = new ServicePaths.EndPoint("Platform/StepUpService/ResendStepUp");

	private final ISbgServices services;

	public ResendStepUpService(ISbgServices services) {
		this.services = services;
	}

	@Override
	public ServiceResponse handleRequest(Request request) throws SBGException {
		// Any SBGException thrown by POST reaches the caller unchanged.
		return this.services.POST(endpoint.getPath(), request, Response.class);
	}
}

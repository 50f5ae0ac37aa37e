/*
 * Sends user authentication and PBBI authentication requests as POST calls through the shared
 * service client. Both replies are read as a ChannelProfileResponse. The class only holds the
 * client and two fixed endpoint paths; any SBGException from the client reaches the caller
 * unchanged.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.ServicePaths;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profileservices.requestresponse.ChannelProfileResponse;
import com.evletix.model.platform.services.IAuthenticationService;
import com.evletix.model.platform.services.requestresponse.AuthenticatePBBIRequest;
import com.evletix.model.platform.services.requestresponse.AuthenticateUserRequest;

public final class AuthenticationService implements IAuthenticationService
{
	/**
	 * Each endpoint's getPath() is passed to services.POST, so its format must suit the client.
	 */
	private static final ServicePaths.EndPoint POST_AUTHENTICATE_USER = new ServicePaths.EndPoint(
			"Platform/AuthenticationService/AuthenticateUser");
	private static final ServicePaths.EndPoint POST_AUTHENTICATE_PBBI = new ServicePaths.EndPoint(
			"Banking/AuthenticationService/AuthenticatePBBI");

	private final ISbgServices services;

	public AuthenticationService(final ISbgServices services)
	{
		this.services = services;
	}

	@Override
	public ServiceResponse authenticateUser(final AuthenticateUserRequest request) throws SBGException
	{
		// The request object is passed to the client unchanged, and ChannelProfileResponse.class
		// tells the client which type to build from the reply.
		return services.POST(POST_AUTHENTICATE_USER.getPath(), request, ChannelProfileResponse.class);
	}

	@Override
	public ServiceResponse postAuthenticatePBBI(final AuthenticatePBBIRequest request) throws SBGException
	{
		return services.POST(POST_AUTHENTICATE_PBBI.getPath(), request, ChannelProfileResponse.class);
	}
}

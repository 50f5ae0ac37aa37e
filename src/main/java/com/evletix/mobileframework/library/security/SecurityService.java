/*
 * Talks to the security service endpoints through the shared client. Only two calls reach the
 * server: SBSA authentication, which is read as a ChannelProfileResponse, and automatic insurance
 * linking, which is read as a SystemPrincipalIdentifierResponse. Every other method is marked for
 * removal and throws UnsupportedOperationException as soon as it is called, without any network
 * traffic. The public constructor takes the default client from SbgServicesFactory. The
 * package-private constructor accepts any client and is the one the injection factory uses.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.communication.ServicePaths;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profileservices.requestresponse.ChannelProfileIdRequest;
import com.evletix.model.framework.profileservices.requestresponse.ChannelProfileResponse;
import com.evletix.model.framework.securityservices.requestresponse.OSTAuthenticateRequest;
import com.evletix.model.framework.securityservices.requestresponse.SystemPrincipalIdentifierResponse;
import com.evletix.model.platform.za.security.services.ISecurityService;
import com.evletix.model.platform.za.security.services.requestresponse.ActivateCardOtpRequest;
import com.evletix.model.platform.za.security.services.requestresponse.ActivateOtpRequest;
import com.evletix.model.platform.za.security.services.requestresponse.INSAuthenticateRequest;
import com.evletix.model.platform.za.security.services.requestresponse.LoyaltyAuthenticateRequest;
import com.evletix.model.platform.za.security.services.requestresponse.MigrateInternetBankingUserRequest;
import com.evletix.model.platform.za.security.services.requestresponse.PCAuthenticateRequest;
import com.evletix.model.platform.za.security.services.requestresponse.SBSAAuthenticateRequest;

public final class SecurityService implements ISecurityService
{
	/**
	 * These paths are relative to the service base and are passed to services.POST through
	 * getPath().
	 */
	private static final ServicePaths.EndPoint POST_AUTHENTICATE_SBSA = new ServicePaths.EndPoint("SecurityService/AuthenticateSBSA");
	private static final ServicePaths.EndPoint POST_AUTO_LINK_INSURANCE = new ServicePaths.EndPoint("SecurityService/AutoLinkInsurance");

	private final ISbgServices services;

	public SecurityService()
	{
		// Delegating to the other constructor means a default-built instance and an injected one
		// are set up the same way.
		this(SbgServicesFactory.getService());
	}

	SecurityService(final ISbgServices services)
	{
		this.services = services;
	}

	public ServiceResponse autoLinkInsurance(final ChannelProfileIdRequest request) throws SBGException
	{
		// SBGException from the client reaches the caller unchanged.
		return services.POST(POST_AUTO_LINK_INSURANCE.getPath(), request, SystemPrincipalIdentifierResponse.class);
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse autoLinkVAF(final ChannelProfileIdRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse cardForSystemPrincipalId(final Request request)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * The card and plain OTP activation calls are unchecked throws, so callers catching only
	 * SBGException will not catch them.
	 */
	@Deprecated(forRemoval = true)
	public ServiceResponse postActivateCardOtp(final ActivateCardOtpRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postActivateOtp(final ActivateOtpRequest request)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Authentication for INS, Loyalty, PC and Webtrader all throw in the same way, as does
	 * automatic PC authentication.
	 */
	@Deprecated(forRemoval = true)
	public ServiceResponse postAuthenticateINS(final INSAuthenticateRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postAuthenticateLoyalty(final LoyaltyAuthenticateRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postAuthenticatePC(final PCAuthenticateRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ServiceResponse postAuthenticateSBSA(final SBSAAuthenticateRequest request) throws SBGException
	{
		// This is the only authentication endpoint here that is actually posted, and it comes from
		// the ISecurityService override.
		return services.POST(POST_AUTHENTICATE_SBSA.getPath(), request, ChannelProfileResponse.class);
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postAuthenticateWebtrader(final OSTAuthenticateRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postAutoAuthenticatePC(final ChannelProfileIdRequest request)
	{
		throw new UnsupportedOperationException();
	}

	@Deprecated(forRemoval = true)
	public ServiceResponse postCardForSystemPrincipalId(final Request request)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Migrating an internet banking user also throws at once and makes no network call.
	 */
	@Deprecated(forRemoval = true)
	public ServiceResponse postMigrateInternetBankingUser(final MigrateInternetBankingUserRequest request)
	{
		throw new UnsupportedOperationException();
	}
}

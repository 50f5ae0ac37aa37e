/*
 * Resends or submits one-time PINs by replaying details of a step-up challenge held in the shared
 * StepUpResponseCache singleton. Each method reads what it needs from the cache while locking on
 * that instance, so the values form one consistent snapshot. The network call then runs after the
 * lock is released. resendOTP picks a post-login or pre-login path from the cached context.
 * submitOTP always goes to the cached URI and method.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.spring.ServiceHeaderUtil;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.mobileframework.security.context.StepUpContext;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.mobileframework.util.StepUpContainers;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.securityservices.SecurityRequestHandler;

import java.util.Map;

import org.springframework.http.HttpMethod;

public class SecurityRepository implements ISecurityRepository
{
	private final SecurityRequestHandler securityService;
	private final ISbgServices sbgServices;

	SecurityRepository(final SecurityRequestHandler securityRequestHandler,
					   final ISbgServices sbgServices)
	{
		this.securityService = securityRequestHandler;
		this.sbgServices = sbgServices;
	}

	/**
	 * Rebuilds a request envelope from the cached base message and sends it through the security
	 * request handler.
	 */
	private ServiceResponse performPostLoginResendOtp() throws SBGException
	{
		final Request request = new Request();

		final BaseMessage baseMessage;

		synchronized (StepUpResponseCache.getInstance())
		{
			baseMessage = StepUpResponseCache.getInstance().getBaseMessage();
		}

		// The post-login resend cannot go ahead without a cached base message, so it fails with
		// SBGException instead.
		if (null == baseMessage)
		{
			throw new SBGException();
		}

		request.setKeyValueMetadata(baseMessage.getKeyValueMetadata());
		request.setRiskAdvice(baseMessage.getRiskAdvice());
		request.setStepUp(baseMessage.getStepUp());

		SystemPrincipalIdentifier systemPrincipalIdentifier = new SystemPrincipalIdentifier();
		// The banking territory key comes from the cached step-up, so the base message has to
		// carry step-up data.
		systemPrincipalIdentifier.setBankingTerritoryKey(baseMessage.getStepUp().getBankingTerritoryKey());

		request.setSystemPrincipalIdentifier(systemPrincipalIdentifier);

		return securityService.handleRequest(request);
	}

	/**
	 * Replays the original pre-login call: the cached body becomes the parameters, and the cached
	 * URI and HTTP method are reused.
	 */
	private ServiceResponse performPreLoginResendOtp() throws SBGException
	{
		final Map requestParams;
		final String uri;
		final HttpMethod httpMethod;

		synchronized (StepUpResponseCache.getInstance())
		{
			final StepUpResponseCache stepUpResponseCache = StepUpResponseCache.getInstance();
			final byte[] responseBody = stepUpResponseCache.getResponseBody();

			// new String(byte[]) decodes with the platform default charset before the JSON is
			// parsed into a raw Map.
			requestParams = JsonHelper.fromJson(new String(responseBody), Map.class);
			// The service path for the current environment label is removed, so the client gets a
			// path it can resolve against its own base.
			uri = ServiceHeaderUtil.stripServicePath(EnvironmentConfigProvider.getConfig().getLabel(),
													 stepUpResponseCache.getUri());
			httpMethod = stepUpResponseCache.getHttpMethod();
		}

		return sbgServices.CALL(uri, requestParams, httpMethod, Response.class);
	}

	@Override
	public ServiceResponse resendOTP() throws SBGException
	{
		final StepUpContext stepUpContext;

		synchronized (StepUpResponseCache.getInstance())
		{
			stepUpContext = StepUpResponseCache.getInstance().getContext();
		}

		// A missing context counts as post-login, so only an explicit pre-login context takes the
		// replay path.
		if (null == stepUpContext || StepUpContext.POST_LOGIN == stepUpContext)
		{
			return performPostLoginResendOtp();
		}
		else
		{
			return performPreLoginResendOtp();
		}
	}

	@Override
	public ServiceResponse submitOTP() throws SBGException
	{

		final Map requestParams;
		final String uri;
		final HttpMethod httpMethod;

		synchronized (StepUpResponseCache.getInstance())
		{
			// The step-up container is built from both the cached body and the base message,
			// unlike the resend path, which uses only one of them.
			requestParams = StepUpContainers.toStepUpContainer(StepUpResponseCache.getInstance().getResponseBody(), StepUpResponseCache.getInstance().getBaseMessage());
			uri = ServiceHeaderUtil.stripServicePath(EnvironmentConfigProvider.getConfig().getLabel(),
					StepUpResponseCache.getInstance().getUri());
			httpMethod = StepUpResponseCache.getInstance().getHttpMethod();
		}

		// Object.class asks the client for no particular response type.
		return sbgServices.CALL(uri, requestParams, httpMethod, Object.class);
	}
}

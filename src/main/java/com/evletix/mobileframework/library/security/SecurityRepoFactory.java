/*
 * Builds a security repository whose network client depends on a feature toggle. Both paths wrap
 * the client in a ResendStepUpService and hand that same client to the repository as well. Both
 * methods are static synchronized, so they lock on the class, and each call builds a new
 * repository.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.mobileframework.communication.services.ResendStepUpService;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.communication.spring.RestTemplateFactory;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.model.framework.securityservices.SecurityRequestHandler;

public final class SecurityRepoFactory
{
	synchronized public static ISecurityRepository getRepository()
	{
		// When the toggle is on, the default client is used. When it is off, the client is built
		// with the step-up inline interceptors.
		if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_VOLLEY))
		{
			ISbgServices services = SbgServicesFactory.getService();
			return getRepository(new ResendStepUpService(services), services);
		}
		else
		{
			ISbgServices services = SbgServicesFactory.getService(RestTemplateFactory.stepUpInlineInterceptors);
			return getRepository(new ResendStepUpService(services), services);
		}
	}

	/**
	 * Any SecurityRequestHandler and client can be passed in here, which skips the toggle check.
	 */
	synchronized public static ISecurityRepository getRepository(final SecurityRequestHandler securityService,
																 final ISbgServices sbgServices)
	{
		return new SecurityRepository(securityService, sbgServices);
	}
}

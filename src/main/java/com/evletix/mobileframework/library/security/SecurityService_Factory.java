/*
 * Supplies SecurityService instances for Dagger injection from a provider of the service client.
 * Every get() asks the provider for a client and builds a new SecurityService around it, so any
 * caching or scoping comes from the provider, not from this class.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.mobileframework.library.communication.ISbgServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityService_Factory implements Factory<SecurityService>
{
	private final Provider<ISbgServices> servicesProvider;

	public SecurityService_Factory(final Provider<ISbgServices> servicesProvider)
	{
		this.servicesProvider = servicesProvider;
	}

	public static SecurityService_Factory create(final Provider<ISbgServices> servicesProvider)
	{
		return new SecurityService_Factory(servicesProvider);
	}

	/**
	 * Uses the package-private constructor, so the injected client is used instead of the default
	 * one from SbgServicesFactory.
	 */
	public static SecurityService newInstance(final ISbgServices services)
	{
		return new SecurityService(services);
	}

	@Override
	public SecurityService get()
	{
		// If the provider hands back the same client each time, all the SecurityService instances
		// share that client.
		return newInstance(servicesProvider.get());
	}
}

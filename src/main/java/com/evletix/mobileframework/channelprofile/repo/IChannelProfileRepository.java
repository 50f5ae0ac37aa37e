/*
 * Declares the channel profile repository that callers are written against, covering lookups by
 * id, territory, user and principal, deletions, updates and the active profile id.
 */
package com.evletix.mobileframework.channelprofile.repo;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

/**
 * Profile data access. Most calls return a ServiceResponse whose payload type is not fixed by this
 * interface. clearActiveProfile and getBankingTerritoryKey return directly without a response
 * wrapper.
 */
public interface IChannelProfileRepository {
	public ServiceResponse fetchChannelProfiles();
	public ServiceResponse fetchChannelProfile(String channelId);
	public ServiceResponse fetchDefaultChannelProfile();
	public ServiceResponse fetchChannelProfilesByTerritory(BankingTerritoryKey bankingTerritoryKey);
	public ServiceResponse deleteChannelProfile(String channelId);
	/**
	 * Both arguments are Strings, principal id first, so swapping them still compiles.
	 */
	public ServiceResponse fetchChannelProfileForUser(String systemPrincipalId, String channelId);
	public ServiceResponse fetchAllChannelProfiles();
	/**
	 * Takes the principal both as a key and as an id string.
	 */
	public ServiceResponse fetchChannelProfileForPrincipal(SystemPrincipalKey systemPrincipal, String systemPrincipalId);
	void clearActiveProfile();
	/**
	 * The active id is read and written (setActiveProfileId) through ServiceResponse, and cleared
	 * by clearActiveProfile with no result.
	 */
	ServiceResponse getActiveProfileId();
	BankingTerritoryKey getBankingTerritoryKey();
	ServiceResponse fetchProfilesByPrincipalKey(SystemPrincipalKey systemPrincipalKey);
	ServiceResponse fetchActiveProfile();
	ServiceResponse setActiveProfileId(String activeProfileId);
	ServiceResponse updateChannelProfile(ChannelProfile channelProfile);
}

/*
 * Extends the base channel profile view with callbacks that display a profile's id and banking
 * territory.
 */
package com.evletix.mobileframework.channelprofile.views;

import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public interface ChannelProfileView extends BaseChannelProfileView {
	void showProfileId(String profileId);
	void showBankingTerritory(BankingTerritoryKey bankingTerritory);
}

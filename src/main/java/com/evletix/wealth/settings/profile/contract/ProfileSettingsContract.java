package com.evletix.wealth.settings.profile.contract;

/**
 * The contract for a
 * {@link com.evletix.wealth.settings.profile.ProfileSettingsView}.
 */
public interface ProfileSettingsContract
{
	/**
	 * Reloads the displayed preferred name from its repository.
	 */
	void updatePreferredName();
}

package com.evletix.mobile.android.platform.settings.dashboard.view;

import java.util.List;

/**
 * Interface to define the view that displays the channel profiles.
 */
public interface DashboardEditView
{
    /**
     * Display the profiles in a list.
     *
     * @param profiles - the list of profiles to display.
     * @param activeProfileId - the id of the active profile.
     */
    void showProfiles(final List profiles, String activeProfileId);

    /**
     * Display an error.
     */
    void showError();

    /**
     * Hide the progress wheel.
     */
    void hideProgress();

    /**
     * Show the progress wheel.
     */
    void showProgress();
}

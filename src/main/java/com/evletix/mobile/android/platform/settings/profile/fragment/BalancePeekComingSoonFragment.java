/*
 * Settings fragment that inflates a fixed layout and sets the balance peek title on each resume.
 * It sends back navigation to the settings home screen.
 */
package com.evletix.mobile.android.platform.settings.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseFragment;

/**
 * Tells the user balance peek is not available for their profiles yet.
 */
public class BalancePeekComingSoonFragment extends SettingsBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_balance_peek_coming_soon, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onCreateView, so the title is applied again whenever this
        // fragment comes back to the front.
        setupActionBar(StringIds.settings_balance_peek_title, true);
    }

    @Override
    protected void onBackNavigation() {
        // Passes no argument along with HOME.
        getSettingsActivity().openSettingsScreen(SettingsEnum.HOME, null);
    }
}

/*
 * Sets the settings layout and, on a first start, opens the HOME settings screen.
 */
package com.evletix.wealth.settings.view;

import android.os.Bundle;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.settings.SettingsEnum;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsActivity extends HiltSettingsActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.my360_settings_activity);
        // A non-null bundle means the activity is being recreated, so HOME is opened only when
        // there is no saved state.
        if (savedInstanceState == null)
        {
            navigateTo(SettingsEnum.HOME, null);
        }
    }
}

/*
 * Entry activity for the settings screens. newIntent packs the requested SettingsEnum and an
 * argument Bundle into extras, and onCreate reads them back, falling back to HOME, and asks the
 * base class to show that screen only on first creation. It also sends the toolbar up arrow
 * through normal back handling. It shows the profile rename and delete dialogs, each with the
 * profile id and name as arguments.
 */
package com.evletix.mobile.android.platform.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag;
import com.evletix.mobile.android.analytics.api.annotations.FlowName;
import com.evletix.mobile.android.analytics.api.annotations.ScreenName;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.dashboard.fragment.ProfileDeleteDialogFragment;
import com.evletix.mobile.android.platform.settings.dashboard.fragment.ProfileNameEditDialogFragment;

/**
 * The activity that hosts settings fragments
 */
@AnalyticsTag(name = "platform")
@FlowName(name = "settings")
@ScreenName(name = "settings")
public class SettingsActivity extends SettingsHiltActivity {

    /**
     * Creates an intent for the SettingsActivity. The opened view is the given view
     * type, or HOME when none is given.
     *
     * @param context      the context to create the intent from
     * @param settingsView the view type to open
     * @param extras       A Bundle with additional arguments to be passed to fragment.
     */
    public static Intent newIntent(Context context, SettingsEnum settingsView, Bundle extras) {
        // The keys START_FRAGMENT and FRAGMENT_ARGS must match the ones onCreate reads. extras may
        // be null, in which case getBundleExtra returns null and the opened fragment gets null
        // arguments.
        return new Intent(context, SettingsActivity.class)
                .putExtra("START_FRAGMENT", settingsView)
                .putExtra("FRAGMENT_ARGS", extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any screen is opened, so the settings fragment container exists when
        // replaceFragment targets it.
        setContentView(LayoutIds.settings_activity);

        SettingsEnum view = (SettingsEnum) getIntent().getSerializableExtra("START_FRAGMENT");
        Bundle fragmentArgs = getIntent().getBundleExtra("FRAGMENT_ARGS");

        // On recreation the fragment manager restores the screen that was showing, so opening the
        // start screen again would throw that state away.
        if (savedInstanceState == null) {
            openSettingsScreen(view == null ? SettingsEnum.HOME : view, fragmentArgs);
        }

        // Runs on every creation, including recreation, so analytics records this screen under the
        // annotations above each time.
        AnalyticsTrackerImpl.getInstance().updateScreen(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; any other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Up then behaves like the device back key, so a back callback registered by the current
        // settings fragment decides what happens.
        onBackPressed();
        return true;
    }

    @Override
    public void showProfileNameEditDialog(String profileId, String profileName) {
        // The arguments go through setArguments so they survive recreation of the dialog; the
        // simple class name serves as the fragment tag.
        ProfileNameEditDialogFragment fragment = new ProfileNameEditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("profile-id", profileId);
        bundle.putString("profile-name", profileName);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), ProfileNameEditDialogFragment.class.getSimpleName());
    }

    @Override
    public void showProfileDeleteDialog(String profileId, String profileName) {
        // Built the same way as the rename dialog, with the same two argument keys.
        ProfileDeleteDialogFragment fragment = new ProfileDeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("profile-id", profileId);
        bundle.putString("profile-name", profileName);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), ProfileDeleteDialogFragment.class.getSimpleName());
    }
}

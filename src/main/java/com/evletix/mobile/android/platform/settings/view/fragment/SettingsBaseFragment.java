package com.evletix.mobile.android.platform.settings.view.fragment;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Base Fragment for the Settings Module
 */
public abstract class SettingsBaseFragment extends SbgFragment {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentActivity activity = getActivity();
        // Without a host activity, no back callback is registered and the system back behaviour
        // applies.
        if (activity == null) {
            return;
        }
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. It is enabled from the start, so every back press goes to onBackNavigation.
        activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackNavigation();
            }
        });
    }

    /**
     * Handles navigation if the user presses back on the device or in the app.
     */
    protected abstract void onBackNavigation();

    /**
     * @return the activity as a SettingsBaseActivity
     */
    protected SettingsBaseActivity getSettingsActivity() {
        // Throws ClassCastException if the host is not a SettingsBaseActivity.
        return ((SettingsBaseActivity) getActivity());
    }

    /**
     * Sets the title text for the action bar and the button settings
     *
     * @param titleResId  the resource id of the string
     * @param cancellable true to show the up navigation and false to remove
     */
    protected void setupActionBar(int titleResId, boolean cancellable) {
        if (getSbgActivity() != null) {
            final ActionBar actionBar = getSbgActivity().getSupportActionBar();
            // Screens without an action bar keep their title and navigation unchanged.
            if (actionBar == null) {
                return;
            }
            actionBar.setTitle(getString(titleResId));
            // The up arrow and the home button are switched together, so the arrow never shows
            // without being clickable.
            actionBar.setDisplayHomeAsUpEnabled(cancellable);
            actionBar.setHomeButtonEnabled(cancellable);
        }
    }

    public void showMessage(String message, ResponseType type) {
        getSbgActivity().showSBGMessage(message, type);
    }
}

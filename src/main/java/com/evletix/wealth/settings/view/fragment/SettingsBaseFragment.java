/*
 * Base for settings fragments that sends system back presses to the subclass's handleBack, sets up
 * the host action bar and shows messages through the host. The back callback is registered in
 * onCreate with this fragment as lifecycle owner. It therefore acts only while the fragment is
 * started and is removed when the fragment is destroyed.
 */
package com.evletix.wealth.settings.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.settings.view.SettingsActivity;

public abstract class SettingsBaseFragment extends SbgFragment {

    protected MenuItem nextMenuItem;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().addCallback(
                    this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            handleBack();
                        }
                    }
            );
        }
    }

    protected abstract void handleBack();

    protected SettingsActivity getSettingsActivity() {
        return (SettingsActivity) getActivity();
    }

    /**
     * title is a string resource id. Nothing happens when there is no SbgActivity or it has no
     * action bar, and the up arrow and home button follow the same flag.
     */
    protected void setupActionBar(int title, boolean isDisplayHomeAsUpEnabled) {

        if (getSbgActivity() != null) {

            ActionBar actionBar = getSbgActivity().getSupportActionBar();

            if (actionBar != null) {

                actionBar.setTitle(getString(title));
                actionBar.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled);
                actionBar.setHomeButtonEnabled(isDisplayHomeAsUpEnabled);

            }

        }

    }

    public void showMessage(String message, ResponseType responseType) {
        // There is no null check here, so the fragment must be attached to an SbgActivity.
        getSbgActivity().showSBGMessage(message, responseType);
    }

}

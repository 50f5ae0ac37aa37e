package com.evletix.mobile.android.platform.settings.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * All settings dialogs should extend this class to get proper callback to handle messages and notify when user takes and action.
 *
 */
public abstract class SettingsBaseDialogFragment extends DialogFragment {

    /**
     * Shows the passed in response as a message on the hosting {@link SbgActivity}.
     */
    protected void showResponseMessage(SBGResponseExtended response) {
        FragmentActivity activity = getActivity();
        // Does nothing when detached or hosted by an activity that is not an SbgActivity.
        if (activity instanceof SbgActivity) {
            ((SbgActivity) activity).showSBGMessage(response);
        }
    }

    /**
     * Navigate to passed settings view, with extra configuration
     *
     * @param view     the view to navigate to
     * @param bundle   the bundle to pass to fragment
     */
    protected void navigateToSettings(SettingsEnum view, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Silently ignored unless the host is a settings activity, so a dialog shown elsewhere
        // cannot navigate.
        if (activity instanceof SettingsBaseActivity) {
            ((SettingsBaseActivity) activity).openSettingsScreen(view, bundle);
        }
    }
}

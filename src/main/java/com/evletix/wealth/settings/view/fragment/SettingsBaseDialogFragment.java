/*
 * Dialog base for settings screens that passes server responses to its host SettingsBaseActivity.
 * It holds the activity only weakly, so the dialog does not keep a finished activity alive.
 */
package com.evletix.wealth.settings.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.settings.view.SettingsBaseActivity;

import java.lang.ref.WeakReference;

public class SettingsBaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreate; calling showResponseMessage before then throws, because this is still null.
     */
    private WeakReference activityRef;

    protected void showResponseMessage(SBGResponseExtended response) {
        SettingsBaseActivity activity = (SettingsBaseActivity) activityRef.get();
        if (activity != null) {
            activity.showSBGMessage(response);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>((SettingsBaseActivity) getActivity());
    }
}

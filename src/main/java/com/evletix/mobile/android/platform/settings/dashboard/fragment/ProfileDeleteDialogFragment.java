/*
 * Confirmation dialog for deleting a dashboard profile. onCreate reads the "profile-id" and
 * "profile-name" arguments and the current username, inflates the dialog view, wires its buttons,
 * creates the ProfileDeleteController with this fragment as listener, and fills in the prompt.
 * onCreateDialog only wraps the view built in onCreate, so it relies on onCreate having run first.
 * Confirm starts the background delete, and the result comes back through onDeleteResult.
 */
package com.evletix.mobile.android.platform.settings.dashboard.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.dashboard.controller.ProfileDeleteController;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseDialogFragment;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public class ProfileDeleteDialogFragment extends SettingsBaseDialogFragment implements ProfileDeleteController.DeleteListener {
    private View dialogView;
    private TextView promptView;
    private ProfileDeleteController deleteController;

    /**
     * deleteController is assigned in onCreate, before the view holding this button can be shown.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) { deleteController.delete(); }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) { dismiss(); }
    };

    private void showPrompt(String profileName, String username) {
        promptView.setText(getString(StringIds.whitelabel_settings_delete_dashboard_dialog_prompt, profileName, username));
    }

    @Override public void onDeleteResult(boolean success, SBGResponseExtended errorResponse) {
        // When the call fails, errorResponse is either the service's own response or a fresh,
        // empty SBGResponseExtended if the request threw. Either way the dialog is dismissed after
        // the outcome is handled.
        if (success) navigateToSettings(SettingsEnum.HOME, null);
        else showResponseMessage(errorResponse);
        dismiss();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        String profileId = (String) args.getString("profile-id");
        String profileName = (String) args.getString("profile-name");
        String username = (new DigitalIdRepository()).getUsername();

        // The view is inflated without a parent because it is handed to the AlertDialog through
        // setView.
        dialogView = LayoutInflater.from(getActivity()).inflate(LayoutIds.settings_delete_dashboard_dialog, null);
        promptView = (TextView)dialogView.findViewById(IdResources.settings_confirm_dialog_label);
        dialogView.findViewById(IdResources.settings_confirm_dialog_positive).setOnClickListener(confirmClickListener);
        dialogView.findViewById(IdResources.settings_confirm_dialog_negative).setOnClickListener(cancelClickListener);

        // Passing this fragment as the listener routes the controller's three outcomes to
        // onDeleteResult.
        deleteController = new ProfileDeleteController(profileId, this);
        showPrompt(profileName, username);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        return builder.create();
    }
}

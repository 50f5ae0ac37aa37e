/*
 * Dialog for renaming a dashboard profile. onCreateDialog inflates the layout, binds the views,
 * sends both buttons to this fragment's onClick, creates the ProfileNameController from
 * "profile-id", and pre-fills the input with "profile-name". On submit the name is trimmed and
 * validated, then the form is swapped for a progress view and the buttons are disabled while the
 * controller saves. The controller then calls onEditResult and onEditFinished in that order.
 */
package com.evletix.mobile.android.platform.settings.dashboard.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.dashboard.controller.ProfileNameController;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseDialogFragment;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public class ProfileNameEditDialogFragment extends SettingsBaseDialogFragment implements ProfileNameController.EditListener, View.OnClickListener {
    private EditText nameInput;
    private Button positiveButton;
    private Button negativeButton;
    private View progressView;
    private View contentLayout;

    private ProfileNameController controller;

    /**
     * This must run before anything else touches these fields, and onCreateDialog calls it before
     * wiring listeners.
     */
    private void bindViews(View v) {
        nameInput = v.findViewById(IdResources.settings_dashboard_name_edit_dialog_input);
        positiveButton = v.findViewById(IdResources.settings_dashboard_name_dialog_button_positive);
        negativeButton = v.findViewById(IdResources.settings_dashboard_name_dialog_button_negative);
        progressView = v.findViewById(IdResources.settings_dashboard_name_dialog_progress_view);
        contentLayout = v.findViewById(IdResources.settings_dashboard_name_dialog_layout_main);
    }

    private boolean validateName(String profileName) {
        // The trimmed name is checked for length first and then for emptiness, so only one error
        // is shown. For example, 31 characters gives the too-long error, and input that is all
        // spaces trims to "" and gives the empty error.
        if(profileName.length()>30){
            nameInput.setError(getString(StringIds.settings_edit_dashboard_error_name_too_long));
            return false;
        } else if (profileName.isEmpty()){
            nameInput.setError(getString(StringIds.settings_edit_dashboard_error_name_empty));
            return false;
        }
        return true;
    }

    /**
     * Runs before onEditFinished, which dismisses on success and restores the form on failure.
     */
    @Override public void onEditResult(SBGResponseExtended result) {
        // On success the service response carries the message "Dashboard name has been saved". On
        // error it is an empty SBGResponseExtended.
        showResponseMessage(result);
    }

    void submitName() {
        // Trimming means input such as "  Home  " is validated and saved as "Home".
        String prospectName = nameInput.getText().toString().trim();
        if (validateName(prospectName)) {
            // The enabled state doubles as an in-flight guard. It is cleared just below and only
            // set again by a failed onEditFinished, so repeated taps send one request.
            if (positiveButton.isEnabled()) {
                positiveButton.setEnabled(false);
                negativeButton.setEnabled(false);
                // INVISIBLE keeps the content's layout space, so the dialog keeps its size while
                // the progress view shows.
                contentLayout.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.VISIBLE);
                controller.editName(prospectName);
            }
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        // Both buttons share this listener and are told apart by view id.
        if (id == IdResources.settings_dashboard_name_dialog_button_positive) {
            submitName();
        } else if (id == IdResources.settings_dashboard_name_dialog_button_negative) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View v = LayoutInflater.from(getActivity()).inflate(LayoutIds.settings_dashboard_name_edit_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        bindViews(v);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        Bundle args = getArguments();
        String profileId = args.getString("profile-id");
        String profileName = args.getString("profile-name");
        controller = new ProfileNameController(profileId, this);
        nameInput.setText(profileName);
        // Moves the cursor to the end of the pre-filled name so the user can type on from there.
        nameInput.setSelection(nameInput.getText().toString().length());
        return builder.create();
    }

    @Override
    public void onEditFinished(boolean success) {
        // On failure, both buttons and the form are restored so the user can edit the name and
        // retry. On success, the controller has also notified the profile-changed key before this
        // dismiss.
        if(success){
            dismiss();
        } else{
            positiveButton.setEnabled(true);
            negativeButton.setEnabled(true);
            contentLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
        }
    }
}

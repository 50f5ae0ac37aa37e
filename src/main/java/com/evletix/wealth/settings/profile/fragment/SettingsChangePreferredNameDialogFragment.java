/*
 * Dialog for editing the user's preferred name. It is prefilled from DigitalIdRepository, and a
 * text watcher enables and recolors the positive button using PreferredNameViewModel. Submitting
 * checks the trimmed length against 20, swaps the form for a progress view and calls
 * PreferredNameController. The controller answers through onPreferredNameChanged, which restores
 * the form and shows the response. On success it notifies the ProfileSettingsContract callback and
 * dismisses; on failure it re-enables the buttons.
 */
package com.evletix.wealth.settings.profile.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.settings.profile.contract.ProfileSettingsContract;
import com.evletix.wealth.settings.profile.controller.PreferredNameController;
import com.evletix.wealth.settings.profile.viewmodel.PreferredNameViewModel;
import com.evletix.wealth.settings.view.fragment.SettingsBaseDialogFragment;

public class SettingsChangePreferredNameDialogFragment extends SettingsBaseDialogFragment implements PreferredNameController.PreferredNameListener, View.OnClickListener {

    private EditText inputField;
    private Button positiveButton;
    private Button negativeButton;
    private View progressView;
    private View mainLayout;
    private PreferredNameController controller;
    /**
     * Receiver told to refresh the preferred name after a successful change; it must be set via
     * setCallback before a successful response arrives.
     */
    private ProfileSettingsContract callback;

    private void bindViews(final View view) {
        inputField = (EditText) view.findViewById(ViewIds.settings_preferredname_dialog_input);
        // The watcher is registered before positiveButton is assigned. It only fires when the text
        // changes, which first happens in onCreateDialog after every view is bound.
        inputField.addTextChangedListener(new PreferredNameTextWatcher());
        positiveButton = (Button) view.findViewById(ViewIds.settings_preferredname_dialog_button_positive);
        negativeButton = (Button) view.findViewById(ViewIds.settings_preferredname_dialog_button_negative);
        progressView = view.findViewById(ViewIds.settings_preferredname_dialog_progress_view);
        mainLayout = view.findViewById(ViewIds.settings_preferredname_dialog_layout_main);
    }

    private boolean validateLength(final String text) {
        // Measured on trimmed text, so "  Sam  " counts as 3 characters. Any name up to 20
        // characters passes; 21 characters fails.
        final boolean isValidLength = text.length() <= 20;
        showLengthError(isValidLength);
        return isValidLength;
    }

    private void showLengthError(final boolean isValid) {
        // A valid length clears any earlier error, because null removes the field's error.
        inputField.setError(isValid ? null : getString(StringResources.settings_pref_name_invalid));
    }

    void submitName() {
        // Checking isEnabled also blocks a repeat submit while a request is pending, since the
        // buttons are disabled below until the response re-enables them. It also respects the
        // watcher's filled check.
        if (validateLength(inputField.getText().toString().trim()) && positiveButton.isEnabled()) {
            positiveButton.setEnabled(false);
            negativeButton.setEnabled(false);
            mainLayout.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
            // The trimmed text is sent, the same string whose length was just checked.
            controller.changePreferredName(inputField.getText().toString().trim());
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == ViewIds.settings_preferredname_dialog_button_positive) {
            submitName();
        } else if (id == ViewIds.settings_preferredname_dialog_button_negative) {
            this.dismiss();
        }

    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        final View v = layoutInflater.inflate(LayoutIds.settings_preferredname_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        bindViews(v);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        controller = new PreferredNameController(getActivity(), this);
        // Create the AlertDialog object and return it
        builder.setView(v);
        final DigitalIdRepository repository = new DigitalIdRepository();
        // Setting the stored name fires the text watcher, which sets the button's initial enabled
        // state and color.
        inputField.setText(repository.getPreferredName());
        // Places the cursor after the prefilled name.
        inputField.setSelection(inputField.getText().toString().length());

        return builder.create();
    }

    public void setCallback(final ProfileSettingsContract callback) {
        this.callback = callback;
    }

    @Override
    public void onPreferredNameChanged(final boolean success, final SBGResponseExtended response) {
        // The form is restored whatever the outcome; on failure the buttons are re-enabled so the
        // user can retry or cancel.
        progressView.setVisibility(View.INVISIBLE);
        mainLayout.setVisibility(View.VISIBLE);
        showResponseMessage(response);
        if (success) {
            callback.updatePreferredName();
            dismiss();
        } else {
            positiveButton.setEnabled(true);
            negativeButton.setEnabled(true);
        }
    }

    private class PreferredNameTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(final Editable s) {
            // Reads the field directly rather than s, then creates a fresh view model for every
            // edit. The button is enabled only when isFilled accepts the text.
            final String text = inputField.getText().toString();
            final PreferredNameViewModel viewModel = new PreferredNameViewModel();
            final int colorId = viewModel.colorFor(text);
            final boolean isValid = viewModel.isFilled(text);
            positiveButton.setEnabled(isValid);
            setButtonTextColor(colorId);
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        private void setButtonTextColor(final int color) {
            final Resources resources = getActivity().getResources();
            // The value from colorFor is used as a color resource id and resolved through the
            // activity's resources.
            positiveButton.setTextColor(resources.getColor(color));
        }

    }
}

/*
 * Screen for changing the account email: three input fields are validated locally, then the new
 * email and password go to a ChangeEmailController. Validators are attached in onViewCreated,
 * after onCreateView has bound the fields they read. Tapping the next menu item runs validateForm
 * and, on success, puts the screen into a busy state and starts the request. The controller
 * reports back through onEmailChanged, which clears the busy state, shows the response message and
 * returns to the settings home on success. The inherited requestInProgress flag blocks the home
 * action while a request is pending.
 */
package com.evletix.wealth.settings.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.MenuIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.framework.validator.EmailValidator;
import com.evletix.wealth.my360.framework.validator.NotEmptyValidator;
import com.evletix.wealth.my360.framework.validator.RuleValidator;
import com.evletix.wealth.my360.framework.validator.ValidationRule;
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.profile.controller.ChangeEmailController;
import com.evletix.wealth.settings.view.fragment.SettingsBaseFragment;

public class SettingsChangeEmailFragment extends SettingsBaseFragment implements ChangeEmailController.ChangeEmailListener {

    private UnlabeledEditText emailField;
    private UnlabeledEditText confirmEmailField;
    private UnlabeledEditText passwordField;
    private ChangeEmailController controller;

    /**
     * All three isValid calls run before any branch, so every field is validated on each submit,
     * not just the first failing one. Focus then moves to the first invalid field in form order:
     * email, confirm, password.
     */
    private boolean validateForm() {
        final boolean emailValid = emailField.isValid(true);
        final boolean confirmEmailValid = confirmEmailField.isValid(true);
        final boolean passwordValid = passwordField.isValid(true);
        if (!emailValid) {
            emailField.requestFocus();
        } else if (!confirmEmailValid) {
            confirmEmailField.requestFocus();
        } else if (!passwordValid) {
            passwordField.requestFocus();
        }
        return emailValid && confirmEmailValid && passwordValid;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_settings, menu);
        nextMenuItem = menu.findItem(ViewIds.action_settings_next);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutIds.settings_change_email_fragment, container, false);
        emailField = (UnlabeledEditText) view.findViewById(ViewIds.settings_change_email_email);
        confirmEmailField = (UnlabeledEditText) view.findViewById(ViewIds.settings_change_email_email_confirm);
        passwordField = (UnlabeledEditText) view.findViewById(ViewIds.settings_change_email_password);
        controller = new ChangeEmailController(getActivity(), this);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // The && short-circuits, so the form is validated only for the next item. Only the email
        // and password are sent; the confirmation field is checked locally and never leaves the
        // screen.
        if (id == ViewIds.action_settings_next && validateForm()) {
            postProgressView(true);
            controller.changeEmail(emailField.getText().toString(), passwordField.getText().toString());
        }
        // Back navigation via the home button is ignored while a change request is pending. The
        // call to super still happens for every item.
        if (id == android.R.id.home && !requestInProgress) {
            handleBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is reapplied after returning from other screens.
        setupActionBar(StringResources.settings_change_email_title, true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailField.addValidator(new EmailValidator(getString(StringResources.settings_change_email_email_validator)));
        confirmEmailField.addValidator(new RuleValidator(new ValidationRule() {

            @Override
            public boolean isValid(final Object obj) {
                return matchesEmail((String) obj);
            }

            @Override
            public String getMessage() {
                return getString(StringResources.settings_change_email_confirm_match_validator);
            }

            public boolean matchesEmail(final String text) {
                return TextUtils.equals(text, emailField.getText().toString());
            }

        }));
        passwordField.addValidator(new NotEmptyValidator(getString(StringResources.settings_change_email_password_empty_validator)));
    }

    /**
     * The flag is set first, even when the menu item does not exist yet. The action view, the menu
     * and the fields are only touched once onCreateOptionsMenu has stored nextMenuItem. With show
     * true, the item shows the progress layout instead of its normal view, is disabled, and all
     * three fields become read-only until the call with false.
     */
    protected void postProgressView(boolean show) {
        requestInProgress = show;
        if (nextMenuItem != null) {
            if (show) {
                final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(LayoutIds.actionbar_progress_view, null);
                nextMenuItem.setActionView(view);
            } else {
                nextMenuItem.setActionView(null);
            }
            nextMenuItem.setEnabled(!show);
            // Invalidating the options menu makes the action bar pick up the item's new action
            // view and enabled state.
            getActivity().invalidateOptionsMenu();
            emailField.setEnabled(!show);
            confirmEmailField.setEnabled(!show);
            passwordField.setEnabled(!show);
        }
    }

    @Override
    public void onEmailChanged(final boolean success, final SBGResponseExtended response) {
        // The busy state is cleared before anything else, so the fields and menu item are usable
        // again even when the change failed.
        postProgressView(false);
        showMessage(response.getMessage(), response.getResponseType());
        if (success) {
            handleBack();
        }
    }

    @Override
    protected void handleBack() {
        getSettingsActivity().navigateTo(SettingsEnum.HOME, null);
    }
}

/*
 * Screen for changing the account password, protected from screenshots with FLAG_SECURE. Three
 * fields are checked by RuleValidator and NotEmptyValidator instances attached in onViewCreated.
 * The new password must pass a policy panel (ValidationView) and differ from the old one. The
 * repeat field must be non-empty and match the new password. The policy panel is shown only while
 * the new password field has focus and fails the policy; both the focus listener and the policy
 * rule update it. On a valid submit the old and new passwords go to a ChangePasswordController,
 * and onPasswordChanged ends the busy state and returns to settings home on success.
 */
package com.evletix.wealth.settings.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.MenuIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.framework.validator.MinLengthValidator;
import com.evletix.wealth.my360.framework.validator.MixedCaseValidator;
import com.evletix.wealth.my360.framework.validator.NotEmptyValidator;
import com.evletix.wealth.my360.framework.validator.RegexDigitValidator;
import com.evletix.wealth.my360.framework.validator.RuleValidator;
import com.evletix.wealth.my360.framework.validator.ValidationRule;
import com.evletix.wealth.my360.framework.validator.ValidationView;
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.profile.controller.ChangePasswordController;
import com.evletix.wealth.settings.view.fragment.SettingsBaseFragment;

public class SettingsChangePasswordFragment extends SettingsBaseFragment implements ChangePasswordController.ChangePasswordListener {

    private ChangePasswordController controller;
    private UnlabeledEditText oldPasswordField;
    private UnlabeledEditText newPasswordField;
    private UnlabeledEditText repeatPasswordField;
    /**
     * Panel that lists the password policy hints registered at the end of onViewCreated. Its
     * validate result drives both the new-password rule and its own visibility.
     */
    private ValidationView validationView;

    /**
     * The panel appears only when the field has focus and the text fails the policy. For example,
     * "abc" with focus shows the panel, while losing focus hides it whatever the text is.
     */
    private void updateValidationVisibility(final View view, final boolean hasFocus) {
        validationView.setVisibility(hasFocus && !validationView.validate(newPasswordField.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Every field is validated before focus moves, so all failures are evaluated at once. Focus
     * goes to the first invalid field in form order: old, new, repeat.
     */
    private boolean validateForm() {
        final boolean oldValid = oldPasswordField.isValid(true);
        final boolean newValid = newPasswordField.isValid(true);
        final boolean repeatValid = repeatPasswordField.isValid(true);
        if (!oldValid) {
            oldPasswordField.requestFocus();
        } else if (!newValid) {
            newPasswordField.requestFocus();
        } else if (!repeatValid) {
            repeatPasswordField.requestFocus();
        }
        return oldValid && newValid && repeatValid;
    }

    @Override
    public void onPasswordChanged(final boolean success, final SBGResponseExtended response) {
        postProgressView(false);
        showMessage(response.getMessage(), response.getResponseType());
        if (success) {
            handleBack();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Activity parentactivity = getActivity();
        // The window flag is only applied while an activity is attached.
        if (parentactivity != null) {
            // Keep password entry out of screenshots and the recents preview
            parentactivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The controller is created once per fragment instance, before any menu item can be
        // selected.
        controller = new ChangePasswordController(getActivity(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_settings, menu);
        nextMenuItem = menu.findItem(ViewIds.action_settings_next);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Field references are assigned here because onViewCreated attaches validators that read
        // them.
        final View inflate = inflater.inflate(LayoutIds.settings_change_password_fragment, container, false);
        oldPasswordField = (UnlabeledEditText) inflate.findViewById(ViewIds.settings_change_password_old);
        newPasswordField = (UnlabeledEditText) inflate.findViewById(ViewIds.settings_change_password_new);
        validationView = (ValidationView) inflate.findViewById(ViewIds.settings_change_password_validation);
        repeatPasswordField = (UnlabeledEditText) inflate.findViewById(ViewIds.settings_change_password_new_repeat);
        return inflate;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == ViewIds.action_settings_next && validateForm()) {
            postProgressView(true);
            // Only the old and new passwords are sent; the repeat field is checked locally.
            controller.changePassword(oldPasswordField.getText().toString(), newPasswordField.getText().toString());
        }
        if (id == android.R.id.home && !requestInProgress) {
            handleBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar(StringResources.settings_change_password_title, true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        oldPasswordField.addValidator(new NotEmptyValidator(getString(StringResources.settings_change_password_old_validation)));
        // The policy rule updates the hint panel each time it is evaluated, in addition to
        // returning the result. Its message is null, so policy feedback comes from the panel
        // rather than a field error.
        newPasswordField.addValidator(new RuleValidator(new ValidationRule() {

            @Override
            public boolean isValid(final Object obj) {
                return validatePolicy((String) obj);
            }

            @Override
            public String getMessage() {
                return null;
            }

            public boolean validatePolicy(final String password) {
                boolean isValid = validationView.validate(password);
                validationView.setVisibility(!isValid && newPasswordField.isFieldFocussed() ? View.VISIBLE : View.GONE);
                return isValid;
            }

        }));
        // Second rule on the same field, so a new password can pass the policy and still fail
        // here. Old "Secret1" and new "Secret1" compare equal, and the differs-from-old message is
        // used.
        newPasswordField.addValidator(new RuleValidator(new ValidationRule() {

            @Override
            public boolean isValid(final Object obj) {
                return differsFromOld((String) obj);
            }

            @Override
            public String getMessage() {
                return getString(StringResources.settings_change_password_new_match_old_validator);
            }

            public boolean differsFromOld(final String newPassword) {
                return !TextUtils.equals(newPassword, oldPasswordField.getText().toString());
            }

        }));
        // Re-evaluates panel visibility when focus enters or leaves the new password field, since
        // the policy rule only runs on validation.
        newPasswordField.addOnFocusChangedListener(this::updateValidationVisibility);
        repeatPasswordField.addValidator(new RuleValidator(new ValidationRule() {

            @Override
            public boolean isValid(final Object obj) {
                return repeatNotEmptyOrNew((String) obj);
            }

            @Override
            public String getMessage() {
                return getString(StringResources.settings_change_password_repeat_validation);
            }

            // Fails only when both new and repeat are empty. New "Abc123" with an empty repeat
            // passes here, but the match rule below then fails it.
            public boolean repeatNotEmptyOrNew(final String repeatPassword) {
                return !TextUtils.isEmpty(newPasswordField.getText().toString()) || !TextUtils.isEmpty(repeatPassword);
            }

        }));
        repeatPasswordField.addValidator(new RuleValidator(new ValidationRule() {

            @Override
            public boolean isValid(final Object obj) {
                return matchesNew((String) obj);
            }

            @Override
            public String getMessage() {
                return getString(StringResources.settings_change_password_repeat_match_validation);
            }

            public boolean matchesNew(final String repeatPassword) {
                // Exact comparison against the new field's current text, read at validation time.
                return TextUtils.equals(repeatPassword, newPasswordField.getText().toString());
            }

        }));
        // Policy checks shown in the panel, each paired with its hint string: a length validator
        // constructed with 6, a digit check and a mixed-case check.
        validationView.addValidator(new MinLengthValidator(6), StringResources.login_register_validation_length_hint);
        validationView.addValidator(new RegexDigitValidator(), StringResources.login_register_validation_numbers_hint);
        validationView.addValidator(new MixedCaseValidator(), StringResources.register_password_case_validation);
    }

    /**
     * The requestInProgress flag controls whether the home button works. Only the menu item
     * changes here: its action view is swapped for the progress layout and it is disabled, and
     * both are reverted with false.
     */
    protected void postProgressView(boolean show) {
        requestInProgress = show;
        if (show) {
            final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(LayoutIds.actionbar_progress_view, null);
            nextMenuItem.setActionView(view);
        } else {
            nextMenuItem.setActionView(null);
        }
        nextMenuItem.setEnabled(!show);

    }

    @Override
    protected void handleBack() {
        getSettingsActivity().navigateTo(SettingsEnum.HOME, null);
    }
}

/*
 * Handles navigation between settings screens and the fingerprint opt-in. navigateTo maps a
 * SettingsEnum screen to a new fragment that replaces whatever is in the settings container. For
 * CONFIRM_FINGERPRINT it shows a fingerprint dialog instead. The activity also implements the
 * fingerprint dialog's result callbacks: on success it opts the user in to fingerprint sign-in and
 * shows a success message.
 */
package com.evletix.wealth.settings.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintAuthDialog;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.profile.fragment.SettingsChangeEmailFragment;
import com.evletix.wealth.settings.profile.fragment.SettingsChangePasswordFragment;
import com.evletix.wealth.settings.termsandconditions.SettingsTermsAndConditionsFragment;
import com.evletix.wealth.settings.view.fragment.SettingsFragment;

import javax.crypto.Cipher;

public abstract class SettingsBaseActivity extends SbgActivity implements FingerprintAuthDialog.AuthResultListener
{
    /**
     * Public entry point used by fragments and settings views; the bundle reaches only the screens
     * that take arguments.
     */
    public void navigateTo(SettingsEnum screen, Bundle bundle)
    {
        showScreen(screen, bundle);
    }

    protected void replaceFragment(Fragment fragment)
    {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The same slide pair is given for enter/exit and for pop enter/pop exit.
        fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // The fragment's class name is its tag. No back stack entry is added, so the previous
        // screen is dropped rather than kept for back navigation.
        fragmentTransaction.replace(ViewIds.fragment_container_my360_settings, fragment, fragment.getClass().getName());

        // Commits even after the activity's state has been saved, accepting that this change may
        // be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onAuthenticated(Cipher cipher)
    {
        // Fingerprint accepted: opt in to fingerprint auth and show the success message
        UserRepoFactory.getRepository().optInFingerprintAuth(true);
        showSBGMessage(getString(StringResources.fingerprint_authentication_enabled),
                ResponseType.SUCCESS);
    }

    /**
     * Dismissal needs no action here.
     */
    @Override
    public void onDismissRequested()
    {

    }

    private void showFingerprintPrompt()
    {
        // If fingerprint is not ready for auth then leave the method
        if (UserRepoFactory.getRepository().isFingerprintReady() == false)
        {
            return;
        }

        // Built non-cancelable and shown through the support fragment manager, tagged with the
        // dialog's simple class name.
        new FingerprintAuthDialog.FingerprintAuthDialogBuilder(this, StringResources.title_sign_in_with_fingerprint, false)
                .setMessageResId(StringResources.fingerprint_confirmation)
                .setCancelable(false)
                .build().show(getSupportFragmentManager(), FingerprintAuthDialog.class.getSimpleName());
    }

    private void showScreen(SettingsEnum screen, Bundle bundle)
    {
        // Cases not listed here do nothing. HOME and CHANGE_PASSWORD ignore the bundle, while
        // CHANGE_EMAIL and TERMS_AND_CONDITIONS receive it as fragment arguments.
        switch (screen)
        {
            case HOME:
                SettingsFragment fragment = new SettingsFragment();
                replaceFragment(fragment);
                break;
            case CHANGE_PASSWORD:
                Fragment changePasswordFragment = new SettingsChangePasswordFragment();
                replaceFragment(changePasswordFragment);
                break;
            case CHANGE_EMAIL:
                Fragment changeEmailFragment = new SettingsChangeEmailFragment();
                changeEmailFragment.setArguments(bundle);
                replaceFragment(changeEmailFragment);
                break;

            case TERMS_AND_CONDITIONS:
                Fragment tncFragment = new SettingsTermsAndConditionsFragment();
                tncFragment.setArguments(bundle);
                replaceFragment(tncFragment);
                break;

            case CONFIRM_FINGERPRINT:
                // No fragment change here: the current screen stays, and the dialog appears over
                // it only if fingerprint is ready.
                showFingerprintPrompt();
                break;
        }

    }
}

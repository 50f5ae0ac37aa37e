/*
 * Shared base for settings activities. It maps a SettingsEnum to a screen and swaps that screen
 * into the settings fragment container with slide animations. openSettingsScreen is the public
 * entry point, used by SettingsActivity on first creation and by settings dialogs through
 * navigateToSettings. Five of the six named cases replace the current fragment.
 * CONFIRM_FINGERPRINT instead shows a fingerprint prompt, and success opts the user into
 * fingerprint sign-in through the user repository. Subclasses must supply the profile rename and
 * delete dialogs.
 */
package com.evletix.mobile.android.platform.settings.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.dashboard.fragment.DashboardEditFragment;
import com.evletix.mobile.android.platform.settings.profile.fragment.BalancePeekComingSoonFragment;
import com.evletix.mobile.android.platform.settings.profile.fragment.BalancePeekSettingsFragment;
import com.evletix.mobile.android.platform.settings.termsandconditions.SettingsTermsAndConditionsFragment;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsFragment;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintAuthDialog;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import javax.crypto.Cipher;

/**
 * The Base activity for settings.
 */
public abstract class SettingsBaseActivity extends SbgActivity implements FingerprintAuthDialog.AuthResultListener {

    /**
     * Closing the fingerprint dialog needs no action, so a dismissal leaves the fingerprint opt-in
     * unchanged.
     */
    @Override
    public void onDismissRequested() {
        //This is intentionally empty
    }

    /**
     * Delegates to the private dispatcher so callers outside the class can open a screen. view
     * must be non-null, because a switch on a null enum throws NullPointerException.
     */
    public void openSettingsScreen(SettingsEnum view, Bundle extras) {
        showSettingsScreen(view, extras);
    }

    @Override
    public void onAuthenticated(Cipher cipher) {
        // The cipher passed in is not used; success only sets the opt-in flag to true and shows a
        // confirmation message.
        UserRepoFactory.getRepository().optInFingerprintAuth(true);
        showSBGMessage(getString(StringResources.fingerprint_authentication_enabled), ResponseType.SUCCESS);
    }

    protected void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The first pair animates entering and leaving, and the second pair is for popping. The
        // pop pair only applies to back stack transactions, and this transaction is not added to
        // one.
        transaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        );

        // replace removes whatever fragment is in the container, so only one settings screen is
        // held at a time. The fragment's class name becomes its tag, so a tag lookup finds the
        // current screen type.
        transaction.replace(IdResources.fragment_container_settings, fragment, fragment.getClass().getName());
        // Allows the commit even after the state has been saved, where commit would throw. The
        // change may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    private void showFingerprintDialog() {

        //Nothing to confirm when fingerprint auth is not set up on the device.
        if (!UserRepoFactory.getRepository().isFingerprintReady()) {
            return;
        }

        FingerprintAuthDialog dialog = new FingerprintAuthDialog.FingerprintAuthDialogBuilder(
                this, StringResources.title_sign_in_with_fingerprint, false)
                .setMessageResId(StringResources.fingerprint_confirmation)
                .setCancelable(false).build();
        // Unlike the other cases, this leaves the current settings screen in place under the
        // dialog.
        dialog.show(getSupportFragmentManager(), FingerprintAuthDialog.class.getSimpleName());
    }

    private void showEditDashboard(Bundle extras) {
        // extras must be non-null here, since getString is called on it directly. A missing
        // profile value gives null, and the whole bundle is also handed on to the fragment.
        String profileToEdit = extras.getString("profile");

        Fragment fragment = DashboardEditFragment.newInstance(profileToEdit, extras);

        replaceFragment(fragment);
    }

    private void showSettingsScreen(SettingsEnum view, Bundle extras) {
        Fragment fragment;
        switch (view) {
            case HOME:
                // HOME ignores extras.
                replaceFragment(new SettingsFragment());
                break;
            case EDIT_DASHBOARD:
                showEditDashboard(extras);
                break;
            case TERMS_AND_CONDITIONS:
                fragment = new SettingsTermsAndConditionsFragment();
                fragment.setArguments(extras);
                replaceFragment(fragment);
                break;
            case BALANCE_PEEK:
                fragment = new BalancePeekSettingsFragment();
                fragment.setArguments(extras);
                replaceFragment(fragment);
                break;
            case BALANCE_PEEK_COMING_SOON:
                fragment = new BalancePeekComingSoonFragment();
                fragment.setArguments(extras);
                replaceFragment(fragment);
                break;
            case CONFIRM_FINGERPRINT:
                showFingerprintDialog();
                break;
            // Any other SettingsEnum value leaves the current screen unchanged.
            default:
                break;
        }//End of switch

    }

    /**
     * SettingsActivity implements this by showing a dialog that gets the id and name as arguments.
     */
    public abstract void showProfileNameEditDialog(String profileId, String profileName);

    public abstract void showProfileDeleteDialog(String profileId, String profileName);
}

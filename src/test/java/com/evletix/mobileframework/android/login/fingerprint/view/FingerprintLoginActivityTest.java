/*
 * Signs in with a fingerprint against a StandInKeyStore provider that the setup registers and the
 * teardown removes under the name AndroidKeyStore. Robolectric's fingerprint manager is set to
 * report hardware and one enrolled finger. Setup also saves a password and opts in, as the
 * settings screen does. The scan helper opens FingerprintLoginActivity, sets where the Screen
 * stops, checks the prompt text, makes authentication succeed and settles. The tests then read
 * which activity the Screen stopped at: VerificationActivity after a good scan, or
 * LoginLinkedActivity once the changed-fingerprints dialog is accepted.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;

import com.evletix.mobileframework.android.login.linked.LoginLinkedActivity;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInKeyStore;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;

/** Fingerprint sign-in: a scan unlocks the password the app stored with its own cipher. */
public class FingerprintLoginActivityTest extends StandInTest {
    /**
     * The FingerprintManager system service; its Robolectric shadow is reached through sensor().
     */
    private FingerprintManager sensor;

    @Before
    public void optInWithAFinger() {
        // The provider is registered before the password is saved, so the key used in the setup
        // comes from it.
        Security.addProvider(new StandInKeyStore());
        sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        // What the settings screen does when the user turns fingerprint sign-in on.
        UserRepoFactory.getRepository().savePassword("Passw0rd!");
        UserRepoFactory.getRepository().optInFingerprintAuth(true);
    }

    private ShadowFingerprintManager sensor() {
        return Shadow.extract(sensor);
    }

    @After
    public void removeKeyStore() {
        // Removal goes by the name AndroidKeyStore, so the provider must register under that name
        // for it to be gone before the next test.
        Security.removeProvider("AndroidKeyStore");
    }

    private Screen scan(Class<? extends android.app.Activity> next) {
        Screen screen = new Screen().launch(FingerprintLoginActivity.class,
                FingerprintLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "jane.doe", true));
        // This names the activity whose start the Screen stops at; getStoppedAt later gives the
        // intent that was aimed at it.
        screen.setStopAt(next);
        // The prompt says what to do before the finger is laid on the sensor.
        assertTrue(screen.lines().toString(), screen.shows("Use your fingerprint to sign in") && screen.shows("Touch the sensor"));
        // The success is delivered only after the prompt text has been checked, so both the prompt
        // and the result of the scan are covered.
        sensor().authenticationSucceeds();
        screen.settle();
        return screen;
    }

    @Test
    public void aScanSignsInWithTheStoredPasswordAndOpensHome() {
        Screen screen = scan(VerificationActivity.class);
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }

    @Test
    public void changedFingerprintsShowTheChangedDialogAndForgetThePassword() {
        // Enrolling another finger invalidates the device's key: the stored password no longer decrypts.
        StandInKeyStore.enrolAnotherFinger();
        Screen screen = scan(LoginLinkedActivity.class);

        FingerprintChangedDialog dialog = (FingerprintChangedDialog) ((FingerprintLoginActivity) screen.getTop())
                .getSupportFragmentManager().findFragmentByTag(FingerprintChangedDialog.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        // A null decryption cipher shows the stored password has been forgotten once the changed
        // key was found.
        assertNull(UserRepoFactory.getRepository().getDecryptionCipher());

        // Accepting the dialog leads on to LoginLinkedActivity, and the wait below covers that
        // start.
        dialog.getDialog().findViewById(com.evletix.mobileframework.android.ViewIds.accept_button).performClick();
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertEquals(LoginLinkedActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

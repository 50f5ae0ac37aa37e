/*
 * Both tests install StandInKeyStore as a security provider, shadow the fingerprint sensor with
 * hardware and one enrolled finger, record her id, sign in and open Settings. The first drives the
 * fingerprint switch through a wrong then right password, then a successful finger, and reads the
 * saved opt-in. The second saves the settings' state, rebuilds SettingsActivity from it and checks
 * that the restored password dialog still leads to FingerprintAuthDialog. The @After removal keeps
 * a provider from one test out of the next.
 */
package com.evletix.wealth.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintAuthDialog;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText;
import com.evletix.wealth.settings.dialog.CapturePasswordDialog;
import com.evletix.wealth.settings.view.SettingsActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInKeyStore;

import java.security.Security;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** HOME's settings on a phone with a finger enrolled: the fingerprint switch asks the password (a wrong one is refused), then the finger. */
public class FingerprintOptInTest extends StandInTest {
    @After
    public void removeKeyStore() {
        // Removes the provider by the name AndroidKeyStore; Security.removeProvider does nothing
        // when no provider has that name.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void theSwitchAsksThePasswordThenTheFinger() throws Exception {
        // Added inside the test, after the base class's setup, and removed again by
        // removeKeyStore.
        Security.addProvider(new StandInKeyStore());
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Without detected hardware and at least one enrolled finger the switch would not reach
        // the finger step.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // Her sign-in's id token named her, as the dialog checks the password of the user it names.
        new DigitalIdRepository().update("1001", "jane.doe", "Jane", "jane.doe@example.com");
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        // tap's result is asserted with the screen's lines as the message, so a missing switch
        // shows what was on screen.
        assertTrue(screen.lines().toString(), screen.tap("settings_use_fingerprint_switch"));

        screen.type("password_et", "wrong");
        screen.tap("save_btn");
        assertTrue(screen.lines().toString(), screen.shows("Incorrect password. Please try again."));
        // FingerprintAuthDialog is looked up by its simple class name as the fragment tag; none
        // after a wrong password means it never moved on.
        assertNull(((AppCompatActivity) screen.getTop()).getSupportFragmentManager().findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()));

        screen.type("password_et", "Passw0rd!");
        screen.tap("save_btn");
        // waitFor's result is not used, so the assertion below is what fails the test.
        screen.waitFor(() -> ((AppCompatActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()) != null);
        assertNotNull(screen.lines().toString(), ((AppCompatActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()));

        // The finger opts her in: the launcher's device check then reads the opt-in the switch saved.
        sensor.authenticationSucceeds();
        // Lets the work the success callback posts run before the repository is read.
        screen.settle();
        assertTrue(UserRepoFactory.getRepository().isFingerprintAuthOptedIn());
    }

    /** After a rotation the system recreates the settings with the password dialog: its password still leads on to the finger. */
    @Test
    public void thePasswordDialogStillAsksTheFingerAfterARotation() throws Exception {
        Security.addProvider(new StandInKeyStore());
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        new DigitalIdRepository().update("1001", "jane.doe", "Jane", "jane.doe@example.com");
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.tap("settings_use_fingerprint_switch"));
        // Holds the state the system would save before recreating the activity on a rotation.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        // Built from the same intent and set up with the saved state, so the fragment manager
        // restores the CapturePasswordDialog.
        SettingsActivity restored = Robolectric.buildActivity(SettingsActivity.class, screen.getTop().getIntent()).setup(state).get();
        // findFirst().get() throws if the password dialog was not restored.
        Dialog password = ((CapturePasswordDialog) restored.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CapturePasswordDialog).findFirst().get()).requireDialog();
        ((UnlabeledEditText) password.findViewById(ViewIds.password_et)).setText("Passw0rd!");
        // The click goes to the restored dialog's save button, not to anything screen is tracking.
        password.findViewById(ViewIds.save_btn).performClick();
        // Waits on the restored activity's fragment manager, since the finger dialog must attach
        // to the recreated activity.
        Screen.waitUntil(() -> restored.getSupportFragmentManager().findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()) != null);
        assertNotNull(restored.getSupportFragmentManager().findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()));
    }
}

package com.evletix.wealth.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintAuthDialog;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInKeyStore;

import java.security.Security;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** HOME's settings on a phone with a finger enrolled: the fingerprint switch asks the password (a wrong one is refused), then the finger. */
public class FingerprintOptInTest extends StandInTest {
    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void theSwitchAsksThePasswordThenTheFinger() throws Exception {
        Security.addProvider(new StandInKeyStore());
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // Her sign-in's id token named her, as the dialog checks the password of the user it names.
        new DigitalIdRepository().update("1001", "jane.doe", "Jane", "jane.doe@example.com");
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.tap("settings_use_fingerprint_switch"));

        screen.type("password_et", "wrong");
        screen.tap("save_btn");
        assertTrue(screen.lines().toString(), screen.shows("Incorrect password. Please try again."));
        assertNull(((AppCompatActivity) screen.getTop()).getSupportFragmentManager().findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()));

        screen.type("password_et", "Passw0rd!");
        screen.tap("save_btn");
        screen.waitFor(() -> ((AppCompatActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()) != null);
        assertNotNull(screen.lines().toString(), ((AppCompatActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(FingerprintAuthDialog.class.getSimpleName()));

        // The finger opts her in: the launcher's device check then reads the opt-in the switch saved.
        sensor.authenticationSucceeds();
        screen.settle();
        assertTrue(UserRepoFactory.getRepository().isFingerprintAuthOptedIn());
    }
}

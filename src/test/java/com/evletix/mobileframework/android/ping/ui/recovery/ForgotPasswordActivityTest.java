/*
 * Drives forgot password on its own screen. An unknown username is refused. A known one shows the
 * email address masked. A wrong code is rejected as it is typed, and the right code with a
 * matching password pair finishes the activity. Afterwards the new password signs in and the old
 * one does not.
 */
package com.evletix.mobileframework.android.ping.ui.recovery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Forgot password: username, the emailed code, a new password that is then the one that works. */
public class ForgotPasswordActivityTest extends StandInTest {
    @Test
    public void theNewPasswordIsTheOneThatWorks() {
        Screen screen = new Screen().launch(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        screen.type("Username", "nobody1");
        screen.tap("VERIFY");
        assertTrue(screen.lines().toString(), screen.shows("We could not find that username."));

        screen.type("Username", "jane.doe");
        screen.tap("VERIFY");
        // Only the first letter of the local part shows; the rest is starred, and the domain stays
        // whole.
        assertTrue(screen.lines().toString(), screen.shows("j*******@example.com"));
        screen.type("Verification code", "11111111");
        // The code is checked once typed, with no button tap in between.
        assertTrue(screen.lines().toString(), screen.shows("The code you entered is incorrect."));
        screen.type("Verification code", "86421357");
        screen.type("New password", "Fresh1234!");
        screen.type("Confirm password", "Fresh1234!");
        screen.tap("NEXT");

        // Finishing the activity is the sign that the reset went through.
        assertTrue(screen.getTop().isFinishing());
        assertTrue(signsIn("jane.doe", "Fresh1234!"));
        assertFalse(signsIn("jane.doe", "Passw0rd!"));
    }
}

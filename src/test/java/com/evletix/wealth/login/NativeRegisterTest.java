/*
 * With the native toggle on, fills the register form and expects a mismatch error from the
 * differing confirmation. After the confirmation is fixed, a wrong emailed code gives an error and
 * the right one ends on PingSignInActivity showing the new username. The test then checks that the
 * new account can sign in.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.ping.ui.signin.PingSignInActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Before;
import org.junit.Test;

/** With native sign-in on, get-started's REGISTER opens the app's own registration: details, then the emailed code. */
public class NativeRegisterTest extends StandInTest {
    @Before
    public void nativeSignIn() {
        System.setProperty("stubs.toggles", "feature_cfp_ping_native");
    }

    @Test
    public void registerChecksTheConfirmationThenTheEmailedCode() {
        Screen screen = getStarted();
        screen.tap("REGISTER");
        // The five values are typed in order into fields labelled field; the last, the
        // confirmation, differs from the password on purpose.
        for (String value : new String[] {"Ria", "ria@example.com", "rianew1", "NewPass12!", "NewPass13!"}) screen.type("field", value);
        screen.tap("NEXT");
        assertTrue(screen.lines().toString(), screen.shows("Passwords do not match."));

        screen.type("••••••••••#2", "NewPass12!");
        screen.tap("NEXT");
        screen.type("field", "11111");
        assertTrue(screen.lines().toString(), screen.shows("The code you entered is incorrect."));
        screen.type("11111", "13579");
        assertTrue(screen.lines().toString(), screen.getTop() instanceof PingSignInActivity && screen.shows("rianew1"));
        assertTrue(signsIn("rianew1", "NewPass12!"));
    }
}

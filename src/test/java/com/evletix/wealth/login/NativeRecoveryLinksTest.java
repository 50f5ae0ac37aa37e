/*
 * With the native sign-in toggle set before each test, opens the sign-in form and follows Forgot
 * password. It then goes back and follows Forgot username, checking the heading of each recovery
 * screen.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Before;
import org.junit.Test;

/** With native sign-in on, the sign-in form's links open password and username recovery. */
public class NativeRecoveryLinksTest extends StandInTest {
    @Before
    public void nativeSignIn() {
        System.setProperty("stubs.toggles", "feature_cfp_ping_native");
    }

    @Test
    public void theSignInFormsLinksOpenPasswordAndUsernameRecovery() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        screen.tap("Forgot password?");
        assertTrue(screen.lines().toString(), screen.shows("Forgot your password?"));
        screen.back();
        screen.tap("Forgot username?");
        assertTrue(screen.lines().toString(), screen.shows("Forgot your username?"));
    }
}

package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.userverification.view.VerificationActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Get-started's SIGN IN: the identity page in the browser's Custom Tab, its redirect back to the app's code exchange, then HOME. */
public class CustomTabSignInTest extends StandInTest {
    @Test
    public void theBrowsersRedirectSignsTheUserIn() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        assertTrue(screen.lines().toString(), screen.shows("identity-sit.example"));

        screen.type("username", "jane.doe");
        screen.type("password", "wrong");
        screen.tap("Sign in");
        assertTrue(screen.lines().toString(), screen.shows("The username or password you entered is incorrect."));

        screen.type("password", "Passw0rd!");
        screen.setStopAt(VerificationActivity.class);
        screen.tap("Sign in");
        // The id token's claims reach the profile, and the sign-in goes on to HOME: the wealth user verification.
        assertEquals("jane.doe@example.com", new DigitalIdRepository().getEmailAddress());
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

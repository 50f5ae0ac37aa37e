package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Sam's email capture ends his session; the next sign-in's HOME reads the digital id that sign-in wrote. */
public class SignInAfterEmailCaptureTest extends StandInTest {
    @Test
    public void theSignInAfterTheCaptureReachesHome() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        screen.type("username", "sam.lee");
        screen.type("password", "Secret123!");
        screen.tap("Sign in");
        screen.type("field", "sam@example.com");
        screen.tap("CONTINUE");
        screen.tap("GET STARTED");
        screen.tap("SOUTH AFRICA");
        screen.tap("SIGN IN");
        screen.type("username", "jane.doe");
        screen.type("password", "Passw0rd!");
        screen.tap("Sign in");
        // The terms' Accept is HOME's first wealth call: the walk-through follows.
        screen.tap("Accept");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Your home page")));
    }
}

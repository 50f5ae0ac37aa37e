package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A sign-in answered CAPTURE_EMAIL (Sam) opens the email form, which checks the address and saves it. */
public class EmailCaptureTest extends StandInTest {
    @Test
    public void samsSignInAsksForHisEmail() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        screen.type("username", "sam.lee");
        screen.type("password", "Secret123!");
        screen.tap("Sign in");
        assertTrue(screen.lines().toString(), screen.shows("Add your email address"));

        screen.type("field", "sam@bad");
        assertTrue(screen.lines().toString(), screen.shows("Please enter a valid email address."));
        screen.type("sam@bad", "sam@example.com");
        screen.tap("CONTINUE");
        // Saved: the session ends, and the launcher asks Sam to open the app again.
        assertTrue(screen.lines().toString(), screen.shows("Your email address was saved. Please open the app again."));
    }
}

package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

/**
 * Sam's sign-in after his email capture (which ends that session) links the phone to his digital id: the server asks a
 * step-up one-time PIN, which the OTP screen takes.
 */
public class StepUpTest extends StandInTest {
    private static void signIn(Screen screen) {
        screen.tap("SIGN IN");
        screen.type("username", "sam.lee");
        screen.type("password", "Secret123!");
        screen.tap("Sign in");
    }

    @Test
    public void linkingThePhoneAfterASessionEndedAsksSamsPin() {
        Screen screen = getStarted();
        signIn(screen);
        screen.type("field", "sam@example.com");
        screen.tap("CONTINUE");
        screen.tap("GET STARTED");
        screen.tap("SOUTH AFRICA");
        screen.setStopAt(VerificationActivity.class);
        signIn(screen);
        assertTrue(screen.lines().toString(), screen.shows("s**@example.com"));

        screen.type("otp_pin_view", "00000");
        assertTrue(screen.lines().toString(), screen.shows("The one-time PIN you entered is incorrect."));
        screen.type("otp_pin_view", "24681");
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

/*
 * Drives one sign-in through the security challenge. It checks that the challenge activity shows
 * both its questions, that a wrong cellphone answer brings the mismatch message, and that
 * correcting that field and going on starts VerificationActivity.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

/** Alex's sign-in asks the security challenge from his data; a wrong answer is refused, the right one goes on to HOME. */
public class SecurityChallengeTest extends StandInTest {
    @Test
    public void theChallengesAnswersAreChecked() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        screen.type("username", "alex.kim");
        screen.type("password", "Challenge1!");
        screen.tap("Sign in");
        assertTrue(screen.lines().toString(), screen.getTop() instanceof SecurityChallengeActivity);
        // Each assertion passes the screen's lines as its message, so a failure shows what was on
        // screen.
        assertTrue(screen.lines().toString(), screen.shows("ID number") && screen.shows("Cellphone number"));

        screen.type("reset_password_challenge_edit_text", "9002025009083");
        screen.type("reset_password_challenge_edit_text#2", "0820000000");
        screen.tap("action_next");
        assertTrue(screen.lines().toString(), screen.shows("The details you entered do not match our records."));

        // The field is addressed by the text it now holds, the earlier wrong answer, so that text
        // is replaced.
        screen.type("0820000000", "0829876543");
        // The stop is set before the tap so that getStoppedAt can give back the intent that starts
        // VerificationActivity.
        screen.setStopAt(VerificationActivity.class);
        screen.tap("action_next");
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

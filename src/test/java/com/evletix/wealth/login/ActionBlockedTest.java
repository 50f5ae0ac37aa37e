/*
 * Signs in from get-started with a user the test server answers as blocked, and expects
 * ActionBlockedActivity to be started. setStopAt is called just before Sign in so the screen
 * records that start.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.login.blocked.ActionBlockedActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A sign-in the server answers FLOW_CODE BLOCKED (Kim's data) opens the action-blocked screen. */
public class ActionBlockedTest extends StandInTest {
    @Test
    public void aBlockedSignInOpensTheBlockedScreen() {
        Screen screen = getStarted();
        screen.tap("SIGN IN");
        screen.type("username", "kim.blocked");
        screen.type("password", "Blocked1!");
        screen.setStopAt(ActionBlockedActivity.class);
        screen.tap("Sign in");
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertTrue(screen.lines().toString(), screen.getStoppedAt() != null);
    }
}

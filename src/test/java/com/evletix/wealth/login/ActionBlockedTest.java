package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletix.mobileframework.android.login.blocked.ActionBlockedActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A sign-in the server answers FLOW_CODE BLOCKED (Kim's data) opens the action-blocked screen. */
public class ActionBlockedTest extends StandInTest {
    @Test
    public void aBlockedSignInOpensTheBlockedScreen() {
        System.setProperty("stubs.location", "-26.2041,28.0473");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        screen.tap("GET STARTED");
        screen.tap("SOUTH AFRICA");
        screen.tap("SIGN IN");
        screen.type("username", "kim.blocked");
        screen.type("password", "Blocked1!");
        screen.setStopAt(ActionBlockedActivity.class);
        screen.tap("Sign in");
        for (int i = 0; i < 10 && screen.getStoppedAt() == null; i++) screen.settle();
        assertTrue(screen.lines().toString(), screen.getStoppedAt() != null);
    }
}

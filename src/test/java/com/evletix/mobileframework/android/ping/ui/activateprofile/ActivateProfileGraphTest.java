package com.evletix.mobileframework.android.ping.ui.activateprofile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Activate profile's graph: the ID number page leads to the new sign-in details page with the found profile. Opened
 * by its intent, as get-started's button stands in the open-an-account block, which no provider of the program fills.
 */
public class ActivateProfileGraphTest extends StandInTest {
    @Test
    public void theIdNumberLeadsToTheSignInDetails() {
        Screen screen = new Screen().launch(ActivateProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivateProfileActivity.class));
        screen.type("ID number", "8001015009087");
        screen.tap("activate_profile_next");
        assertTrue(screen.lines().toString(), screen.shows("Your sign-in details") && screen.shows("lee.m@example.com"));
    }
}

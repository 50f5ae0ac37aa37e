package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Without the device's location, manage access leads to the territory list, and a chosen territory to get-started. */
public class TerritoryListTest extends StandInTest {

    @Test
    public void withoutLocationTheTerritoryIsChosenFromTheList() {
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertTrue(screen.tap("SKIP") && screen.tap("ALLOW"));
        assertTrue(screen.lines().toString(), screen.tap("NAMIBIA"));
        assertTrue(screen.lines().toString(), screen.shows("SIGN IN"));
    }
}

/*
 * Launches LaunchActivity directly and follows the location-dependent route. With no location
 * property, skipping, allowing and picking a territory reaches the SIGN IN screen. With location
 * permissions granted, stubs.location set and StandInGeocoder as the geocoder shadow, get-started
 * shows a suggested country. The stubs.location system property is process-wide, so it is cleared
 * after each test.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInGeocoder;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Without the device's location, manage access leads to the territory list, and a chosen territory to get-started; with
 * it, the list suggests the country the phone's geocoder names.
 */
public class TerritoryListTest extends StandInTest {
    @After
    public void noLocation() {
        // Without this, a location set by one test would still be read by the next test in the
        // same process.
        System.clearProperty("stubs.location");
    }

    @Test
    public void withoutLocationTheTerritoryIsChosenFromTheList() {
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // Both taps must report success, and the && stops at the first one that fails.
        assertTrue(screen.tap("SKIP") && screen.tap("ALLOW"));
        assertTrue(screen.lines().toString(), screen.tap("NAMIBIA"));
        assertTrue(screen.lines().toString(), screen.shows("SIGN IN"));
    }

    @Test
    @Config(shadows = StandInGeocoder.class)
    public void inAccraTheListSuggestsGhana() {
        System.setProperty("stubs.location", "5.6037,-0.1870");
        // The permissions are granted before the launch, so the activity starts with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        screen.tap("GET STARTED");
        assertTrue(screen.lines().toString(), screen.shows("It looks like you are in GHANA."));
    }
}

/*
 * Drives the launcher against this class's own server on a fixed port, without the base test
 * class. launch() sets the system properties for the server address and location, grants location
 * and notification permissions, and starts LaunchActivity. One test goes through GET STARTED and
 * the territory choice to the sign-in and register buttons. The other sets the activate-profile
 * toggle and a za network country, chooses GHANA, and reads the view model of the get-started
 * fragment.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.viewmodel.GetStartedV2ViewModel;
import com.evletix.wealth.start.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GetStartedTest {
    /**
     * A field initialiser, so JUnit starts one server per test instance, that is per test;
     * stopServer stops it.
     */
    private final StandInServer server = StandInServer.start(8089);

    @After
    public void stopServer() {
        server.stop();
        // Clearing the properties keeps one test's server address, location or toggles from
        // leaking into the next test in the same JVM.
        System.clearProperty("stubs.server.url");
        System.clearProperty("stubs.location");
        System.clearProperty("stubs.toggles");
    }

    /** The launcher as Android starts it, in Johannesburg with the permissions allowed, against this test's server. */
    private Screen launch() {
        System.setProperty("stubs.server.url", server.baseUrl());
        System.setProperty("stubs.location", "-26.2041,28.0473");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        return new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
    }

    @Test
    public void theSplashLeadsThroughTheTerritoryToGetStarted() {
        Screen screen = launch();

        assertTrue(screen.tap("GET STARTED"));
        assertTrue(screen.lines().toString(), screen.tap("SOUTH AFRICA"));
        assertTrue(screen.lines().toString(), screen.shows("SIGN IN") && screen.shows("REGISTER"));
    }

    @Test
    public void withoutTheLocationCheckAZaNetworkOffersActivateProfile() {
        System.setProperty("stubs.toggles", "feature_cfp_activate_profile");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("za");
        Screen screen = launch();
        screen.tap("GET STARTED");
        assertTrue(screen.lines().toString(), screen.tap("GHANA"));

        // Scoping ViewModelProvider to that fragment returns the view model already stored for it,
        // if it made one, rather than a new instance.
        Fragment getStarted = ((FragmentActivity) screen.getTop()).getSupportFragmentManager().findFragmentById(ViewIds.content_view);
        assertTrue(new ViewModelProvider(getStarted).get(GetStartedV2ViewModel.class).getActivateProfileEnabled().getValue());
    }
}

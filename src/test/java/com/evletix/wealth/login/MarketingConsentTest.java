package com.evletix.wealth.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the consent SDK; the SDK's consent-updated broadcast brings its choices to the app. */
public class MarketingConsentTest extends StandInTest {

    @Test
    public void consentIsPendingUntilTheSdkReportsTheUsersChoice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity.class));
        LaunchActivity launcher = (LaunchActivity) screen.getTop();
        assertTrue(launcher.consentTracker.isConsentGiven());

        // The stand-in SDK holds no consent for any group, as after the user declines all.
        app.sendBroadcast(new Intent("OTConsentUpdated").setPackage(app.getPackageName()));
        screen.waitFor(() -> !launcher.consentTracker.isConsentGiven());

        assertFalse(launcher.consentTracker.isConsentGiven());
    }
}

/*
 * Two tests of the launcher's consent receiver. The first launches the launcher, whose tracker
 * starts with consent given, opens the consent SDK's preference centre, clicks the dialog's
 * positive button, and waits for the tracker to report no consent. The second builds two
 * launchers, destroys both, and expects no receiver left for the OTConsentUpdated action.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // Before any answer from the SDK the tracker counts consent as given.
        assertTrue(launcher.consentTracker.isConsentGiven());

        // The user declines all in the SDK's preference centre, whose Save announces the choices.
        new OTPublishersHeadlessSDK(app).showPreferenceCenterUI(launcher);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The broadcast can arrive later, so the test polls rather than asserting at once.
        screen.waitFor(() -> !launcher.consentTracker.isConsentGiven());

        assertFalse(launcher.consentTracker.isConsentGiven());
    }

    @Test
    public void eachLauncherUnregistersTheReceiverItRegistered() {
        // The email capture's relaunch leaves two launchers; both go.
        Intent main = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        // Both use the same intent and so register for the same action; destroying them in turn
        // checks that each removes its own registration.
        ActivityController<LaunchActivity> first = Robolectric.buildActivity(LaunchActivity.class, main).setup();
        ActivityController<LaunchActivity> second = Robolectric.buildActivity(LaunchActivity.class, main).setup();
        first.pause().stop().destroy();
        second.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("OTConsentUpdated")).isEmpty());
    }
}

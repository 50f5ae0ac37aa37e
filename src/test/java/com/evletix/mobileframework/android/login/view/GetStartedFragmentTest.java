/*
 * Launches LaunchActivity with every toggle as the app's resources set it, except
 * FEATURE_DCP_PRE_REGISTER_REDESIGN, which is forced off. Before launch, a location is set through
 * the stubs.location property and location and notification permissions are granted. The test then
 * taps the existing-digital-id action on the get-started screen and expects the text
 * identity-sit.example to be shown.
 */
package com.evletix.mobileframework.android.login.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletix.mobileframework.library.features.FeatureChecker;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.features.RemoteFeatureChecker;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.features.WealthFeatureToggles;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Get started without the pre-register redesign: its sign-in opens the identity page in the browser. */
public class GetStartedFragmentTest extends StandInTest {
    @Test
    public void signInOpensTheIdentityPage() {
        FeatureChecker toggles = new RemoteFeatureChecker(RuntimeEnvironment.getApplication().getResources(),
                WealthFeatureToggles.buildFeatureToggles());
        // The delegate keeps RemoteFeatureChecker's answer for every other feature, so only the
        // redesign differs from the build's defaults.
        FeatureToggler.INSTANCE.setDelegate(f -> f != FrameworkFeature.FEATURE_DCP_PRE_REGISTER_REDESIGN && toggles.isEnabled(f));
        System.setProperty("stubs.location", "-26.2041,28.0473");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // Register on screen confirms that the get-started screen without the redesign is showing
        // before the tap.
        assertTrue(screen.lines().toString(), screen.shows("Register"));

        screen.tap("get_started_existing_digital_id");
        assertTrue(screen.lines().toString(), screen.shows("identity-sit.example"));
    }
}

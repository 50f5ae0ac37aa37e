/*
 * Launches LaunchActivity with one framework feature forced on over the app's regular toggles and
 * a document placed on the test server, then follows the next activity the launch starts. One test
 * covers the maintenance block screen, which must open LoginMaintenanceActivity with a TRY AGAIN
 * action. The other covers the down-detector banner, which must sit above the content view and
 * open AppAlertActivity with the document's heading as an extra. Location and notification
 * permissions are granted before each launch.
 */
package com.evletix.mobileframework.android.login.downtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evletix.mobileframework.android.login.downtime.view.AppAlertActivity;
import com.evletix.mobileframework.android.login.maintenancescreen.view.LoginMaintenanceActivity;
import com.evletix.mobileframework.library.features.FeatureChecker;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.features.RemoteFeatureChecker;
import com.evletix.mobileframework.android.R;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.features.WealthFeatureToggles;
import com.evletix.wealth.login.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** The maintenance block screen and the down-detector banner, as the Firestore documents say. */
public class DowntimeTest extends StandInTest {

    /**
     * The delegate answers true for the given feature and otherwise gives RemoteFeatureChecker's
     * answer from the app's resources and the wealth toggles, so only that one feature differs
     * from the regular build.
     */
    private static Activity launchWith(FrameworkFeature feature) {
        FeatureChecker toggles = new RemoteFeatureChecker(RuntimeEnvironment.getApplication().getResources(),
                WealthFeatureToggles.buildFeatureToggles());
        FeatureToggler.INSTANCE.setDelegate(f -> f == feature || toggles.isEnabled(f));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class)).setup().get();
    }

    /**
     * The one-element array lets the lambda keep the intent it polled, since a lambda cannot
     * assign a local variable; polling continues until the activity records a started intent.
     */
    private static Intent nextScreen(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        Screen.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aBlockScreenForAndroidOpensMaintenance() throws Exception {
        // The block document is marked for android; the test only needs the launch to route to the
        // maintenance screen.
        server.document("blockscreen", "testScreen", "{\"android\": true, \"header\": \"Down\", \"text\": \"Later\", \"percent\": 0}");

        Intent next = nextScreen(launchWith(FrameworkFeature.FEATURE_SYS_MAINTENANCE_SCREEN));

        // The started intent is checked by class name first, then launched in a Screen so its text
        // can be read.
        assertEquals(LoginMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        Screen screen = new Screen().launch(LoginMaintenanceActivity.class, next);
        assertTrue(screen.lines().toString(), screen.shows("TRY AGAIN"));
    }

    @Test
    public void theDownBannerOpensTheAppAlertWithTheNotice() throws Exception {
        server.document("status", "testDown", "{\"android\": true, \"titleBar\": \"Service notice\", \"heading\": \"Slow\"}");
        Activity activity = launchWith(FrameworkFeature.FEATURE_SYS_DOWN_DETECTOR);
        // The wait for the banner to show comes first; the layout check that follows has its own
        // wait, because sizes are only known after layout.
        Screen.waitUntil(() -> activity.findViewById(R.id.down_detector_view).isShown());
        // The banner stands above the screen's content (the splash's SKIP), not over it.
        View banner = activity.findViewById(R.id.down_detector_view);
        // For a banner whose bottom is at 120, content_view's top must be 120 or more; a top of 0
        // would mean the banner lies over the content.
        assertTrue(Screen.waitUntil(() -> banner.getHeight() > 0 && activity.findViewById(R.id.content_view).getTop() >= banner.getBottom()));

        activity.findViewById(R.id.alert_view_btn).performClick();

        Intent next = nextScreen(activity);
        assertEquals(AppAlertActivity.class.getName(), next.getComponent().getClassName());
        // The heading comes from the status document, so this ties the document's heading field to
        // the intent extra named heading.
        assertEquals("Slow", next.getStringExtra("heading"));
    }
}

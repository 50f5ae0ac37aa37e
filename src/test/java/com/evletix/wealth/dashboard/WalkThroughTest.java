/*
 * Three tests of the walk-through. Two open it from the info icon and step through it with and
 * without the feature_international remote-config default, which decides the screen that follows
 * the second step. The third stores the seen-walk-through flag, an identifier and a session,
 * starts at verification with the HOME intent, and accepts the terms. It then expects the
 * announcement screen with no Next, and after Got it the dashboard.
 */
package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
/** HOME's walk-through (its graph's steps, from the info icon) and the robo announcement after the terms. */
public class WalkThroughTest extends StandInTest {

    @Test
    public void theInfoIconOpensTheWalkThroughThroughItsSteps() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("info_icon");
        screen.waitFor(() -> screen.getTop() instanceof WalkThroughActivity);
        assertTrue(screen.lines().toString(), screen.shows("Your home page"));
        screen.tap("walk_through_next");
        screen.tap("walk_through_next");
        // Without the international toggle step two leads to the robo step, and that to step three.
        assertTrue(screen.lines().toString(), screen.shows("Invest for your goals"));
        screen.tap("walk_through_next");
        assertTrue(screen.lines().toString(), screen.shows("More options"));
        screen.tap("walk_through_got_it");
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
    }

    /**
     * Runs after every test, so the true default set in the toggle test does not carry into tests
     * that expect the toggle off.
     */
    @After
    public void internationalOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feature_international", false));
    }

    @Test
    public void withTheInternationalToggleStepTwoLeadsStraightToStepThree() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // Set before the info icon is tapped, so the walk-through opened below starts after the
        // default is in place.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feature_international", true));
        screen.tap("info_icon");
        screen.waitFor(() -> screen.getTop() instanceof WalkThroughActivity);
        screen.tap("walk_through_next");
        screen.tap("walk_through_next");
        // After only two Next taps the last step's text shows, and the Save & invest text does
        // not.
        assertTrue(screen.lines().toString(), screen.shows("More options") && !screen.shows("Save & invest"));
    }

    @Test
    public void aUserWhoSawTheWalkThroughBeforeGetsTheRoboAnnouncementAfterTheTerms() throws Exception {
        // commit() writes synchronously, so the flag is stored before the activity launched below
        // reads its preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("walk_through_flag", true).commit();
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // The launch skips the launcher and sign-in screens and relies on the identifier and
        // session set on the two lines above.
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        // tap returns whether it found the target, so the assertion fails if no accept button is
        // shown.
        assertTrue(screen.tap("btn_accept"));
        screen.waitFor(() -> screen.getTop() instanceof RoboAnnouncementActivity);
        // The announcement shows the same step text as the walk-through but has no Next button.
        assertTrue(screen.lines().toString(), screen.shows("Invest for your goals") && !screen.shows("Next"));
        screen.tap("walk_through_got_it");
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
    }
}

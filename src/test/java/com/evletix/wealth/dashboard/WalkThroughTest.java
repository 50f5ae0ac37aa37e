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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** HOME's walk-through (its graph's steps, from the info icon) and the robo announcement after the terms. */
public class WalkThroughTest extends StandInTest {

    private static void waitFor(Screen screen, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) screen.settle();
    }

    @Test
    public void theInfoIconOpensTheWalkThroughThroughItsSteps() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("info_icon");
        waitFor(screen, () -> screen.getTop() instanceof WalkThroughActivity);
        assertTrue(screen.lines().toString(), screen.shows("Walk-through step one"));
        screen.tap("walk_through_next");
        screen.tap("walk_through_next");
        // Without the international toggle step two leads to the robo step, and that to step three.
        assertTrue(screen.lines().toString(), screen.shows("Walk-through robo"));
        screen.tap("walk_through_next");
        assertTrue(screen.lines().toString(), screen.shows("Walk-through step three"));
        screen.tap("walk_through_got_it");
        waitFor(screen, () -> screen.getTop() instanceof DashboardActivity);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
    }

    @Test
    public void aUserWhoSawTheWalkThroughBeforeGetsTheRoboAnnouncementAfterTheTerms() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("walk_through_flag", true).commit();
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        waitFor(screen, () -> screen.getTop() instanceof DashboardActivity);
        assertTrue(screen.tap("btn_accept"));
        waitFor(screen, () -> screen.getTop() instanceof RoboAnnouncementActivity);
        assertTrue(screen.lines().toString(), screen.shows("Walk-through robo") && !screen.shows("Next"));
        screen.tap("walk_through_got_it");
        waitFor(screen, () -> screen.getTop() instanceof DashboardActivity);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
    }
}

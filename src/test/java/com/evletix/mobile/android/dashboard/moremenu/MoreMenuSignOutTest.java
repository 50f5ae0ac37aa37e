package com.evletix.mobile.android.dashboard.moremenu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The More menu's Sign out, while a survey runs that the user hasn't answered: it offers the survey in place of its
 * confirmation, and No ends the session; a user who has answered it is asked to confirm, and YES ends the session.
 */
// The relaunch on sign-out asks androidx's ProcessLifecycleOwner whether the app is resumed; it follows only the first
// test's application in a JVM (its dispatcher is set up once), so the test that reaches the launcher runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MoreMenuSignOutTest extends StandInTest {

    @Test
    public void signsOutThroughTheRunningSurveysOffer() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.tap("Sign out"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Would you take a short survey about the app?")));
        assertTrue(screen.tap("no_button"));
        assertTrue(screen.waitFor(() -> !SessionRepositoryFactory.create().isLoggedIn()));
    }

    @Test
    public void aUserWhoAnsweredTheSurveyConfirmsAndSignsOut() {
        // John is in the running survey's completedBy.
        new DigitalIdRepository().setUniqueIdentifier(1005L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("john.smith"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        screen.setStopAt(LaunchActivity.class);
        assertTrue(screen.tap("Sign out"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Are you sure you want to sign out?")));
        assertTrue(screen.tap("YES"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> !SessionRepositoryFactory.create().isLoggedIn()));
        assertTrue(screen.waitFor(() -> screen.getStoppedAt() != null));
    }
}

package com.evletix.mobile.android.dashboard.moremenu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/**
 * The More menu's Sign out: while a survey runs that the user hasn't answered it offers the survey instead; else it asks
 * first, and YES ends the session and goes back to the launcher.
 */
public class MoreMenuSignOutTest extends StandInTest {

    private Screen moreMenu(String username, long digitalId) {
        new DigitalIdRepository().setUniqueIdentifier(digitalId);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken(username), 600);
        return new Screen().launch(MoreMenuActivity.class, new Intent());
    }

    @Test
    public void aUserWhoHasNotAnsweredTheSurveyIsOfferedIt() {
        Screen screen = moreMenu("jane.doe", 1001L);
        assertTrue(screen.tap("Sign out"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Would you take a short survey about the app?")));
        assertTrue(SessionRepositoryFactory.create().isLoggedIn());
    }

    @Test
    public void signsOutAfterAsking() {
        // John has answered the running survey.
        Screen screen = moreMenu("john.smith", 1005L);
        screen.setStopAt(LaunchActivity.class);
        assertTrue(screen.tap("Sign out"));
        assertTrue(screen.lines().toString(), screen.shows("Are you sure you want to sign out?"));
        assertTrue(screen.tap("YES"));
        assertTrue(screen.waitFor(() -> screen.getStoppedAt() != null));
        assertFalse(SessionRepositoryFactory.create().isLoggedIn());
    }
}

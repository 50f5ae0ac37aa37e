package com.evletix.mobile.android.dashboard.moremenu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/**
 * The More menu's Sign out, while a survey runs that the user hasn't answered: it offers the survey in place of its
 * confirmation, and No ends the session.
 */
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
}

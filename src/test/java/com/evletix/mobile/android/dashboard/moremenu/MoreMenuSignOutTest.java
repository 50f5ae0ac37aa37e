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

/** The More menu's Sign out asks first; YES ends the session and goes back to the launcher. */
public class MoreMenuSignOutTest extends StandInTest {

    @Test
    public void signsOutAfterAsking() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        screen.setStopAt(LaunchActivity.class);
        assertTrue(screen.tap("Sign out"));
        assertTrue(screen.lines().toString(), screen.shows("Are you sure you want to sign out?"));
        assertTrue(screen.tap("YES"));
        assertTrue(screen.waitFor(() -> screen.getStoppedAt() != null));
        assertFalse(SessionRepositoryFactory.create().isLoggedIn());
    }
}

/*
 * Walks sign-out from the screen homeOpens returns: More, Log out and the Yes confirmation, in
 * that order. It then waits for the launcher to be on top and checks that a repository from the
 * factory holds no session id.
 */
package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Log out on the dashboard's More tab ends the session and opens the launcher. */
public class LogOutTest extends StandInTest {

    @Test
    public void logOutFromTheMoreTab() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Log out");
        screen.tap("Yes");
        screen.waitFor(() -> screen.getTop() instanceof LaunchActivity);
        assertNull(SessionRepositoryFactory.buildRepository().getSessionId());
        assertEquals(LaunchActivity.class, screen.getTop().getClass());
    }
}

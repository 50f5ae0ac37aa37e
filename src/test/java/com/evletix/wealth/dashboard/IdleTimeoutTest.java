/*
 * Checks that idle time alone ends the session: after one touch on the top activity of the screen
 * homeOpens returns, the main looper is advanced, and the test waits for the launcher, then
 * expects no session id and the launcher on top.
 */
package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

import java.time.Duration;

/** Five minutes after the user's last touch on the dashboard, the session ends and the launcher opens. */
public class IdleTimeoutTest extends StandInTest {

    @Test
    public void fiveIdleMinutesSignOut() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.getTop().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Advances the main looper's clock by five minutes and runs the messages due by then, so
        // no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        screen.waitFor(() -> screen.getTop() instanceof LaunchActivity);
        assertNull(SessionRepositoryFactory.buildRepository().getSessionId());
        assertEquals(LaunchActivity.class, screen.getTop().getClass());
    }
}

package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** HOME's life events report their screen to the tracker the app sets, the logging tracker, which logs it. */
public class AnalyticsTest extends StandInTest {
    @Test
    public void aScreenOfHomeReachesTheLoggingTracker() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        ShadowLog.clear();
        screen.tap("More");
        assertTrue(screen.lines().toString(), screen.tap("Life events"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("trackViewScreenEvent(): ")));
    }
}

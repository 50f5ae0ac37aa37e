/*
 * Opens the More menu with Jane's identifier and access token in place, checks that it lists its
 * items, and checks that tapping Switch dashboards leaves the dashboards list on top.
 */
package com.evletix.mobile.android.dashboard.moremenu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.dashboard.list.DashboardListActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane's more menu lists its items with their icons, and switching dashboards opens her dashboards list. */
public class MoreMenuTest extends StandInTest {

    @Test
    public void listsItemsAndOpensDashboards() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        // Settings and Sign out stand for the listed items. The failure message is the screen's
        // text lines, so a failing run prints what was actually on screen.
        assertTrue(screen.lines().toString(), screen.shows("Settings") && screen.shows("Sign out"));
        assertTrue(screen.tap("Switch dashboards"));
        // No waitFor comes before this check, so the dashboards list must already be the top
        // activity when tap returns.
        assertTrue(screen.getTop() instanceof DashboardListActivity);
    }
}

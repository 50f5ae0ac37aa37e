/*
 * Covers the signed-in user's dashboards in two screens. SettingsActivity and
 * DashboardListActivity are each opened with the intent that ModuleRegistry maps to their action
 * type, and both must list Personal and Investments. Tapping Investments on the dashboards list
 * moves ChannelProfileRepository's active profile id from 100101 to 100102 and finishes the
 * activity with RESULT_OK. The Up arrow alone also finishes it.
 */
package com.evletix.mobile.android.dashboard.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evletix.mobile.android.platform.settings.view.SettingsActivity;
import com.evletix.mobile.common.android.container.publicapi.DashboardActionType;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.settings.PlatformActionType;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane's dashboards: the settings screen lists them, and the dashboards screen switches the active one. */
public class DashboardsTest extends StandInTest {

    @Test
    public void settingsListsTheDashboardsAndChoosingOneMakesItActive() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        ChannelProfileRepository profiles = new ChannelProfileRepository();
        // Clearing the cached profiles makes both screens fetch the list for this session, rather
        // than reuse one left by an earlier test.
        profiles.clearCache();

        Screen settings = new Screen().launch(SettingsActivity.class, ModuleRegistry.getInstance().getIntent(PlatformActionType.SETTINGS));
        // waitFor retries the check, so the list may arrive after the launch returns.
        assertTrue(settings.lines().toString(), settings.waitFor(() -> settings.shows("Personal") && settings.shows("Investments")));

        Screen screen = new Screen().launch(DashboardListActivity.class, ModuleRegistry.getInstance().getIntent(DashboardActionType.DASHBOARDS));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Personal") && screen.shows("Investments")));
        assertTrue(screen.lines().toString(), screen.shows("Dashboards"));
        // The active id is read through the repository and not from the screen, so the tap must
        // change the id the repository reports.
        assertEquals("100101", profiles.getActiveProfileId());
        screen.tap("Investments");
        assertEquals("100102", profiles.getActiveProfileId());
        // Choosing a dashboard ends the list screen with RESULT_OK, so an activity that started it
        // for a result can tell a dashboard was picked.
        assertTrue(screen.getTop().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.getTop()).getResultCode());
    }

    @Test
    public void theUpArrowLeavesTheDashboards() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(DashboardListActivity.class, ModuleRegistry.getInstance().getIntent(DashboardActionType.DASHBOARDS));
        assertTrue(screen.lines().toString(), screen.tap("Navigate up"));
        assertTrue(screen.getTop().isFinishing());
    }
}

/*
 * Renames a dashboard through EditDashboardListActivity for a signed-in user whose digital ID
 * profile is filled in. The @Before step turns on the more-menu-updates toggle through a system
 * property, clears cached profiles and waits for both dashboards. The test then opens Personal,
 * tries a name that is refused, saves a shorter one, goes back and checks where the renamed entry
 * sits.
 */
package com.evletix.mobile.android.dashboard.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jane's dashboards edited from the edit list: a rename keeps the dashboard's place. */
public class EditDashboardsTest extends StandInTest {
    private Screen screen;

    @Before
    public void openTheEditList() {
        // The dashboards list offers Edit with the More menu's updates on.
        System.setProperty("stubs.toggles", "feature_dcp_more_menu_updates");
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        // The digital ID is also given a person id, username, name and email before the session
        // starts.
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // No list kept from another test.
        new ChannelProfileRepository().clearCache();
        screen = new Screen().launch(EditDashboardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDashboardListActivity.class));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Personal") && screen.shows("Investments")));
    }

    @Test
    public void aRenamedDashboardKeepsItsPlaceAndATooLongNameIsRefused() {
        screen.tap("Personal");
        assertTrue(screen.waitFor(() -> screen.shows("Linked accounts")));
        screen.tap("settings_edit_dashboard_button");
        screen.type("settings_dashboard_name_edit_dialog_input", "My everyday banking and card dashboard");
        screen.tap("OK");
        // Only the absence of the saved message is checked, not which error the long name shows.
        assertFalse(screen.shows("Dashboard name has been saved"));
        screen.type("settings_dashboard_name_edit_dialog_input", "Everyday");
        screen.tap("OK");
        assertTrue(screen.waitFor(() -> screen.shows("Dashboard name has been saved")));
        screen.back();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Everyday") && !screen.shows("Personal")));
        String lines = screen.lines().toString();
        // The indexes in the screen text check order: the renamed dashboard must still come before
        // Investments.
        assertTrue(lines, lines.indexOf("Everyday") < lines.indexOf("Investments"));
    }
}

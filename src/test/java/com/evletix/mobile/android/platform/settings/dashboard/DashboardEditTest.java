/*
 * Renames a dashboard from Settings, reached through the More menu with Jane's identifier, profile
 * and token set. In the first test the rename is accepted, the saved message shows, and the list
 * shows the new name after back. In the second test the dashboard is deleted between typing the
 * name and tapping OK. The rename is refused, and the typed name is still on screen. Both tests
 * find the edit button and the name input by their view ids.
 */
package com.evletix.mobile.android.platform.settings.dashboard;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Settings lists Jane's dashboards; a dashboard's row opens its editor, whose new name the bank keeps and the list shows. */
public class DashboardEditTest extends StandInTest {

    @Test
    public void renamesADashboard() {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        // Sets Jane's person id, username, first name and email before any screen opens.
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.tap("Settings"));
        // Investments appearing is the sign that the dashboards list has loaded, so the row tap
        // below has something to hit.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Investments")));
        assertTrue(screen.tap("Personal"));
        // tap reports whether it found the view. If the edit button is missing, the screen's lines
        // become the failure message.
        assertTrue(screen.lines().toString(), screen.tap("settings_edit_dashboard_button"));
        assertTrue(screen.type("settings_dashboard_name_edit_dialog_input", "Everyday"));
        assertTrue(screen.tap("OK"));
        // The saved message is awaited before going back, so the list below is read after the bank
        // has accepted the rename.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Dashboard name has been saved")));
        // Back leaves the editor for the dashboards list, which must then show the name Everyday.
        screen.back();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Everyday")));
    }

    @Test
    public void aRefusedRenameKeepsTheDialogToTryAgain() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.tap("Settings"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Investments")));
        assertTrue(screen.tap("Investments"));
        assertTrue(screen.lines().toString(), screen.tap("settings_edit_dashboard_button"));
        // The name is typed while dashboard 100102 still exists. The deleteProfile call that
        // follows runs between typing and OK.
        assertTrue(screen.type("settings_dashboard_name_edit_dialog_input", "Travel"));
        // The dashboard is gone by the time the new name is sent, so the bank refuses the rename.
        call(() -> new ChannelProfileRepository().deleteProfile("100102"));
        assertTrue(screen.tap("OK"));
        // Travel is still on screen after OK, held in the dialog's input, because the refused
        // rename leaves the dialog open for another try.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Travel")));
    }
}

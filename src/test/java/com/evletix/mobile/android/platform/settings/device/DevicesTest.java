/*
 * With a More menu feature toggle set through a system property, opens Devices from the More menu
 * and unlinks Jane's phone from its details screen. After confirming and going back, the Devices
 * list must no longer show the phone.
 */
package com.evletix.mobile.android.platform.settings.device;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** With the More menu's updates on, Devices lists Jane's phones; a phone's details unlink it, and the list no longer has it. */
public class DevicesTest extends StandInTest {

    @Test
    public void unlinksAPhoneFromItsDetails() {
        // Set before the menu launches, so the menu is built with the toggle on and the Devices
        // entry is there to tap.
        System.setProperty("stubs.toggles", "feature_dcp_more_menu_updates");
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.lines().toString(), screen.tap("Devices"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Jane's phone")));
        assertTrue(screen.tap("Jane's phone"));
        assertTrue(screen.lines().toString(), screen.tap("UNLINK DEVICE"));
        // Checked without waitFor, so the confirmation dialog must already be up when the UNLINK
        // DEVICE tap returns.
        assertTrue(screen.lines().toString(), screen.shows("Unlink device?"));
        assertTrue(screen.tap("UNLINK"));
        // Back leaves the details screen for the Devices list, which is then awaited without the
        // phone.
        screen.back();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Devices") && !screen.shows("Jane's phone")));
        // Clears the toggle so later tests in the same JVM run without it.
        System.clearProperty("stubs.toggles");
    }
}

/*
 * Drives the Wealth settings screen for jane.doe (id 1001) through a Screen opened at HOME. The
 * tests cover unlinking a device only after the confirm dialog's positive button, the terms row
 * opening a web view page, and the toolbar title changing with each screen. Every test starts from
 * settings(), which returns only once the device row "Jane's phone" is listed. Later taps
 * therefore never land on a list that has not yet loaded.
 */
package com.evletix.wealth.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Wealth settings: unlinking a linked device, the terms page, and the title bar's title and Up. */
public class SettingsRowsTest extends StandInTest {

    /**
     * Reaches settings through the More menu; the wait on the device name is the precondition the
     * assertions rely on.
     */
    private Screen settings() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        screen.waitFor(() -> screen.shows("Jane's phone"));
        return screen;
    }

    @Test
    public void anUnlinkedDeviceLeavesTheList() throws Exception {
        Screen screen = settings();
        // The negative button must leave the device listed; only then does the positive path below
        // remove it.
        screen.tap("device_unlink");
        screen.tap("settings_confirm_dialog_negative");
        assertTrue(screen.lines().toString(), screen.shows("Jane's phone"));
        screen.tap("device_unlink");
        screen.tap("settings_confirm_dialog_positive");
        // Removal is not immediate, so the test waits for the name to vanish before asserting its
        // absence.
        screen.waitFor(() -> !screen.shows("Jane's phone"));
        assertFalse(screen.lines().toString(), screen.shows("Jane's phone"));
    }

    @Test
    public void theTermsRowOpensTheTermsPage() throws Exception {
        Screen screen = settings();
        screen.tap("wealth_app_preference");
        screen.waitFor(() -> screen.lines().toString().contains("settings_tnc_webview"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("termsandconditions/wealth"));
    }

    @Test
    public void theBarNamesEachScreenAndUpGoesBack() throws Exception {
        Screen screen = settings();
        // The title is matched against the sbg_tool_bar text view's entry in lines(), so it checks
        // the toolbar and not any other text reading Settings.
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("sbg_tool_bar, AppCompatTextView  Settings"));
        screen.tap("wealth_app_preference");
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("sbg_tool_bar, AppCompatTextView  Terms and conditions"));
        // tap's boolean result is asserted, so a missing Up button fails here instead of letting
        // the later waits run on the wrong screen.
        assertTrue(screen.tap("Navigate up"));
        assertTrue(screen.waitFor(() -> screen.shows("Jane's phone")));
        assertTrue(screen.tap("Navigate up"));
        // A second Up leaves settings for the screen that lists Life events.
        assertTrue(screen.waitFor(() -> screen.shows("Life events")));
    }
}

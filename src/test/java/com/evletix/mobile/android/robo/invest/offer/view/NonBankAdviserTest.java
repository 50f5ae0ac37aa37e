/*
 * Opens a new goal's offer as a client with no banking profile, picks the adviser item from the
 * menu and fills in the personal details form. The test then checks that the flow lands on
 * EnhancedSaveAndInvestActivity.
 */
package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Noah, a robo client without a banking profile, asks for an adviser from a new goal's offer: he gives his details. */
public class NonBankAdviserTest extends StandInTest {

    @Test
    public void aClientWithoutABankProfileGivesTheirDetails() throws Exception {
        Screen screen = newGoalOffer("noah.park", 1008L);
        screen.menu("0860 123 000");
        screen.waitFor(() -> screen.shows("Personal details"));
        // Going next on the empty form keeps it on the name prompt, which the assertion checks.
        screen.tap("action_next");
        assertTrue(screen.lines().toString(), screen.shows("Enter your name"));

        screen.type("edit_text_name", "Noah");
        screen.type("edit_text_surname", "Park");
        screen.type("edit_text_email", "noah.park@example.com");
        screen.type("edit_text_cellphone_number", "+27825550000");
        screen.tap("action_next");
        // The wait lets the details be sent before the top activity is checked.
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity);
    }
}

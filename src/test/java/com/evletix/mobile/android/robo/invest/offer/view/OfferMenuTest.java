package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** The offer's menu, from Save & invest as Jane sets a new goal: continue later, delete, speak to an adviser. */
public class OfferMenuTest extends StandInTest {

    @Test
    public void aGoalContinuedLaterListsInTheHub() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        screen.menu("Continue later");
        screen.waitFor(() -> screen.shows("Beach"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity && screen.shows("Beach"));
    }

    @Test
    public void anUnsavedOfferDeletedSavesNothing() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        screen.menu("Delete goal");
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        screen.back();
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        assertFalse(screen.lines().toString(), screen.shows("Beach"));
    }

    @Test
    public void aBankClientsRequestReachesTheAdvisers() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        screen.menu("0860 123 000");
        // The goal is saved, then the request sent with the client's details: the progress goes, no error shows.
        screen.waitFor(() -> !screen.lines().toString().contains("progress_bar"));
        String lines = screen.lines().toString();
        assertTrue(lines, screen.shows("Request successfully sent") && !lines.contains("error_container"));
    }
}

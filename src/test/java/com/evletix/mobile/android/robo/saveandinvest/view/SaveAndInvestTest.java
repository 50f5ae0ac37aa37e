package com.evletix.mobile.android.robo.saveandinvest.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.savedgoal.SavedGoalActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Save & invest from HOME: Jane's goals come from the stand-in, the search narrows them, and her saved goal opens for editing. */
public class SaveAndInvestTest extends StandInTest {

    @Test
    public void theGoalsListAndASavedOneOpensForEditing() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        assertTrue(screen.lines().toString(), screen.shows("Holiday") && screen.shows("R 240 000.00"));

        screen.type("Search", "Hol");
        assertFalse(screen.lines().toString(), screen.shows("Education"));

        // A saved goal opens the saved-goal screen with the investment made from the goal and the currency's criteria.
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("Your goal outcome with Builder"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof SavedGoalActivity && screen.shows("Your goal outcome with Builder"));
    }
}

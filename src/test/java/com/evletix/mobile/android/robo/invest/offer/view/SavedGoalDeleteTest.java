package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane's saved holiday goal opens on its offer; its Delete goal removes it and closes save and invest (the offer stands in its graph). */
public class SavedGoalDeleteTest extends StandInTest {

    @Test
    public void aSavedGoalDeletedLeavesTheHub() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Holiday"));
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("Your outcomes"));
        screen.menu("Delete goal");
        assertTrue(screen.waitFor(() -> !(screen.getTop() instanceof EnhancedSaveAndInvestActivity)));
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        assertTrue(screen.lines().toString(), screen.shows("Education") && !screen.shows("Holiday"));
    }
}

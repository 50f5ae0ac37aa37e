/*
 * Opens HOME for jane.doe (id 1001) through homeOpens, which leaves the user on DashboardActivity.
 * The first test checks that the intent's "spi" extra names wi-1001 and that the Linked accounts
 * tab is shown. The second taps "Save & invest" and waits for EnhancedSaveAndInvestActivity
 * showing "REACH A GOAL".
 */
package com.evletix.wealth.userverification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** HOME after sign-in: the module registry gives the user-verification screen, which looks for the wealth profile. */
public class HomeTest extends StandInTest {

    @Test
    public void aUserWithAWealthProfileGetsTheDashboardWithIt() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
        // The principal id wi-1001 pairs with the identifier 1001 passed to homeOpens.
        assertEquals("wi-1001", screen.getTop().getIntent().<SystemPrincipalIdentifier>getParcelableExtra("spi").getSystemPrincipalId());
        // The dashboard shows, with its bottom navigation.
        assertTrue(screen.lines().toString(), screen.shows("Linked accounts"));
    }

    @Test
    public void theSaveAndInvestTabOpensSaveAndInvest() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        // The tab starts another activity, so the test waits for it to reach the top before
        // asserting its text.
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity && screen.shows("REACH A GOAL"));
    }
}

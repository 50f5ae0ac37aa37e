package com.evletix.mobile.android.robo.saveandinvest.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.content.FileProvider;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInBrowser;
import com.evletix.wealth.start.StandInPdfViewer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

/** Save & invest from HOME: Jane's goals come from the stand-in, the search narrows them, and her saved goal opens for editing; the masterclass videos open their page and the disclosure its PDF. */
public class SaveAndInvestTest extends StandInTest {

    @Test
    public void theGoalsListAndASavedOneOpensForEditing() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        // Education's card shows its amount and its status, as the status filter above it does (Holiday's card is below).
        assertTrue(screen.lines().toString(), screen.shows("R 240 000.00") && screen.lines().stream().filter(l -> l.endsWith("  Waiting for approval")).count() == 2);

        screen.type("Search", "Hol");
        assertFalse(screen.lines().toString(), screen.shows("Education"));

        // A saved goal opens the saved-goal screen with the investment made from the goal and the currency's criteria.
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("Your goal outcome with Builder"));
        assertTrue(screen.lines().toString(), screen.shows("Your goal outcome with Builder"));
    }

    @Test
    public void backFromASavedGoalAndFromAGoalsDetailReturnsToTheHub() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("Your goal outcome with Builder"));
        screen.back();
        screen.waitFor(() -> screen.shows("Education"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity && screen.shows("REACH A GOAL"));

        screen.tap("Education");
        screen.waitFor(() -> screen.shows("btn_reject_goal"));
        screen.back();
        screen.waitFor(() -> screen.shows("REACH A GOAL"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity && screen.shows("REACH A GOAL"));
    }

    @Test
    public void aSavedGoalsAmountsAreEditedAndKept() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Holiday"));
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("1800"));
        screen.tap("btn_edit");
        screen.type("iw_value_input#2", "2500");
        screen.tap("btn_recalculate");
        screen.waitFor(() -> screen.shows("Monthly contribution R 2 500.00"));
        // Invest now saves the goal with its new amounts before the compliance questions.
        screen.tap("btn_action");
        screen.waitFor(() -> screen.shows("COMPLIANCE DISCLAIMER"));
        screen.back();
        screen.back();
        screen.waitFor(() -> screen.shows("REACH A GOAL"));
        screen.tap("Holiday");
        screen.waitFor(() -> screen.shows("2500"));
        assertTrue(screen.lines().toString(), screen.shows("2500") && screen.shows("Monthly contribution R 2 500.00"));
    }

    @Test
    public void masterclassVideosOpenTheirPageInTheBrowser() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("Masterclass videos");
        screen.waitFor(() -> screen.getTop() instanceof StandInBrowser);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof StandInBrowser && screen.shows("/web/masterclass"));
    }

    @Test
    public void theDisclosureOpensInThePdfViewer() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's own data folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("Download disclosure");
        screen.waitFor(() -> screen.shows("Third party consent form"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof StandInPdfViewer && screen.shows("Name Jane Doe"));
    }
}

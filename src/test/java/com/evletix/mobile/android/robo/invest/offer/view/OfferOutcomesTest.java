/*
 * Builds a new holiday goal through ReachGoalActivity up to its offer, then checks the layout of
 * the outcomes tab. Each outcome's key and value must share one visible row, and the last row must
 * scroll into view. The five risk pointers must line up left to right, with level four marked
 * above its pointer. The risk insight popup must open below the product tab's icon. Each test
 * calls outcomesTab first, which sets the screen field that later taps and settles use.
 */
package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evletix.mobile.android.robo.R;
import com.evletix.mobile.android.robo.goal.view.ReachGoalActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The offer's outcomes tab: its figures on their rows, its risk scale in a row, its insight opening below its icon. */
public class OfferOutcomesTest extends StandInTest {

    /**
     * Set by outcomesTab; each test builds its own screen.
     */
    private Screen screen;

    /** The outcomes tab of a new holiday goal's offer in the Advancer fund (medium-high risk, level 4). */
    private View outcomesTab() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        screen.tap("Go on a holiday");
        screen.type("tv_goal_name", "Seaside");
        screen.type("iw_value_input", "120000");
        screen.type("iw_value_input#2", "4000");
        screen.tap("action_next");
        screen.tap("Advancer");
        screen.tap("action_next");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Expected outcome")));
        // The walk up from the outcome view stops at the ViewPager's direct child, the tab page,
        // so later lookups stay inside this tab and skip the pager's other page.
        View tab = screen.getTop().findViewById(R.id.performance_outcome_view);
        while (!(tab.getParent() instanceof ViewPager)) tab = (View) tab.getParent();
        return tab;
    }

    @Test
    public void eachOutcomeStandsOnItsRowWithItsFigureAndTheTabScrolls() {
        View tab = outcomesTab();
        // Each row holds its container, key and value ids; the key and the value must both have
        // that container as their parent.
        int[][] rows = {{R.id.view_one, R.id.tv_performance_key_one, R.id.tv_performance_value_one},
                {R.id.view_two, R.id.tv_performance_key_two, R.id.tv_performance_value_two},
                {R.id.view_three, R.id.tv_performance_key_three, R.id.tv_performance_value_three},
                {R.id.view_four, R.id.tv_performance_key_four, R.id.tv_performance_value_four}};
        for (int[] row : rows) {
            View key = tab.findViewById(row[1]);
            TextView value = tab.findViewById(row[2]);
            assertSame(tab.findViewById(row[0]), key.getParent());
            assertSame(key.getParent(), value.getParent());
            assertEquals(View.VISIBLE, ((View) key.getParent()).getVisibility());
            // Every value must begin with "R ", the form in which the amounts are shown.
            assertTrue(value.getText().toString(), value.getText().toString().startsWith("R "));
        }
        View outcomes = tab.findViewById(R.id.performance_outcome_view);
        View list = outcomes;
        while (!(list instanceof ScrollView)) list = (View) list.getParent();
        // Scrolled to its end, the tab shows the outcomes' last row.
        list.scrollBy(0, ((ScrollView) list).getChildAt(0).getHeight());
        // settle lets the scroll and layout finish before any positions are read.
        screen.settle();
        int[] at = new int[2];
        int[] shown = new int[2];
        tab.findViewById(R.id.view_four).getLocationInWindow(at);
        list.getLocationInWindow(shown);
        // Both positions are window coordinates, so the row fits when its top is at or below the
        // list's top and its bottom is at or above the list's bottom. For example, a list at y=200
        // with height 800 holds a row at y=900 with height 80, since 980 <= 1000.
        assertTrue(at[1] + " " + shown[1] + " " + list.getHeight(), at[1] >= shown[1] && at[1] + tab.findViewById(R.id.view_four).getHeight() <= shown[1] + list.getHeight());
    }

    @Test
    public void theRiskScaleStandsInARowWithTheFundsLevelMarked() {
        View scale = outcomesTab().findViewById(R.id.risk_indicator_compound_view);
        int[] pointers = {R.id.invest_term_risk_pointer_one, R.id.invest_term_risk_pointer_two, R.id.invest_term_risk_pointer_three,
                R.id.invest_term_risk_pointer_four, R.id.invest_term_risk_pointer_five};
        // Starting at 1 compares each pointer with the one before it: both must share a top, and
        // the earlier one must end at or before the next one starts. For example, if pointer one
        // ends at x=100, pointer two must start at x>=100.
        for (int i = 1; i < pointers.length; i++) {
            View before = scale.findViewById(pointers[i - 1]);
            View pointer = scale.findViewById(pointers[i]);
            assertEquals(before.getTop(), pointer.getTop());
            assertTrue(before.getRight() <= pointer.getLeft());
        }
        // Level four is the fund's level, so its indicator must be visible and sit above the
        // fourth pointer, within its left and right edges.
        View marked = scale.findViewById(R.id.invest_term_risk_indicator_four);
        View level = scale.findViewById(R.id.invest_term_risk_pointer_four);
        assertEquals(View.VISIBLE, marked.getVisibility());
        assertTrue(marked.getBottom() <= level.getTop() && marked.getLeft() >= level.getLeft() && marked.getRight() <= level.getRight());
    }

    @Test
    public void theRiskInsightOpensBelowItsIconBesideTheRiskLevel() throws Exception {
        View tab = outcomesTab();
        assertSame(tab.findViewById(R.id.im_risk_indicator_insight).getParent(), tab.findViewById(R.id.textViewRiskIndicator).getParent());
        // The product tab's icon: the pager has scrolled to it by the time the hand taps.
        screen.tap("Your product");
        // The pager's child that is not the outcomes tab is the product tab. Its copy of the icon
        // is the one the popup is measured against; with more pages, the last such child wins.
        ViewPager pager = (ViewPager) tab.getParent();
        View icon = null;
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i) != tab) icon = pager.getChildAt(i).findViewById(R.id.im_risk_indicator_insight);
        // Both pages hold an im_risk_indicator_insight, so the tap uses the "#2" form, as the
        // second value input does in outcomesTab.
        screen.tap("im_risk_indicator_insight#2");
        assertTrue(screen.lines().toString(), screen.shows("Financial insight"));
        // WindowManagerGlobal's private mViews list is read by reflection. The last window added
        // is taken as the popup, so its layout params carry the popup's x and y.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        WindowManager.LayoutParams popup = (WindowManager.LayoutParams) ((View) windows.get(windows.size() - 1)).getLayoutParams();
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The icon's x must fall inside the pager's width, showing the pager has moved to the
        // product tab, and the popup must start left of the pager's right edge.
        assertTrue(popup.x + " " + at[0], at[0] >= 0 && at[0] < pager.getWidth() && popup.x < pager.getWidth());
        // The popup must start at or below the icon's bottom; an icon at y=600 with height 48
        // needs popup.y >= 648.
        assertTrue(popup.y + " " + at[1], popup.y >= at[1] + icon.getHeight());
    }
}

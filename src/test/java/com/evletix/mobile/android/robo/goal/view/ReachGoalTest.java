package com.evletix.mobile.android.robo.goal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reach a goal (save and invest's goal list): the goals show, choosing one opens the goal setter, a set goal its products, and the chosen one its offer. */
public class ReachGoalTest extends StandInTest {

    @Test
    public void aChosenGoalOpensTheGoalSetter() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        screen.settle();
        assertTrue(screen.lines().toString(), screen.shows("Go on a holiday") && screen.shows("Renovate my home"));
        // Only the goals whose form the goal setter builds are offered.
        assertFalse(screen.lines().toString(), screen.shows("Pay school fees") || screen.shows("Build wealth")
                || screen.shows("Save a lump sum") || screen.shows("Repay a loan"));

        screen.tap("Go on a holiday");
        Fragment shown = ((ReachGoalActivity) screen.getTop()).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.lines().toString(), shown instanceof SetGoalFragment);

        // The goal set, Next asks the stand-in for the target and its fund, and the products show with their risk.
        screen.type("tv_goal_name", "Holiday");
        screen.type("iw_value_input", "150000");
        screen.type("iw_value_input#2", "10000");
        // The tip names the goal's term, in years.
        assertTrue(screen.lines().toString(), screen.shows("With inflation over 5 years, this will cost R 200 733.84."));
        screen.tap("action_next");
        assertTrue(screen.lines().toString(), screen.shows("Builder") && screen.shows("Medium"));

        // The tapped product is the one the offer names.
        screen.tap("Builder");
        screen.tap("action_next");
        assertTrue(screen.lines().toString(), screen.shows("Your goal outcome with Builder"));
        // The goal keeps its 5 years' term and the contributions' annual increase left at none.
        InvestmentDataModel goal = new ViewModelProvider(shown.requireActivity()).get(InvestViewModel.class).getInvestmentDataLiveData().getValue();
        assertEquals(5, (int) goal.getInvestmentTerm());
        assertEquals(0, (int) goal.getMonthlyContributionAnnualIncrease());
    }

    @Test
    public void theInflationInsightOpensWithItsSummary() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        screen.settle();
        screen.tap("Go on a holiday");
        // The popup lays out its arrow against the card and the summary it holds (a layout without their ids threw).
        screen.tap("iv_inflation_insight");
        assertTrue(screen.lines().toString(), screen.shows("Financial insight")
                && screen.shows("Prices rise over time. Allowing for inflation shows what your goal will cost by the time you reach it."));
    }
}

package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evletix.mobile.android.robo.R;
import com.evletix.mobile.android.robo.goal.model.GoalStatus;
import com.evletix.mobile.android.robo.goal.model.GoalType;
import com.evletix.mobile.android.robo.goal.view.ReachGoalActivity;
import com.evletix.mobile.android.robo.invest.model.Fund;
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;

/** Jane's new holiday goal, its product chosen: the offer shows its tabs; investing saves the goal and opens the compliance check, the way into the STP. */
public class OfferTest extends StandInTest {

    @Test
    public void theOfferShowsItsTabsAndInvestingOpensTheComplianceCheck() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        screen.tap("Go on a holiday");
        ReachGoalActivity activity = (ReachGoalActivity) screen.getTop();
        NavController nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().getFragments().get(0));
        // As the goal setter and the product choice leave it: holiday, 5 years, builder fund (3).
        new ViewModelProvider(activity).get(InvestViewModel.class).getInvestmentDataLiveData().setValue(new InvestmentDataModel(null, "Holiday",
                new BigDecimal("1800"), 0, 5, new BigDecimal("10000"), new Fund(3, 3, 301, new BigDecimal("150000")), null, null,
                Collections.emptyMap(), GoalType.HOLIDAY, null, GoalStatus.SAVED.getStatus(), null));
        nav.navigate(R.id.action_setGoalFragment_to_selectYourProduct);
        nav.navigate(R.id.action_selectYourProduct_to_offer_view_navigation);
        screen.waitFor(() -> screen.shows("R 153 610.14"));
        String lines = screen.lines().toString();
        // The tabs, and the outcomes of the stand-in's offer for fund 3 over 5 years.
        assertTrue(lines, screen.shows("Your outcomes") && screen.shows("Your product") && screen.shows("R 153 610.14"));
        // The product tab: the CPI target of the fund in the stand-in's fund list.
        assertTrue(lines, screen.shows("CPI + 4% p.a."));

        screen.tap("Invest now");
        screen.waitFor(() -> nav.getCurrentDestination().getId() == R.id.fatcaCheckFragment);
        assertEquals(screen.lines().toString(), R.id.fatcaCheckFragment, nav.getCurrentDestination().getId());
        // The saved goal is the stand-in's next one; the STP start reads it from here.
        assertEquals(7003L, activity.getPreferences(Context.MODE_PRIVATE).getLong("KEY_GOAL_ID", -1));
    }
}

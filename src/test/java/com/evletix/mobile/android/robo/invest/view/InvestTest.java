/*
 * Goes from the home screen into INVEST, picks a monthly or lump-sum option, enters an amount and
 * a description, chooses the Builder fund and reads the InvestmentDataModel held by
 * InvestActivity's view model once the offer shows. offerFor holds this shared path. Each amount
 * test checks that the chosen field equals the amount and the other field is zero. A third test
 * checks that pressing back on the first step leaves InvestActivity.
 */
package com.evletix.mobile.android.robo.invest.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

import java.math.BigDecimal;

/** INVEST from Save & invest: a monthly amount and a lump sum each reach the offer as what they are. */
public class InvestTest extends StandInTest {

    /**
     * option is the view id of the contribution choice, and amount is typed as given. The method
     * returns the view model's live data value once "Your outcomes" shows.
     */
    private InvestmentDataModel offerFor(String option, String amount) throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.tap("INVEST");
        screen.tap(option);
        screen.type("iw_value_input", amount);
        screen.type("text_field_investment_description", "Car");
        screen.tap("action_next");
        screen.tap("Builder");
        screen.tap("action_next");
        screen.waitFor(() -> screen.shows("Your outcomes"));
        // Checking the top activity first makes a wrong screen fail with the screen's lines,
        // rather than with the cast below.
        assertTrue(screen.lines().toString(), screen.getTop() instanceof InvestActivity);
        // A ViewModelProvider on the same activity returns its existing InvestViewModel, so the
        // value read is the one the screens filled in.
        return new ViewModelProvider((InvestActivity) screen.getTop()).get(InvestViewModel.class).getInvestmentDataLiveData().getValue();
    }

    @Test
    public void aMonthlyAmountIsInvestedMonthly() throws Exception {
        InvestmentDataModel investment = offerFor("tv_monthly_contributions", "2000");
        // compareTo is used because BigDecimal.equals also compares scale: 2000.00 does not equal
        // 2000, but compareTo returns 0 for them.
        assertEquals(0, new BigDecimal("2000").compareTo(investment.getMonthlyContribution()));
        assertEquals(0, BigDecimal.ZERO.compareTo(investment.getLumpSumAmount()));
    }

    /** Back on INVEST's first step leaves it for Save & invest. */
    @Test
    public void backOnTheFirstStepLeavesInvest() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        screen.tap("INVEST");
        assertTrue(screen.lines().toString(), screen.getTop() instanceof InvestActivity);
        screen.back();
        assertFalse(screen.lines().toString(), screen.getTop() instanceof InvestActivity);
    }

    @Test
    public void aLumpSumIsInvestedOnce() throws Exception {
        InvestmentDataModel investment = offerFor("tv_lump_sum", "50000");
        assertEquals(0, new BigDecimal("50000").compareTo(investment.getLumpSumAmount()));
        assertEquals(0, BigDecimal.ZERO.compareTo(investment.getMonthlyContribution()));
    }
}

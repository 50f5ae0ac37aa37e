package com.evletix.mobile.android.robo.stp.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane invests in her new goal: Done on the success screen returns to the hub, and back from it to HOME. */
public class SuccessfulSubmitTest extends StandInTest {

    @Test
    public void doneReturnsToTheHubAndBackToHome() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        for (String step : new String[] {"Invest now", "RadioButton#2", "RadioButton#3", "RadioButton#6", "action_next", "OK", "action_next",
                "personal_details_occupation_layout", "Accountant", "personal_details_industry_layout", "Finance and insurance",
                "personal_details_confirm_details_switch", "action_next", "text_input_source_of_funds", "Salary", "text_input_label_text",
                "Employment", "action_next", "monthly_25th_day_of_the_month", "action_next", "debit_order_consent_switch",
                "summary_of_engagement_switch", "disclosure_terms_switch", "stanlib_terms_switch", "action_next", "Done"})
            screen.tap(step);
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        screen.back();
        assertTrue(screen.lines().toString(), screen.getTop() instanceof DashboardActivity);
    }
}

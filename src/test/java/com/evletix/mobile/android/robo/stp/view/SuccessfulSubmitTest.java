/*
 * Walks the investment of a new goal through its steps by tapping, in order, views found by text
 * or id. The first test finishes with Done and checks the back stack. The second stops at the tax
 * payer dialog and recreates it as the system does after a rotation, then checks that its Continue
 * later still returns to the hub. showing() finds the dialog wherever it sits in the fragment
 * tree, so the test can reach its fragment manager.
 */
package com.evletix.mobile.android.robo.stp.view;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
        // RadioButton#n picks the nth radio button; the switches near the end are the consents the
        // confirm step needs before its action_next submits.
        for (String step : new String[] {"Invest now", "RadioButton#2", "RadioButton#3", "RadioButton#6", "action_next", "OK", "action_next",
                "personal_details_occupation_layout", "Accountant", "personal_details_industry_layout", "Finance and insurance",
                "personal_details_confirm_details_switch", "action_next", "text_input_source_of_funds", "Salary", "text_input_label_text",
                "Employment", "action_next", "monthly_25th_day_of_the_month", "action_next", "debit_order_consent_switch",
                "summary_of_engagement_switch", "disclosure_terms_switch", "stanlib_terms_switch", "action_next", "Done"})
            screen.tap(step);
        // Done should land on the hub rather than on any screen of the flow.
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        screen.back();
        // Back from the hub must go straight to the dashboard, so none of the flow's screens stay
        // under it.
        assertTrue(screen.lines().toString(), screen.getTop() instanceof DashboardActivity);
    }

    @Test
    public void continueLaterOnTheTaxPayerDialogWorksAfterARotation() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        // Same answers as the first test up to the step that raises the tax question.
        for (String step : new String[] {"Invest now", "RadioButton#2", "RadioButton#3", "RadioButton#6", "action_next"})
            screen.tap(step);
        screen.waitFor(() -> screen.shows("Tax in another country"));
        // After a rotation the system recreates the showing dialog from its class name alone, on the same fragment manager.
        FragmentManager fragments = showing(((FragmentActivity) screen.getTop()).getSupportFragmentManager()).getParentFragmentManager();
        // The first dialog is dismissed synchronously, so only the recreated one shows and
        // Continue later can only be tapped there.
        showing(fragments).dismissNow();
        ((DialogFragment) fragments.getFragmentFactory().instantiate(screen.getTop().getClassLoader(), RegisteredTaxPayerDialog.class.getName()))
                .show(fragments, null);
        // Lets the new dialog's show transaction run before it is tapped.
        screen.settle();
        screen.tap("Continue later");
        screen.waitFor(() -> screen.getTop() instanceof EnhancedSaveAndInvestActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity);
    }

    /** The tax payer dialog showing, in this fragment manager or one of its fragments' own. */
    private static RegisteredTaxPayerDialog showing(FragmentManager fragments) {
        // Depth first: each fragment is checked before its own children, and the first match in
        // getFragments order wins.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof RegisteredTaxPayerDialog) return (RegisteredTaxPayerDialog) fragment;
            RegisteredTaxPayerDialog child = showing(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        // Null when no dialog is in this manager or below it.
        return null;
    }
}

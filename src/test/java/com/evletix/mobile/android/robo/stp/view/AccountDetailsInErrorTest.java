/*
 * Drives the new-goal flow end to end for the client whose unique identifier is 1005: the test
 * first signs in through the identity check, then walks the goal, product and investor questions
 * until the account details step, which ends on the error screen. The device identifier and
 * session are set before the first screen launches, since the launched activities start from them.
 */
package com.evletix.mobile.android.robo.stp.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

/** John, a bank client with no bank account the wealth back end knows, invests in a new goal: the account details step shows its error screen. */
public class AccountDetailsInErrorTest extends StandInTest {

    @Test
    public void aClientWithoutAccountsSeesTheAccountError() throws Exception {
        // Set before the session and the launch so every request made from here on is for this
        // client.
        new DigitalIdRepository().setUniqueIdentifier(1005L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("john.smith"), 600);
        // VerificationActivity is launched with the HOME intent, so passing the ID check carries
        // on to the dashboard.
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        // Consent must be on and both ID fields must match before submit is accepted.
        screen.tap("switch_consent");
        screen.type("id_number_field", "8505055800080");
        screen.type("confirm_id_number", "8505055800080");
        screen.tap("capture_id_submit");
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        // Dismisses the dashboard's prompt; back then leaves the dashboard showing Save & invest.
        screen.tap("btn_accept");
        screen.back();
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("REACH A GOAL"));
        // A holiday goal under REACH A GOAL; its name, target and monthly amount follow.
        for (String step : new String[] {"REACH A GOAL", "Go on a holiday"}) screen.tap(step);
        screen.type("tv_goal_name", "Beach");
        screen.type("iw_value_input", "150000");
        screen.type("iw_value_input#2", "10000");
        // Each tap must land on the screen the previous one opened; the last action_next submits
        // the personal details, which leads to the account details step.
        for (String step : new String[] {"action_next", "Builder", "action_next", "Invest now", "RadioButton#2", "RadioButton#3", "RadioButton#6",
                "action_next", "OK", "action_next", "personal_details_occupation_layout", "Accountant", "personal_details_industry_layout",
                "Finance and insurance", "personal_details_confirm_details_switch", "action_next"})
            screen.tap(step);
        screen.waitFor(() -> screen.shows("Something went wrong"));
        // Both the error title and the contact number must be shown.
        assertTrue(screen.lines().toString(), screen.shows("Something went wrong") && screen.shows("0860 123 000"));
    }
}

/*
 * Signs a user in, opens the detail of goal 7002, steps through the goal-setter screens to the
 * confirmation, ticks four consents and checks the success message. The single test drives
 * everything through Screen, which launches the activity, taps by label or view id and waits for
 * text to appear.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jane invests in her adviser's education goal (7002) from its detail: the goal-setter screens against the stand-in, to the success screen. */
public class GoalSetterInvestTest extends StandInTest {

    @Test
    public void theAdvisersGoalIsInvestedThroughTheGoalSetterScreens() {
        // Sign-in is set up before the activity is launched, so it is in place for the goal's
        // first load.
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        // Waiting for the goal's name makes sure the detail has loaded before any tap.
        screen.waitFor(() -> screen.shows("Education"));

        // btn_next leaves the detail, and the following action_next reaches the confirmation that
        // the next assertion reads.
        screen.tap("btn_next");
        screen.tap("action_next");
        // The confirmation reads the adviser's source of funds and debit day from the goal.
        assertTrue(screen.lines().toString(), screen.shows("Salary") && screen.shows("25th of the month"));

        // The four consent switches are tapped in turn, and the final action_next comes only after
        // all of them.
        for (String consent : new String[] {"debit_order_consent_switch", "summary_of_engagement_switch", "disclosure_terms_switch", "stanlib_terms_switch"})
            screen.tap(consent);
        screen.tap("action_next");
        // The wait ends once the support number shows; the full success sentence is then checked.
        screen.waitFor(() -> screen.shows("0860 123 000"));
        assertTrue(screen.lines().toString(), screen.shows("We will let you know once your investment is processed. For questions, call us on 0860 123 000."));
    }
}

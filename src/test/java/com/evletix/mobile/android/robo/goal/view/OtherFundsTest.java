package com.evletix.mobile.android.robo.goal.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The products' other funds: the stand-in's GTS funds that the app's fund information knows, with their risk. */
public class OtherFundsTest extends StandInTest {

    @Test
    public void otherFundsListTheKnownGtsFunds() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        screen.tap("Go on a holiday");
        screen.type("tv_goal_name", "Trip");
        screen.type("iw_value_input", "150000");
        screen.type("iw_value_input#2", "10000");
        screen.tap("action_next");
        screen.tap("btn_other_funds");
        screen.waitFor(() -> screen.shows("Builder Fund"));
        // Both GTS funds (301 and 305) have an entry in the fund information, each with its risk.
        assertTrue(screen.lines().toString(), screen.shows("Other funds") && screen.shows("Builder Fund") && screen.shows("Moderate")
                && screen.shows("Global Equity Fund") && screen.shows("Aggressive"));
    }
}

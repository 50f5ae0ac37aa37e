package com.evletix.mobile.android.robo.invest.offer.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A goal Jane saves from a new goal's offer opens its detail. */
public class NewGoalDetailTest extends StandInTest {

    @Test
    public void aGoalSavedFromTheOfferOpensItsDetail() throws Exception {
        Screen screen = newGoalOffer("jane.doe", 1001L);
        screen.menu("Continue later");
        screen.waitFor(() -> screen.shows("Beach"));
        // The new goal (7003) carries the advice and start date its detail reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7003L);
        screen.launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("2.00%"));
        assertTrue(screen.lines().toString(), screen.shows("Beach") && screen.shows("2.00%"));
    }
}

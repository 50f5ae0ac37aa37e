package com.evletix.mobile.android.robo.stp.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.robo.goal.view.ReachGoalActivity;
import com.evletix.mobile.android.robo.insights.InsightCache;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The STP's tax check page (in the activity that hosts the STP) shows the FATCA/CRS declaration, also on a first visit with no insights fetched yet. */
public class TaxCheckDisclaimerTest extends StandInTest {

    @Test
    public void theAmericanTaxCheckShowsTheDeclarationOnceTheInsightsAreIn() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ReachGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReachGoalActivity.class));
        // No insights cached, as on a first visit.
        Field insights = InsightCache.class.getDeclaredField("insights");
        insights.setAccessible(true);
        insights.set(InsightCache.INSTANCE, null);
        ((ReachGoalActivity) screen.getTop()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AmericanTaxCheckFragment()).commitNow();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("By answering you declare")));
    }
}

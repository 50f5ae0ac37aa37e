package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.survey.SurveyWebViewActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;

import java.util.Collections;
/** The More drawer's master class (its insight) and, behind its toggle, the NPS survey on closing. */
public class MoreDrawerTest extends StandInTest {

    @Test
    public void withTheNpsToggleClosingTheDrawerOffersTheSurvey() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feature_nps_survey", true));
        screen.tap("More");
        // The master class row shows while the client's insights hold one under its key.
        assertTrue(screen.lines().toString(), screen.shows("Masterclass videos"));
        screen.tap("home_drawer_close");
        screen.waitFor(() -> screen.shows("yes_button") || screen.lines().toString().contains("yes_button"));
        assertTrue(screen.tap("yes_button"));
        screen.waitFor(() -> screen.getTop() instanceof SurveyWebViewActivity);
        assertTrue(screen.getTop().getIntent().getStringExtra(SurveyWebViewActivity.SURVEY_URL), screen.getTop() instanceof SurveyWebViewActivity);
    }
}

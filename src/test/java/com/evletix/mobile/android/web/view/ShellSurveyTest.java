package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;

import com.evletix.mobile.android.dashboard.RootViewActivity;
import com.evletix.mobileframework.android.survey.SurveyWebViewActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Back twice on the banking home shell signs out; with its toggle on, the running survey is offered first. */
public class ShellSurveyTest extends StandInTest {

    @Test
    public void twoBacksOfferTheSurvey() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_sys_survey_double_back_press");
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"manage-tab\"}");
        assertTrue(screen.waitFor(() -> screen.getTop() instanceof RootViewActivity));
        RootViewActivity shell = (RootViewActivity) screen.getTop();
        // Two quick backs, as the start's `back 2`.
        screen.back(2);
        assertTrue(screen.waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("survey") != null));
    }

    /** The offered survey's link carries the user's email in Base64 as one whole query value: no line break, no "null". */
    @Test
    public void theSurveysLinkCarriesTheEmailWhole() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_sys_survey_double_back_press");
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"manage-tab\"}");
        assertTrue(screen.waitFor(() -> screen.getTop() instanceof RootViewActivity));
        RootViewActivity shell = (RootViewActivity) screen.getTop();
        screen.back(2);
        assertTrue(screen.waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("survey") != null));
        String url = shell.getSupportFragmentManager().findFragmentByTag("survey").getArguments().getString(SurveyWebViewActivity.SURVEY_URL);
        String email = new DigitalIdRepository().getEmailAddress();
        String expected = email == null ? "" : Base64.encodeToString(email.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(url, expected, Uri.parse(url).getQueryParameter("e"));
    }
}

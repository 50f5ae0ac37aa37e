/*
 * Launches the survey screen with an intent from its own createIntent, then checks its WebView.
 * Robolectric's shadow must record the given URL as the last one loaded, and JavaScript must be
 * enabled in the view's settings.
 */
package com.evletix.mobileframework.android.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evletix.mobileframework.android.R;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey screen opens the survey page it is given, with its scripts running. */
@RunWith(RobolectricTestRunner.class)
public class SurveyWebViewTest {

    @Test
    public void theSurveyPageIsLoaded() {
        String url = "http://127.0.0.1:8089/survey/42";
        Screen screen = new Screen().launch(SurveyWebViewActivity.class,
                SurveyWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), url));

        WebView page = screen.getTop().findViewById(R.id.survey_webview);
        // The shadow records loadUrl calls, so this shows which URL the activity asked for.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}

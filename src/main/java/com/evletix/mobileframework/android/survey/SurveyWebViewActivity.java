/*
 * Activity that loads a survey URL, passed as an intent extra, into a WebView with JavaScript
 * enabled.
 */
package com.evletix.mobileframework.android.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.ViewIds;

public final class SurveyWebViewActivity extends SbgActivity {
    /**
     * Key shared by this intent extra and SurveyConfirmDialog's argument bundle.
     */
    public static final String SURVEY_URL = "SURVEY_URL";

    public static Intent createIntent(Context packageContext, String surveyUrl) {
        Intent intent = new Intent(packageContext, SurveyWebViewActivity.class);

        // putExtra returns the same intent, so it is returned directly with the URL attached.
        return intent.putExtra(SURVEY_URL, surveyUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_survey);
        WebView surveyWebView = findViewById(ViewIds.survey_webview);
        surveyWebView.getSettings().setJavaScriptEnabled(true);
        // A missing extra yields null from getStringExtra.
        surveyWebView.loadUrl(getIntent().getStringExtra(SurveyWebViewActivity.SURVEY_URL));
    }

    /**
     * Answers false to the base class's session-check hook.
     */
    @Override
    protected boolean doSessionCheck() {
        return false;
    }
}

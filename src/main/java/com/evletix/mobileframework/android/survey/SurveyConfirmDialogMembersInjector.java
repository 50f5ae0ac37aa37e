/*
 * Static setters that write SurveyConfirmDialog's two package-private dependency fields, one field
 * each and with no checks; the abstract class holds no state.
 */
package com.evletix.mobileframework.android.survey;

import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobileframework.session.SessionProvider;

import dagger.MembersInjector;

public abstract class SurveyConfirmDialogMembersInjector implements MembersInjector {

    public static void injectAnalyticsService(SurveyConfirmDialog surveyConfirmDialog, AnalyticEventHandler analyticsService) {
        surveyConfirmDialog.analyticsService = analyticsService;
    }

    public static void injectSessionManager(SurveyConfirmDialog surveyConfirmDialog, SessionProvider sessionProvider) {
        surveyConfirmDialog.sessionManager = sessionProvider;
    }

}

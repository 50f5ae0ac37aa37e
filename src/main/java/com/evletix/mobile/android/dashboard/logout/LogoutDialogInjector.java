/*
 * Static setters that write an AnalyticEventHandler and a SessionProvider into a LogoutDialog's
 * package-private fields. Each is a direct assignment with no null check, so a null argument
 * leaves that field null.
 */
package com.evletix.mobile.android.dashboard.logout;

import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobileframework.session.SessionProvider;

import dagger.MembersInjector;

public abstract class LogoutDialogInjector implements MembersInjector {
    public static void injectAnalyticsService(LogoutDialog dialog, AnalyticEventHandler analyticsService) {
        dialog.analyticsService = analyticsService;
    }

    public static void injectSessionManager(LogoutDialog dialog, SessionProvider sessionManager) {
        dialog.sessionManager = sessionManager;
    }
}

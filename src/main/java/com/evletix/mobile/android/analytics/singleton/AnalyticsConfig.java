/*
 * Contract for passing app name, version and user id to analytics configuration.
 */
package com.evletix.mobile.android.analytics.singleton;

public interface AnalyticsConfig {

    void setConfig(String appName, String appVersion);

    void setUserId(String id);
}

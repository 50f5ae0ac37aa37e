/*
 * A lazily created single instance that stores the app name, version and user id given through the
 * AnalyticsConfig setters.
 */
package com.evletix.mobile.android.analytics.singleton;

public class AnalyticsConfigStore implements AnalyticsConfig {

    private static AnalyticsConfig instance;

    private String appName;
    private String appVersion;

    private String userId;


    private AnalyticsConfigStore(){   }

    /**
     * Creates the store on the first call; every later call returns that same object.
     */
    public static AnalyticsConfig getInstance(){
        if (instance == null){
            instance = new AnalyticsConfigStore();
        }
        return instance;
    }

    @Override
    public void setConfig(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}

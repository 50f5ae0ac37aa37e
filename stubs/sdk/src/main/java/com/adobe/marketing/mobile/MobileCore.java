// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): tracks nothing.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void configureWithAppID(String appId) {
    }

    /**
     * The completion callback is never called here, whereas the SDK calls it once the extensions
     * are registered.
     */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completionCallback) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}

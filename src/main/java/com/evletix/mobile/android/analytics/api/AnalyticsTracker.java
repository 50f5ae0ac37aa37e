/*
 * Tracking contract for screens and actions. Screens are identified by an owning object,
 * optionally with a name override, and actions by a category and label. Results pair a label with
 * a CustomResultStatus and an optional extra map.
 */
package com.evletix.mobile.android.analytics.api;

import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;

import java.util.Map;

public interface AnalyticsTracker {
    void logAction(Object screen, String category, String label, String optionalValue);

    void updateScreen(Object screen);

    void logAction(String category, String label, String optionalValue);

    void updateScreen(Object screen, String screenName);

    void logAction(String category, String label);

    void logAction(Object screen, String screenName, String category, String label, String optionalValue);

    void logResult(String label, CustomResultStatus result, Map optionals);

    void logResult(String label, CustomResultStatus result);
}

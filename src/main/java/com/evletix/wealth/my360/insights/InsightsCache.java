/*
 * Holds one list of insights for the whole process, reached through the single INSTANCE, in a
 * static field that every caller shares.
 */
package com.evletix.wealth.my360.insights;

import java.util.List;

public final class InsightsCache {
    public static final InsightsCache INSTANCE = new InsightsCache();
    public static final int MAX_SIZE = 8;
    /**
     * Null until setCachedInsights is first called.
     */
    private static List cachedInsights;

    private InsightsCache() {
    }

    public final List getCachedInsights() {
        return cachedInsights;
    }

    public final void setCachedInsights(List insights) {
        cachedInsights = insights;
    }
}

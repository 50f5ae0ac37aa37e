/*
 * Exposes the single endpoint used to fetch insights through a singleton, and builds that endpoint
 * once when the class loads.
 */
package com.evletix.wealth.common.features.insights;

import com.evletix.mobileframework.library.communication.ServicePaths;

public final class InsightsEndPoints {

    public static final InsightsEndPoints INSTANCE;
    public static final int $stable;

    private static final ServicePaths.EndPoint fetchInsightsEndPoint;

    private InsightsEndPoints() {
        super();
    }

    public final ServicePaths.EndPoint getEndPoint() {
        return InsightsEndPoints.fetchInsightsEndPoint;
    }

    static {
        final InsightsEndPoints insightsEndPoints;
        $stable = ServicePaths.EndPoint.$stable;
        // The relative service path is fixed here, so every getEndPoint call returns this same
        // EndPoint object.
        fetchInsightsEndPoint = new ServicePaths.EndPoint("WI/WealthClientServices/FetchInsights");
        INSTANCE = insightsEndPoints = new InsightsEndPoints();
    }
}

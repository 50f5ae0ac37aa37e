/*
 * Holds two service end points that share the CustomerInfoService/ path but differ in their first
 * argument. Only the platform end point is public and has a getter.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.service;

import com.evletix.mobileframework.library.communication.ServicePaths;

public abstract class CustomerInfoServicePaths {

    public static final ServicePaths.EndPoint platformEndPoint = new ServicePaths.EndPoint("customer-platform", "CustomerInfoService/");
    private static final ServicePaths.EndPoint detailsEndPoint = new ServicePaths.EndPoint("customer-details", "CustomerInfoService/");

    public static final ServicePaths.EndPoint getPlatformEndPoint() {
        return platformEndPoint;
    }
}

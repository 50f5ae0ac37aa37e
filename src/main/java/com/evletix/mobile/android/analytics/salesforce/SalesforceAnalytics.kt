/*
 * Declares a public class with no members and an empty public companion object.
 */
package com.evletix.mobile.android.analytics.salesforce

public class SalesforceAnalytics {

    public companion object
}

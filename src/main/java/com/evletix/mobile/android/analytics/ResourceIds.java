/*
 * Exposes the analytics language string resource id that AdobeTracker.initialize reads.
 */
package com.evletix.mobile.android.analytics;

public abstract class ResourceIds {

    static public int analytics_language =
            R.string.analytics_language;

}

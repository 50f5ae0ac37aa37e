/*
 * Singleton marker whose class object keys the vishing cache in MasterCache.
 */
package com.evletix.mobile.android.dashboard.vishing;

public final class VishingCacheKey {
    public static final VishingCacheKey INSTANCE = new VishingCacheKey();

    private VishingCacheKey() {
    }
}

/*
 * Cache flags held in static fields and reached through the single INSTANCE; reset sets the cached
 * value to null and marks the cache inactive.
 */
package com.evletix.mobile.android.analytics.wrapper.cache;

/**
 * Cache state holder.
 */
public final class CacheState {
  public static final CacheState INSTANCE = new CacheState();

  /**
   * Static, so every caller sees the same value whichever reference it uses.
   */
  private static String cachedValue;

  private static boolean active;

  private CacheState() {}

  /** Reset cache state. */
  public final void reset() {
    cachedValue = null;
    active = false;
  }

  public final String getCachedValue() {
    return cachedValue;
  }

  public final boolean isActive() {
    return active;
  }

  public final void setActive(final boolean active) {
    this.active = active;
  }
}

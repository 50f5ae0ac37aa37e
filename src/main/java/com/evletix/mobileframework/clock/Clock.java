/*
 * Supplies three time readings in milliseconds, and now() returns currentTimeMillis unless an
 * implementation overrides it.
 */
package com.evletix.mobileframework.clock;

public interface Clock {
    long currentTimeMillis();
    long elapsedRealtimeMillis();
    long uptimeMillis();

    default long now() {
        return currentTimeMillis();
    }
}

/*
 * Holds one stateless Clock instance that both static accessors return.
 */
package com.evletix.mobileframework.clock;

import android.os.SystemClock;

/**
 * Hands out the device clock: wall time from System, elapsed and uptime from SystemClock.
 */
public final class ClockFactory {
    private static final Clock CLOCK = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtimeMillis() {
            // Counts from boot including deep sleep, so it suits measuring spans across sleep,
            // unlike wall time, which the user can change.
            return SystemClock.elapsedRealtime();
        }

        @Override
        public long uptimeMillis() {
            // Stops while the device is in deep sleep.
            return SystemClock.uptimeMillis();
        }
    };

    private ClockFactory() {
    }

    public static Clock create() {
        return CLOCK;
    }

    public static Clock getClock() {
        return CLOCK;
    }
}

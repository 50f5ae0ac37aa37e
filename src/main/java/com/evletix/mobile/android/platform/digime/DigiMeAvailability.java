package com.evletix.mobile.android.platform.digime;

public abstract class DigiMeAvailability {

    /**
     * Whether the digi.me feature is available.
     */
    public static boolean isAvailable() {
        // This always returns true, so any branch that callers take on false never runs.
        return true;
    }
}

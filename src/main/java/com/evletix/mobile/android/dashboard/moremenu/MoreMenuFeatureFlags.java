package com.evletix.mobile.android.dashboard.moremenu;

// Whether the More Menu is enabled.
public abstract class MoreMenuFeatureFlags {

    /**
     * Always true. No code path here turns the More Menu off.
     */
    public static boolean isEnabled() {
        return true;
    }
}

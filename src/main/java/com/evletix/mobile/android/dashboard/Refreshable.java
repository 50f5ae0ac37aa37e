package com.evletix.mobile.android.dashboard;

/**
 * Implemented by views that ask for their own reload.
 */
public interface Refreshable {
    /**
     * This view requests refresh.
     */
    void onRefresh();
}

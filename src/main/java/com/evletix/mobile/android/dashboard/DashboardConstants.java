/*
 * Holds dashboard int constants; as static final literals, they are copied into callers at compile
 * time.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardConstants {

    public static final int SELECTED_POSITION_NONE = 0;
    public static final int REQUEST_CODE_TABS = 61;
}

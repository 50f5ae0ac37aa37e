/*
 * Static aliases for this module's two menu resource ids, read at run time.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardMenus {
    public static int edit_dashboard_item_button = R.menu.edit_dashboard_item_button;
    public static int sign_out_button = R.menu.sign_out_button;
}

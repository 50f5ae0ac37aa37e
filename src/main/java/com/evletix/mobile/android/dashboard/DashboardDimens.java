/*
 * Names dashboard dimension values as public static int fields in an abstract class. The fields
 * are not final, so they are not compile-time constants and can be reassigned at runtime.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardDimens {
    public static int app_logo_height = 2131165310;
    public static int app_logo_width = 2131165311;
    public static int fab_bottom_margin = 2131165620;
    public static int fab_expansion_radius = 2131165621;
    public static int link_customer_profile_selection_button_width = 2131165748;
    public static int more_menu_fixed_top_margin = 2131166321;
    public static int top_nav_fixed_dimension = 2131167038;
}

/*
 * Exposes this module's layout resource ids as static fields of one class.
 */
package com.evletix.mobile.android.dashboard;

/**
 * The class is abstract, so it cannot be created directly. The fields are not final, so they are
 * read at run time rather than inlined, and they cannot serve as switch case labels.
 */
public abstract class DashboardLayouts {
    public static int activity_banking_profile_details = R.layout.activity_banking_profile_details;
    public static int activity_confirm_information = R.layout.activity_confirm_information;
    public static int activity_dashboard_list = R.layout.activity_dashboard_list;
    public static int activity_more_menu = R.layout.activity_more_menu;
    public static int activity_profile_settings = R.layout.activity_profile_settings;
    public static int fragment_confirm_profile = R.layout.fragment_confirm_profile;
    public static int fragment_manage = R.layout.fragment_manage;
    public static int link_profile_id_capture_fragment = R.layout.link_profile_id_capture_fragment;
    public static int link_profile_selection_activity = R.layout.link_profile_selection_activity;
    public static int link_profile_status_fragment = R.layout.link_profile_status_fragment;
    public static int root_view_activity = R.layout.root_view_activity;
}

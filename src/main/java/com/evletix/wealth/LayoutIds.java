/*
 * Holds a flat table of named int values, one public static field per name, with no methods. Each
 * field gets its value from its initializer when the class is initialized, and other code reads it
 * through the class name. The fields are not final, so they are not compile-time constants. They
 * cannot be used as switch case labels, and any code may reassign them, after which every later
 * reader sees the new value.
 */
package com.evletix.wealth;

/**
 * Being abstract with no abstract members only blocks direct instantiation, and no member needs an
 * instance because every member is static. All 78 values are distinct and rise strictly in
 * declaration order, from 2131492902 to 2131493593. Every one lies above the largest value in
 * ViewIds, so no value is shared between the two classes.
 */
public abstract class LayoutIds {
    public static int actionbar_progress_view = 2131492902;
    public static int activity_capture_id = 2131492909;
    public static int activity_capture_id_error = 2131492910;
    /**
     * ViewIds has a field with this same name but a different value: 2131296535 there, 2131492914
     * here. The same holds for bottom_navigation_view, life_events_fragment, stl_error_view,
     * stl_fragment and upload_death_certification_options. Each use must therefore qualify the
     * name with the right class.
     */
    public static int activity_dashboard = 2131492914;
    public static int activity_info_centre = 2131492925;
    public static int activity_life_events = 2131492928;
    public static int activity_master_detail = 2131492929;
    public static int activity_master_detail_with_bottom_nav = 2131492930;
    public static int activity_more = 2131492932;
    public static int activity_need_help = 2131492938;
    public static int activity_not_enabled = 2131492940;
    public static int activity_report_death = 2131492946;
    public static int activity_robo_announcement = 2131492947;
    public static int activity_save_and_invest = 2131492949;
    public static int activity_saved_reports = 2131492950;
    public static int activity_stl = 2131492955;
    public static int activity_verification = 2131492958;
    public static int activity_walk_through = 2131492959;
    public static int activity_with_bottom_nav = 2131492961;
    public static int bottom_navigation_view = 2131492985;
    public static int bottom_navigation_view_walk_through = 2131492986;
    public static int capture_password_dialog = 2131492995;
    public static int client_details_fragment = 2131493011;
    public static int currency_item = 2131493034;
    public static int deceased_details_fragment = 2131493051;
    public static int deceased_details_process = 2131493052;
    public static int default_empty_detail_view = 2131493054;
    public static int display_currency = 2131493084;
    public static int fragment_accounts_view_pager = 2131493112;
    public static int fragment_capture_id = 2131493116;
    public static int fragment_contact_us = 2131493124;
    public static int fragment_dashboard = 2131493126;
    public static int fragment_info_centre = 2131493137;
    public static int fragment_linking_empty = 2131493146;
    public static int fragment_report_death = 2131493177;
    public static int fragment_retry_load_profile_fail = 2131493178;
    public static int fragment_security_pin_help = 2131493185;
    public static int fragment_thank_you = 2131493189;
    /**
     * From here through step_two the values run from 2131493190 to 2131493194, one apart. Because
     * the fields are ordered by spelling, robo comes first and step_four comes before step_one, so
     * the values do not follow the step numbers. No field can be computed from another by adding
     * an offset.
     */
    public static int fragment_walk_through_robo = 2131493190;
    public static int fragment_walk_through_step_four = 2131493191;
    public static int fragment_walk_through_step_one = 2131493192;
    public static int fragment_walk_through_step_three = 2131493193;
    public static int fragment_walk_through_step_two = 2131493194;
    public static int layout_empty_dashboard = 2131493244;
    public static int life_events_fragment = 2131493249;
    public static int more_return_to_standard_bank = 2131493331;
    public static int my360_device_settings = 2131493365;
    public static int my360_profile_settings = 2131493369;
    public static int my360_settings_activity = 2131493371;
    public static int my360_settings_delete_dashboard_dialog = 2131493372;
    public static int my360_settings_device_item = 2131493373;
    public static int my360_settings_fragment = 2131493374;
    public static int my360_settings_textview_preference = 2131493375;
    public static int my360_settings_tnc_fragment = 2131493376;
    public static int my360_terms_and_conditions_settings = 2131493377;
    public static int nav_bar_more_layout = 2131493378;
    public static int navigation_bar_no_shadow = 2131493379;
    public static int other_institutions_no_accounts_linked = 2131493441;
    public static int other_institutions_search_example = 2131493443;
    public static int radio_button_link_my_own = 2131493459;
    public static int settings_change_email_fragment = 2131493493;
    public static int settings_change_password_fragment = 2131493494;
    public static int settings_edit_dashboard_account_listitem = 2131493498;
    public static int settings_media_list_item = 2131493503;
    public static int settings_preferredname_dialog = 2131493504;
    public static int stl_error_view = 2131493516;
    public static int stl_fragment = 2131493517;
    public static int stl_life_event_item = 2131493518;
    public static int stl_option_widget = 2131493519;
    public static int stl_process = 2131493520;
    public static int stl_saved_report_item = 2131493521;
    public static int tile_spacer = 2131493553;
    public static int tile_third_party_spinner_text_item = 2131493556;
    public static int upload_death_certificate_fragment = 2131493564;
    public static int upload_death_certificate_process = 2131493565;
    public static int upload_death_certification_options = 2131493566;
    public static int wealth_base_settings_container = 2131493581;
    public static int widget_unlabeled_edit_text = 2131493593;
}

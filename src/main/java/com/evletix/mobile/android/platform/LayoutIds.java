/*
 * Gives each named layout a fixed integer id through public static int fields on an abstract
 * class, which other code reads as LayoutIds.name without creating an instance. The fields are not
 * final, so none is a compile-time constant: javac does not inline them into callers, and they
 * cannot be used as switch case labels or annotation values. A reassignment anywhere in the same
 * class loader would be seen by every later reader.
 */
package com.evletix.mobile.android.platform;

/**
 * Abstract with no abstract members and only static fields, so it cannot be built with new and is
 * used purely through its fields.
 */
public abstract class LayoutIds {
    /**
     * The literals rise strictly in declaration order, from 2131492903 here to 2131493533 on the
     * last field, so no two fields in this class share a value.
     */
    public static int activate_otp_activity = 2131492903;
    public static int activity_explore = 2131492920;
    public static int activity_status_page = 2131492954;
    public static int balance_peek_account_settings_list_row = 2131492973;
    public static int balance_peek_refresh_settings_listview_header = 2131492974;
    public static int balance_peek_settings_activity = 2131492975;
    public static int banking_sign_in_pbbi_fragment = 2131492976;
    public static int banking_sign_in_roa_fragment = 2131492977;
    public static int banking_territory_list_item = 2131492978;
    public static int content_layout = 2131493021;
    public static int dashboard_settings = 2131493042;
    public static int device_management = 2131493076;
    public static int device_settings = 2131493077;
    /**
     * The seven edit_dashboard fields hold the consecutive values 2131493088 to 2131493094, in the
     * same order as their names.
     */
    public static int edit_dashboard_avatar = 2131493088;
    public static int edit_dashboard_footer = 2131493089;
    public static int edit_dashboard_fragment = 2131493090;
    public static int edit_dashboard_linked_accounts = 2131493091;
    public static int edit_dashboard_linked_card = 2131493092;
    public static int edit_dashboard_linked_ost = 2131493093;
    public static int edit_dashboard_linked_products = 2131493094;
    public static int explore_error_view = 2131493098;
    public static int fragment_balance_peek = 2131493114;
    public static int fragment_balance_peek_coming_soon = 2131493115;
    public static int fragment_card_link_contact_details = 2131493118;
    public static int fragment_explore = 2131493131;
    public static int login_info_fragment = 2131493263;
    public static int login_linkcard_fragment = 2131493264;
    public static int login_linkcardphone_fragment = 2131493265;
    public static int login_linkcardphone_info_fragment = 2131493266;
    public static int login_linkproducts_fragment = 2131493268;
    public static int login_registration_activity = 2131493275;
    public static int profile_settings = 2131493453;
    public static int settings_activity = 2131493492;
    public static int settings_dashboard_name_edit_dialog = 2131493495;
    public static int settings_delete_dashboard_dialog = 2131493496;
    public static int settings_device_item = 2131493497;
    public static int settings_edit_dashboard_account_listitem = 2131493498;
    public static int settings_edit_dashboard_product_listitem = 2131493499;
    public static int settings_fragment = 2131493500;
    public static int settings_fragment_divider_nomargins = 2131493502;
    public static int settings_textview_preference = 2131493505;
    public static int settings_tnc_fragment = 2131493506;
    public static int terms_and_conditions_settings = 2131493533;
}

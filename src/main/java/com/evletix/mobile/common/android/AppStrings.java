/*
 * Mirrors thirty-one string resource ids of com.evletix.wealth.R as static int fields, so shared
 * code reads them as AppStrings.name. Each field copies its id once, when the class is
 * initialised. The fields are not final, so they are not compile-time constants and are read at
 * run time. Each field name is the same as its resource name. The fields are in alphabetical order
 * of that name.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

/**
 * Being abstract, the class cannot be instantiated, so it is used only through its static fields.
 */
public abstract class AppStrings {
    /**
     * A field holds a resource reference, not text; a caller passes it to Context.getString or a
     * similar call to get the string.
     */
    public static int account_selector_available_balance = R.string.account_selector_available_balance;
    public static int account_selector_selectable_account_description = R.string.account_selector_selectable_account_description;
    public static int app_bank_name = R.string.app_bank_name;
    public static int btn_ok = R.string.btn_ok;
    public static int card_error_text_try_again = R.string.card_error_text_try_again;
    public static int card_length_validation = R.string.card_length_validation;
    public static int default_image_avatar_description = R.string.default_image_avatar_description;
    public static int explore_please_wait_adding_tile = R.string.explore_please_wait_adding_tile;
    public static int explore_tile_successfully_added = R.string.explore_tile_successfully_added;
    public static int explore_title = R.string.explore_title;
    /**
     * The field name repeats the resource name letter for letter, and the copy depends on the two
     * matching.
     */
    public static int function_not_implementend = R.string.function_not_implementend;
    /**
     * The name differs from account_selector_available_balance only by "with_amount"; the two
     * fields point at separate resources.
     */
    public static int global_label_available_balance_with_amount = R.string.global_label_available_balance_with_amount;
    public static int home_new_dashboard = R.string.home_new_dashboard;
    public static int length_atm_5_digits = R.string.length_atm_5_digits;
    public static int login_link_products_next = R.string.login_link_products_next;
    public static int login_linkcard_invalid_phone_int = R.string.login_linkcard_invalid_phone_int;
    public static int login_linkcardphoneinfo_title = R.string.login_linkcardphoneinfo_title;
    public static int login_linkcards_tutorial_business = R.string.login_linkcards_tutorial_business;
    public static int login_linkcards_tutorial_multiple = R.string.login_linkcards_tutorial_multiple;
    public static int login_linkcards_tutorial_summary = R.string.login_linkcards_tutorial_summary;
    public static int login_linkcards_tutorial_title = R.string.login_linkcards_tutorial_title;
    public static int login_terms_accept = R.string.login_terms_accept;
    public static int message_no_accounts_available = R.string.message_no_accounts_available;
    /**
     * Both settings and the settings_ titles below are separate ids.
     */
    public static int settings = R.string.settings;
    public static int settings_card_settings_title = R.string.settings_card_settings_title;
    public static int settings_dashboard_title = R.string.settings_dashboard_title;
    public static int settings_device_management_title = R.string.settings_device_management_title;
    public static int settings_devices_title = R.string.settings_devices_title;
    public static int settings_tap_to_pay_title = R.string.settings_tap_to_pay_title;
    public static int settings_tnc_title = R.string.settings_tnc_title;
    public static int whitelabel_settings_sbid_title = R.string.whitelabel_settings_sbid_title;
}

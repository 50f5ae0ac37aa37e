/*
 * Gives each named string a fixed integer id through public static int fields on an abstract
 * class, read elsewhere as StringIds.name. Every field except
 * title_secondary_toolbar_product_activity is set from an int literal, and those literals rise
 * strictly in declaration order, so no two of them are equal. That one field copies its value from
 * com.evletix.wealth.R.string when this class is initialized. Because no field is final, javac
 * does not inline them into callers, they cannot serve as switch case labels or annotation
 * arguments, and a reassignment anywhere in the class loader is seen by all later readers.
 */
package com.evletix.mobile.android.platform;

/**
 * Abstract and without instance members, so direct construction with new is blocked and all use
 * goes through the static fields.
 */
public abstract class StringIds {
    /**
     * The five activate_otp_activity fields use the consecutive values 2131951700 to 2131951704,
     * matching the order of their names.
     */
    public static int activate_otp_activity_button_text = 2131951700;
    public static int activate_otp_activity_cell_number_hint = 2131951701;
    public static int activate_otp_activity_description = 2131951702;
    public static int activate_otp_activity_heading = 2131951703;
    public static int activate_otp_activity_label = 2131951704;
    /**
     * add_trusted_person sorts here by name, far from the trusted_person fields further down, so a
     * search by that prefix will not find it.
     */
    public static int add_trusted_person = 2131951718;
    /**
     * The eleven balance_peek fields run from 2131951800 to 2131951810 without a gap.
     * settings_balance_peek_title sorts under settings instead, apart from this group.
     */
    public static int balance_peek_info_disabled_view = 2131951800;
    public static int balance_peek_info_part1 = 2131951801;
    public static int balance_peek_link_a_card = 2131951802;
    public static int balance_peek_setting_state_tracker = 2131951803;
    public static int balance_peek_setting_tracker = 2131951804;
    public static int balance_peek_settings_accounts_label = 2131951805;
    public static int balance_peek_settings_coming_soon = 2131951806;
    public static int balance_peek_settings_coming_soon_image_info = 2131951807;
    public static int balance_peek_settings_coming_soon_info = 2131951808;
    public static int balance_peek_settings_coming_soon_not_available_yet = 2131951809;
    public static int balance_peek_settings_coming_soon_what_is_balance_peek = 2131951810;
    /**
     * The banking fields are ordered by name, not by territory, so each territory's heading and
     * footer URL id sit apart. For example, banking_botswana_heading at 2131951812 is followed by
     * banking_call_for_help at 2131951813.
     */
    public static int banking_botswana_heading = 2131951812;
    public static int banking_call_for_help = 2131951813;
    public static int banking_footer = 2131951814;
    /**
     * These ten banking_footer_link_url fields, one per territory name, hold the consecutive
     * values 2131951815 to 2131951824. Nothing in this class maps a territory to its field, so a
     * caller that picks one by territory must name the field itself.
     */
    public static int banking_footer_link_url_botswana = 2131951815;
    public static int banking_footer_link_url_ghana = 2131951816;
    public static int banking_footer_link_url_lesotho = 2131951817;
    public static int banking_footer_link_url_malawi = 2131951818;
    public static int banking_footer_link_url_namibia = 2131951819;
    public static int banking_footer_link_url_swaziland = 2131951820;
    public static int banking_footer_link_url_tanzania = 2131951821;
    public static int banking_footer_link_url_uganda = 2131951822;
    public static int banking_footer_link_url_zambia = 2131951823;
    public static int banking_footer_link_url_zimbabwe = 2131951824;
    public static int banking_ghana_heading = 2131951825;
    public static int banking_heading_pbbi = 2131951826;
    public static int banking_heading_stanbic = 2131951827;
    public static int banking_lesotho_heading = 2131951828;
    public static int banking_link_icon_description = 2131951829;
    public static int banking_malawi_heading = 2131951830;
    public static int banking_namibia_heading = 2131951831;
    public static int banking_profile_application = 2131951833;
    public static int banking_remove_dashboard = 2131951834;
    public static int banking_revalidate_add_button = 2131951835;
    public static int banking_revalidate_heading = 2131951836;
    public static int banking_revalidate_password = 2131951837;
    public static int banking_revalidate_password_hide = 2131951838;
    public static int banking_revalidate_password_show = 2131951839;
    public static int banking_revalidate_username = 2131951840;
    public static int banking_revalidate_validate_button = 2131951841;
    public static int banking_sub_heading = 2131951842;
    public static int banking_swaziland_heading = 2131951843;
    public static int banking_tanzania_heading = 2131951844;
    public static int banking_territory_list_prompt = 2131951845;
    public static int banking_uganda_heading = 2131951846;
    /**
     * The four banking_validation_error fields are consecutive, 2131951847 to 2131951850; they
     * hold only ids, and no validation rule is defined here.
     */
    public static int banking_validation_error_clientnumber = 2131951847;
    public static int banking_validation_error_clientnumber_invalid_integer = 2131951848;
    public static int banking_validation_error_password = 2131951849;
    public static int banking_validation_error_username = 2131951850;
    public static int banking_zambia_heading = 2131951851;
    public static int banking_zimbabwe_heading = 2131951852;
    public static int chevron_content_description = 2131951915;
    /**
     * The eleven digime_modal fields run from 2131952107 to 2131952117 with no gaps.
     */
    public static int digime_modal_do_this_later_button = 2131952107;
    public static int digime_modal_heading = 2131952108;
    public static int digime_modal_navigation_hint = 2131952109;
    public static int digime_modal_okay_button = 2131952110;
    public static int digime_modal_sa_id_prompt = 2131952111;
    public static int digime_modal_sa_id_prompt_icon_description = 2131952112;
    public static int digime_modal_sa_id_prompt_tooltip = 2131952113;
    public static int digime_modal_sa_id_required = 2131952114;
    public static int digime_modal_set_up_button = 2131952115;
    public static int digime_modal_subheading = 2131952116;
    public static int digime_modal_title = 2131952117;
    public static int edit_dashboard_delete_dialog_back_button = 2131952148;
    public static int empty_manage_state = 2131952193;
    public static int explore_center_action = 2131952224;
    /**
     * int_banking_password and internet_client_number do not use the banking_ prefix, so a search
     * by that prefix misses them.
     */
    public static int int_banking_password = 2131952490;
    public static int internet_client_number = 2131952495;
    public static int more_menu_devices_label = 2131952798;
    public static int more_menu_devices_sublabel = 2131952799;
    public static int more_menu_settings_label = 2131952806;
    public static int more_menu_sign_in_preferences_label = 2131952807;
    public static int more_menu_sign_in_preferences_sub_label = 2131952808;
    public static int more_menu_terms_and_condition_label = 2131952812;
    /**
     * The field holds only the int 2131953109, not a dialling code.
     */
    public static int phone_country_code_south_africa = 2131953109;
    public static int preferred_otp_cellphone_heading = 2131953241;
    public static int preferred_otp_email_heading = 2131953242;
    public static int preferred_otp_method_heading = 2131953243;
    public static int preferred_otp_method_subheading = 2131953244;
    /**
     * The four push_notifications fields use the consecutive values 2131953269 to 2131953272.
     */
    public static int push_notifications_custom_event_name = 2131953269;
    public static int push_notifications_e_receivenotifications = 2131953270;
    public static int push_notifications_noerrorcode = 2131953271;
    public static int push_notifications_nourl = 2131953272;
    public static int settings_balance_peek_title = 2131953447;
    public static int settings_dashboard_dialog_positive = 2131953467;
    public static int settings_dashboard_name_edit_dialog_blurb = 2131953468;
    public static int settings_dashboard_name_edit_dialog_negative = 2131953469;
    public static int settings_dashboard_name_edit_dialog_positive = 2131953470;
    public static int settings_dashboard_name_edit_dialog_title = 2131953471;
    public static int settings_delete_dashboard_dialog_title = 2131953473;
    /**
     * The settings_device_details fields form one consecutive run of 34 ids, 2131953474 to
     * 2131953507, in name order. Because the names sort alphabetically, the preferred, trust_call
     * and trusted ids are interleaved rather than grouped by screen.
     */
    public static int settings_device_details_de_set_preferred_dialog_description = 2131953474;
    public static int settings_device_details_de_set_preferred_dialog_positive_button_text = 2131953475;
    public static int settings_device_details_de_set_preferred_dialog_title = 2131953476;
    public static int settings_device_details_de_set_preferred_success_message = 2131953477;
    public static int settings_device_details_device_model_title = 2131953478;
    public static int settings_device_details_info_block_message = 2131953479;
    public static int settings_device_details_info_icon_description = 2131953480;
    public static int settings_device_details_last_sign_in_title = 2131953481;
    public static int settings_device_details_loading_dialog_description = 2131953482;
    public static int settings_device_details_loading_dialog_title = 2131953483;
    public static int settings_device_details_preferred_device_info_dialog_button_text = 2131953484;
    public static int settings_device_details_preferred_device_info_dialog_description = 2131953485;
    public static int settings_device_details_preferred_device_info_dialog_title = 2131953486;
    public static int settings_device_details_preferred_device_subtext = 2131953487;
    public static int settings_device_details_preferred_device_title = 2131953488;
    public static int settings_device_details_preferred_dialog_negative_button_text = 2131953489;
    public static int settings_device_details_set_preferred_dialog_description = 2131953490;
    public static int settings_device_details_set_preferred_dialog_positive_button_text = 2131953491;
    public static int settings_device_details_set_preferred_success_message = 2131953492;
    public static int settings_device_details_title = 2131953493;
    public static int settings_device_details_trust_call_deny_permission_dialog_description = 2131953494;
    public static int settings_device_details_trust_call_deny_permission_dialog_positive_button_text = 2131953495;
    public static int settings_device_details_trust_call_deny_permission_dialog_title = 2131953496;
    public static int settings_device_details_trust_call_info_dialog_description = 2131953497;
    public static int settings_device_details_trust_call_info_dialog_positive_button_text = 2131953498;
    public static int settings_device_details_trust_call_info_dialog_title = 2131953499;
    public static int settings_device_details_trust_call_permission_disabled_snackbar_text = 2131953500;
    public static int settings_device_details_trust_call_permission_enabled_snackbar_text = 2131953501;
    public static int settings_device_details_trust_call_subtext = 2131953502;
    public static int settings_device_details_trust_call_title = 2131953503;
    public static int settings_device_details_trusted_title = 2131953504;
    public static int settings_device_details_unlink_button_text = 2131953505;
    public static int settings_device_details_untrusted_title = 2131953506;
    public static int settings_device_details_warning_icon_description = 2131953507;
    /**
     * The five settings_device_list fields are consecutive, 2131953508 to 2131953512.
     */
    public static int settings_device_list_last_sign_in = 2131953508;
    public static int settings_device_list_last_sign_in_unknown = 2131953509;
    public static int settings_device_list_other_devices = 2131953510;
    public static int settings_device_list_title = 2131953511;
    public static int settings_device_list_trusted_devices = 2131953512;
    public static int settings_device_preferred_indicator_text = 2131953514;
    public static int settings_device_view_all_devices = 2131953515;
    public static int settings_devices_dialog_unlink_title = 2131953516;
    /**
     * The seventeen settings_edit_dashboard fields hold the consecutive values 2131953520 to
     * 2131953536.
     */
    public static int settings_edit_dashboard_card_name = 2131953520;
    public static int settings_edit_dashboard_delete = 2131953521;
    public static int settings_edit_dashboard_delete_and_unlink = 2131953522;
    /**
     * Only the ids of the empty-name and too-long-name messages live here; the length limit behind
     * the second is not defined in this class.
     */
    public static int settings_edit_dashboard_error_name_empty = 2131953523;
    public static int settings_edit_dashboard_error_name_too_long = 2131953524;
    public static int settings_edit_dashboard_footer_nodelete = 2131953525;
    public static int settings_edit_dashboard_linked_accounts_title = 2131953526;
    public static int settings_edit_dashboard_linked_cards_title = 2131953527;
    public static int settings_edit_dashboard_linked_ost_title = 2131953528;
    public static int settings_edit_dashboard_linked_products_title = 2131953529;
    public static int settings_edit_dashboard_no_accounts = 2131953530;
    public static int settings_edit_dashboard_no_cards = 2131953531;
    public static int settings_edit_dashboard_no_ost = 2131953532;
    public static int settings_edit_dashboard_no_products = 2131953533;
    public static int settings_edit_dashboard_online_trading = 2131953534;
    public static int settings_edit_dashboard_ost_expired = 2131953535;
    public static int settings_edit_dashboard_title = 2131953536;
    public static int settings_home_devices_cancel = 2131953537;
    public static int settings_home_devices_unlink = 2131953538;
    public static int settings_home_ost_title = 2131953542;
    public static int settings_home_sbg_title = 2131953544;
    public static int settings_home_webtrader_title = 2131953546;
    public static int settings_no_dashboards = 2131953549;
    /**
     * settings_ost_url and settings_personal_url, like settings_webtrader_url below, hold int ids,
     * not URL text.
     */
    public static int settings_ost_url = 2131953550;
    public static int settings_personal_url = 2131953551;
    public static int settings_sign_in_preferences = 2131953559;
    public static int settings_tnc_ost_subtitle = 2131953561;
    public static int settings_tnc_personal_subtitle = 2131953562;
    public static int settings_tnc_title = 2131953563;
    public static int settings_tnc_webtrader_subtitle = 2131953564;
    public static int settings_use_fingerprint_title = 2131953568;
    public static int settings_webtrader_url = 2131953571;
    public static int status_page_title = 2131953649;
    /**
     * This is the only field whose value cannot be read off this file. It is copied from
     * com.evletix.wealth.R.string when StringIds is initialized, so it depends on that class being
     * loadable. Being a plain int copy, it does not follow later changes to the source field.
     */
    public static int title_secondary_toolbar_product_activity = com.evletix.wealth.R.string.title_secondary_toolbar_product_activity;
    /**
     * The trusted_person and trusted_persons fields together hold the 37 consecutive values
     * 2131953850 to 2131953886. The singular and plural prefixes sort apart, so a search should
     * cover both.
     */
    public static int trusted_person = 2131953850;
    public static int trusted_person_add = 2131953851;
    public static int trusted_person_adding_trusted_person = 2131953852;
    /**
     * The age of 21 in this name is not checked by anything here; the field is only the id
     * 2131953853.
     */
    public static int trusted_person_age_restriction_21_years = 2131953853;
    public static int trusted_person_cellphone_number = 2131953854;
    public static int trusted_person_cellphone_number_invalid = 2131953855;
    /**
     * The education page fields sort alphabetically as four, one, three, two, so declaration order
     * is not page order. Pick each page's title and info by name, not by position.
     */
    public static int trusted_person_education_page_four_info = 2131953856;
    public static int trusted_person_education_page_four_title = 2131953857;
    public static int trusted_person_education_page_one_info = 2131953858;
    public static int trusted_person_education_page_one_title = 2131953859;
    public static int trusted_person_education_page_three_info = 2131953860;
    public static int trusted_person_education_page_three_title = 2131953861;
    public static int trusted_person_education_page_two_info = 2131953862;
    public static int trusted_person_education_page_two_title = 2131953863;
    public static int trusted_person_email = 2131953864;
    public static int trusted_person_email_address = 2131953865;
    public static int trusted_person_email_invalid = 2131953866;
    public static int trusted_person_full_name = 2131953867;
    public static int trusted_person_id_number = 2131953868;
    public static int trusted_person_id_number_invalid = 2131953869;
    public static int trusted_person_info_message = 2131953870;
    public static int trusted_person_manage = 2131953871;
    public static int trusted_person_remove = 2131953872;
    public static int trusted_person_remove_info = 2131953873;
    public static int trusted_person_remove_trusted_person = 2131953874;
    public static int trusted_person_removed_successfully = 2131953875;
    public static int trusted_person_removing_trusted_person = 2131953876;
    public static int trusted_person_request_sent = 2131953877;
    public static int trusted_person_start_date = 2131953878;
    public static int trusted_person_this_field_is_required = 2131953879;
    public static int trusted_person_this_may_take_a_few_seconds = 2131953880;
    public static int trusted_person_waiting_for_your_trusted_person_response = 2131953881;
    public static int trusted_person_your_invitations = 2131953882;
    public static int trusted_persons_invitations_empty_state = 2131953883;
    public static int trusted_persons_invitations_icon_description = 2131953884;
    public static int trusted_persons_learn_more = 2131953885;
    public static int trusted_persons_nomination_info_message = 2131953886;
    /**
     * The whitelabel_ fields close the class with the highest literals, ending at 2131954006 on
     * the last field.
     */
    public static int whitelabel_balance_peek_info_part2 = 2131953997;
    public static int whitelabel_login_linkcard_title = 2131953999;
    public static int whitelabel_login_verify_screen_title = 2131954000;
    public static int whitelabel_settings_delete_dashboard_dialog_prompt = 2131954005;
    public static int whitelabel_settings_devices_dialog_unlink_prompt = 2131954006;
}

/*
 * Holds a flat table of named int codes as public static fields of one abstract class, so other
 * code can refer to a code by field name instead of by its number. There are no methods. Callers
 * read a field such as StringResources.app_name directly. The first such read initializes the
 * class and assigns every field. No field is final, so the table is shared mutable state: a write
 * from anywhere changes what later readers see. Fields are listed in alphabetical order, and the
 * numbers rise down the list from 2131951661 to 2131954029.
 */
package com.evletix.wealth;

/**
 * Marked abstract, so it cannot be created with new. It declares no constructor, so the compiler
 * supplies a default one, and a subclass could still be declared. Nothing uses instance state, so
 * every access goes through the class name.
 */
public abstract class StringResources {

    /**
     * Each field is static int but not final, so it is not a compile-time constant. A reader loads
     * the current value at run time instead of having the number copied into its own class. For
     * the same reason the field cannot be a case label in a switch, which needs a constant
     * expression, so callers must compare with if or ==.
     */
    public static int access_disabled_fragment_title = 2131951661;

    /**
     * Neighbors need not be consecutive. This field is 2131951662 and the next, account_details,
     * is 2131951666, four higher. One code must never be computed by adding an offset to another.
     */
    public static int access_disabled_text = 2131951662;

    public static int account_details = 2131951666;

    public static int account_linking_add_info_text = 2131951669;

    public static int account_linking_add_support_text = 2131951670;

    public static int account_linking_continue_button_text = 2131951671;

    public static int account_linking_go_to_my360 = 2131951672;

    public static int account_linking_info_text = 2131951673;

    public static int account_linking_speak_to_an_expert = 2131951674;

    public static int account_linking_support_button_text = 2131951675;

    /**
     * Shares most of its name with account_linking_add_support_text, but the two codes are
     * 2131951676 and 2131951670. The add_ variant is a separate entry, not a prefix rule that can
     * be applied to a base code.
     */
    public static int account_linking_support_text = 2131951676;

    public static int account_name = 2131951677;

    public static int account_number = 2131951678;

    public static int account_type = 2131951685;

    public static int account_verification_heading = 2131951686;

    public static int accounts = 2131951694;

    public static int accounts_and_assets = 2131951695;

    public static int accounts_service_error = 2131951696;

    public static int add_accounts_fragment_header = 2131951715;

    public static int add_accounts_tile_text = 2131951716;

    public static int adobe_experience_key = 2131951720;

    public static int all_title = 2131951723;

    /**
     * At 2131951781 this value is well inside int range. The largest value in the table,
     * 2131954029, is still 15529618 below Integer.MAX_VALUE (2147483647), and no listed value is
     * zero or negative. As long as no field is reassigned, a 0 or -1 used by callers to mean "no
     * code" cannot collide with any of these.
     */
    public static int app_name = 2131951781;

    public static int asset_allocation = 2131951791;

    public static int assets = 2131951792;

    public static int assets_liabilities = 2131951793;

    public static int at = 2131951796;

    public static int bonds = 2131951855;

    public static int cancel_password = 2131951886;

    /**
     * Near-twin names live in other groups. stl_cancel is 2131953657, while this one is
     * 2131951888. Picking the wrong field points at a different entry even when the intended
     * wording looks alike.
     */
    public static int cancel_uppercase = 2131951888;

    public static int capture_id_error = 2131951890;

    public static int capture_password_error = 2131951892;

    public static int cash = 2131951904;

    /**
     * The sign-in details fields are far apart even though their names match: this one is
     * 2131951910 and enter_sign_in_details is 2131952197. Alphabetical placement, not topic,
     * decides where a field sits.
     */
    public static int change_sign_in_details = 2131951910;

    public static int channel_unique_id = 2131951911;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951937;

    public static int combined_title = 2131951938;

    public static int complex_flat = 2131951959;

    public static int config_app_identifier = 2131951968;

    public static int confirm_id_passport_number_title = 2131951976;

    /**
     * The two confirm_ hints are adjacent, 2131951984 and 2131951985. They are not next to their
     * base fields: passport_hint is 2131953069 and password_hint is 2131953072. A confirm code
     * cannot be derived from its base code.
     */
    public static int confirm_passport_hint = 2131951984;

    public static int confirm_password_hint = 2131951985;

    public static int contact_manager = 2131952005;

    public static int contact_us = 2131952006;

    public static int cover_amount = 2131952025;

    /**
     * The crypto_ fields run from 2131952029 to 2131952034, and cryptocurrency follows at
     * 2131952036, skipping 2131952035. Runs are contiguous only where counted, so no range check
     * over a prefix should be assumed.
     */
    public static int crypto_address_description = 2131952029;

    public static int crypto_bitcoin_address = 2131952030;

    public static int crypto_enter_your_address = 2131952031;

    public static int crypto_link_another = 2131952032;

    public static int crypto_linking_complete = 2131952033;

    public static int crypto_linking_validation_msg = 2131952034;

    public static int cryptocurrency = 2131952036;

    public static int cryptocurrency_description = 2131952037;

    public static int cryto_type = 2131952038;

    public static int currency = 2131952039;

    public static int currency_selector_disclaimer = 2131952040;

    public static int current_value = 2131952046;

    /**
     * Differs from the next field by exactly one (2131952047 versus 2131952048), though the names
     * share a stem. The shorter name is its own entry, not a truncation of the longer one.
     */
    public static int currently_no_information = 2131952047;

    public static int currently_no_information_to_show = 2131952048;

    public static int dark_mode = 2131952056;

    public static int dashboard_footer = 2131952057;

    public static int data_consent_message = 2131952064;

    public static int data_consent_title = 2131952065;

    public static int data_refresh_error = 2131952066;

    public static int decline = 2131952077;

    public static int default_error = 2131952079;

    public static int default_error_message = 2131952080;

    /**
     * default_no_data (2131952082) and no_data (2131952956) are different codes. Code that tests
     * for one of them with == will not match the other.
     */
    public static int default_no_data = 2131952082;

    public static int default_no_information = 2131952083;

    public static int default_subcategory_title = 2131952085;

    public static int default_web_client_id = 2131952086;

    /**
     * The delete_institution fields sit at 2131952088 through 2131952092. Their numbers follow the
     * names, so error (2131952089) sorts before first (2131952090) and second (2131952091), then
     * success (2131952092). Numeric order says nothing about the order in which a caller uses
     * them.
     */
    public static int delete_institution = 2131952088;

    public static int delete_institution_error_message = 2131952089;

    public static int delete_institution_first_message = 2131952090;

    public static int delete_institution_second_message = 2131952091;

    public static int delete_institution_success_message = 2131952092;

    public static int detail_view = 2131952098;

    public static int details = 2131952099;

    public static int dial_tel_text = 2131952104;

    /**
     * dialog_ok is 2131952106 and stl_ok is 2131953711. They are distinct, so a check like code ==
     * dialog_ok is false for the stl_ one.
     */
    public static int dialog_ok = 2131952106;

    public static int direct_product_refresh_please_wait = 2131952118;

    public static int direct_product_successfully_linked = 2131952119;

    public static int discovery_accept_decline_account_linking = 2131952127;

    public static int discovery_bank_url = 2131952128;

    public static int domiciled_indicator = 2131952132;

    public static int download_net_wealth_summary = 2131952139;

    public static int download_summary_title = 2131952142;

    public static int edit_dashboard_delete_dialog_back_button = 2131952148;

    public static int edit_details = 2131952152;

    public static int edit_unmanaged_dialog_title = 2131952172;

    public static int empty_dashboard_button_text = 2131952191;

    public static int empty_dashboard_info_text = 2131952192;

    public static int enter_password = 2131952195;

    public static int enter_security_pin_title = 2131952196;

    public static int enter_sign_in_details = 2131952197;

    /**
     * The four environment_config fields happen to hold 2131952200 through 2131952203 with no gap.
     * Each should still be read through its own field, because any of them can be reassigned and
     * the run would then break.
     */
    public static int environment_config_host_url = 2131952200;

    public static int environment_config_html_path = 2131952201;

    public static int environment_config_identifier = 2131952202;

    public static int environment_config_service_path = 2131952203;

    public static int equity = 2131952204;

    public static int error_database_insert_exception = 2131952211;

    public static int error_database_instantiation_exception = 2131952212;

    public static int error_identity_mismatch = 2131952214;

    public static int error_passport_mismatch = 2131952215;

    public static int error_unknown_exception = 2131952216;

    public static int estimated_current_value = 2131952217;

    public static int estimated_current_value_star = 2131952218;

    public static int exception_service_result = 2131952221;

    public static int exit_dashboard = 2131952222;

    public static int faq = 2131952235;

    public static int fastlink_linking_in_progress_message = 2131952236;

    public static int fastlink_successfully_linked_account_message = 2131952238;

    public static int fetching_accounts = 2131952247;

    public static int financial_insight = 2131952252;

    public static int firebase_database_url = 2131952265;

    public static int freestanding = 2131952282;

    public static int frequently_asked_questions = 2131952283;

    public static int gcm_defaultSenderId = 2131952299;

    public static int get_fast_and_helpful_answers = 2131952302;

    public static int get_in_touch = 2131952303;

    public static int get_started_by_adding_accounts = 2131952304;

    public static int give_item_description = 2131952305;

    public static int give_item_name = 2131952306;

    public static int google_api_key = 2131952339;

    public static int google_app_id = 2131952340;

    public static int google_crash_reporting_api_key = 2131952341;

    public static int google_storage_bucket = 2131952342;

    public static int growth = 2131952344;

    public static int growth_graph_reinvested = 2131952345;

    public static int growth_graph_start_description = 2131952346;

    public static int handy_guides_and_answers = 2131952350;

    /**
     * Inside the help_ group the numbers have gaps. help_contact_info (2131952360) and
     * help_counter_display (2131952361) are adjacent, but help_country_code_prefix is 2131952362
     * and help_email is 2131952364. Across this group 32 fields span 38 numbers.
     */
    public static int help_asterisk = 2131952353;

    public static int help_call_back = 2131952354;

    public static int help_cellphone_number = 2131952355;

    public static int help_cellphone_number_error = 2131952356;

    public static int help_consent_message = 2131952358;

    public static int help_consent_title = 2131952359;

    public static int help_contact_info = 2131952360;

    /**
     * Names that suggest a display format carry no arguments here. The field holds one int, and
     * any values to fill in must be supplied by whoever uses the code.
     */
    public static int help_counter_display = 2131952361;

    public static int help_country_code_prefix = 2131952362;

    public static int help_email = 2131952364;

    public static int help_email_address = 2131952365;

    public static int help_email_subject = 2131952366;

    public static int help_help = 2131952367;

    public static int help_how_contact_you = 2131952368;

    public static int help_issue_max_length = 2131952370;

    public static int help_name = 2131952371;

    public static int help_phone = 2131952372;

    public static int help_please_capture_cellphone_number = 2131952373;

    public static int help_please_capture_name = 2131952374;

    public static int help_please_capture_nature_of_concern = 2131952375;

    public static int help_please_capture_surname = 2131952376;

    /**
     * help_please_capture_valid_email_address is 2131952377, while the same check in the stl_
     * group is 2131953718. Each form group has its own code for what reads like the same rule.
     */
    public static int help_please_capture_valid_email_address = 2131952377;

    public static int help_request_not_sent = 2131952379;

    public static int help_request_successfully_sent = 2131952380;

    public static int help_required_field = 2131952381;

    /**
     * help_select_an_issue_topic (2131952382) and help_select_topic_issue (2131952383) differ only
     * by word order and one word. They are adjacent but separate, so a typo in the field name
     * silently picks the other code.
     */
    public static int help_select_an_issue_topic = 2131952382;

    public static int help_select_topic_issue = 2131952383;

    public static int help_surname = 2131952384;

    public static int help_topic_need_help_with_not_my360 = 2131952386;

    /**
     * A field whose name ends in _url still holds only an int (2131952388 here), not an address.
     * Passing it where text is expected gives a number, not a link.
     */
    public static int help_url = 2131952388;

    public static int help_what_do_you_need_help = 2131952389;

    public static int help_what_product_do_you_need_help_with = 2131952390;

    public static int hidden = 2131952392;

    public static int hidden_accounts = 2131952393;

    public static int hidden_accounts_header_message = 2131952394;

    public static int hidden_direct = 2131952395;

    public static int hidden_from_total_net_wealth = 2131952396;

    public static int hidden_other_assets = 2131952397;

    /**
     * hide (2131952398) and show (2131953582) are separate codes. A toggle must choose one field
     * per state. The gap between them has no meaning, so flipping by arithmetic will not work.
     */
    public static int hide = 2131952398;

    public static int home = 2131952413;

    public static int home_loan_tooltip = 2131952431;

    public static int home_valuation_add_your_property_now = 2131952437;

    public static int home_valuation_no_thanks = 2131952438;

    public static int house = 2131952439;

    public static int house_address = 2131952440;

    public static int how_can_we_help = 2131952441;

    public static int huawei_app_identifier = 2131952443;

    public static int id_passport_number_title = 2131952448;

    public static int in_title = 2131952453;

    public static int inception_date = 2131952454;

    public static int info_centre = 2131952466;

    public static int information_widget_default_description = 2131952472;

    public static int initial_value = 2131952473;

    public static int insight_asset_allocation_key = 2131952479;

    public static int insight_master_class = 2131952481;

    public static int insight_master_class_key = 2131952482;

    public static int insight_net_wealth_breakdown_key = 2131952483;

    public static int instantly_live_chat = 2131952484;

    public static int last_updated_date = 2131952539;

    public static int liabilities = 2131952546;

    public static int link = 2131952547;

    public static int link_account = 2131952548;

    public static int link_account_completed = 2131952549;

    public static int link_account_confirming_details = 2131952550;

    public static int link_account_error = 2131952551;

    /**
     * The step codes sort by spelled-out name, not step order. step_four_of_four is 2131952552,
     * step_one_of_four is 2131952553, step_three_of_four is 2131952555 and step_two_of_four is
     * 2131952557. Sorting these values therefore does not give the flow order.
     */
    public static int link_account_step_four_of_four = 2131952552;

    public static int link_account_step_one_of_four = 2131952553;

    /**
     * Two step sets share one block: of_four and of_three entries interleave between 2131952552
     * and 2131952558. A caller must pick the set that matches the flow length, for example
     * step_two_of_three (2131952558) versus step_two_of_four (2131952557).
     */
    public static int link_account_step_one_of_three = 2131952554;

    public static int link_account_step_three_of_four = 2131952555;

    public static int link_account_step_three_of_three = 2131952556;

    public static int link_account_step_two_of_four = 2131952557;

    public static int link_account_step_two_of_three = 2131952558;

    public static int link_account_take_few_moments = 2131952559;

    public static int link_account_verifying_account = 2131952560;

    /**
     * link_accounts (2131952561) and link_account (2131952548) differ only by a plural s but are
     * 13 apart. Code that builds the field choice from a count must map to the right name
     * explicitly.
     */
    public static int link_accounts = 2131952561;

    public static int link_accounts_to_portfolio = 2131952562;

    public static int link_another_account = 2131952564;

    public static int link_cryptocurrency = 2131952565;

    public static int link_more = 2131952577;

    public static int link_more_message = 2131952578;

    public static int link_more_sbg_message = 2131952579;

    public static int link_sbsa_title = 2131952599;

    public static int linked = 2131952600;

    public static int linked_accounts = 2131952601;

    /**
     * The linked_ fields fill 2131952600 through 2131952610, with the four linked_list_ entries at
     * 2131952604 to 2131952607 in the middle. That is because the names sort that way, not because
     * those four form a nested set.
     */
    public static int linked_bank_group = 2131952602;

    public static int linked_institutions = 2131952603;

    public static int linked_list_direct = 2131952604;

    public static int linked_list_my_own = 2131952605;

    public static int linked_list_other_institutions = 2131952606;

    public static int linked_list_standard_bank_group = 2131952607;

    public static int linked_my_own = 2131952608;

    public static int linked_other = 2131952609;

    public static int linked_standard = 2131952610;

    public static int load_more_transactions = 2131952612;

    public static int login_register_validation_length_hint = 2131952670;

    public static int login_register_validation_numbers_hint = 2131952671;

    public static int login_title_format_text = 2131952679;

    public static int master_class_url = 2131952738;

    public static int may_take_a_few = 2131952762;

    /**
     * Each multi_factor text has a _single twin one higher: tile_text is 2131952889 with
     * 2131952890, and title_text is 2131952892 with 2131952893. A caller chooses between them by
     * count, and the +1 pattern holds only for these pairs.
     */
    public static int multi_factor_tile_text = 2131952889;

    public static int multi_factor_tile_text_single = 2131952890;

    public static int multi_factor_title = 2131952891;

    public static int multi_factor_title_text = 2131952892;

    public static int multi_factor_title_text_single = 2131952893;

    public static int my_360_channel_description = 2131952907;

    public static int my_360_channel_name = 2131952908;

    public static int my_360_terms_link = 2131952909;

    /**
     * The my_own_ group is fully contiguous: 20 fields on 20 numbers, from 2131952910 to
     * 2131952929. Even so, it ends exactly where name (2131952930) begins, so a range check on the
     * prefix would need updating if any name were added or renamed.
     */
    public static int my_own_amount_field = 2131952910;

    /**
     * Each my_own_ field that has an _error twin sits one below it, as here: amount_field is
     * 2131952910 and amount_field_error is 2131952911. Callers must still name the error field,
     * because current_value_error (2131952915) sits below current_value_field (2131952916), the
     * reverse order.
     */
    public static int my_own_amount_field_error = 2131952911;

    public static int my_own_asset = 2131952912;

    public static int my_own_changes_error = 2131952913;

    public static int my_own_changes_success = 2131952914;

    public static int my_own_current_value_error = 2131952915;

    public static int my_own_current_value_field = 2131952916;

    public static int my_own_description_field = 2131952917;

    public static int my_own_description_field_error = 2131952918;

    public static int my_own_inception_date_field = 2131952919;

    public static int my_own_inception_date_field_hint = 2131952920;

    public static int my_own_liability = 2131952921;

    public static int my_own_linking_header = 2131952922;

    public static int my_own_name_field = 2131952923;

    public static int my_own_name_field_error = 2131952924;

    public static int my_own_onshore_offshore_field = 2131952925;

    /**
     * This error code (2131952926) is unrelated in value to outstanding_amount (2131953067).
     * Validation that shows it must refer to this field by name.
     */
    public static int my_own_outstanding_amount_not_set_error = 2131952926;

    public static int my_own_protection = 2131952927;

    public static int my_own_save_changes = 2131952928;

    public static int my_own_subtype_field = 2131952929;

    public static int name = 2131952930;

    public static int navigation_home = 2131952934;

    public static int navigation_link_accounts = 2131952935;

    public static int navigation_more = 2131952937;

    public static int need_help = 2131952938;

    public static int net_wealth = 2131952943;

    public static int net_wealth_breakdown = 2131952944;

    public static int no_accounts_linked = 2131952951;

    public static int no_data = 2131952956;

    public static int no_linked_accounts_footer = 2131952958;

    public static int no_linked_accounts_header = 2131952959;

    public static int no_linked_accounts_message = 2131952960;

    public static int no_results_found = 2131952963;

    public static int no_results_found_description = 2131952964;

    public static int no_thanks = 2131952966;

    public static int no_transactions_found = 2131952967;

    public static int non_mfa_step_two_text = 2131952970;

    public static int non_sbg_to_sbg_success_message = 2131952971;

    /**
     * A field named none holds 2131952972, not zero. It is an ordinary code and must not be
     * treated as the "no code" marker a caller might use.
     */
    public static int none = 2131952972;

    /**
     * The of_ entries (2131952987 to 2131952989) and the _title entries, offshore_title
     * (2131952992) and onshore_title (2131953000), are separate from plain offshore and onshore.
     * Each wording has its own code.
     */
    public static int of_combined = 2131952987;

    public static int of_offshore = 2131952988;

    public static int of_onshore = 2131952989;

    public static int offshore = 2131952990;

    public static int offshore_title = 2131952992;

    public static int onshore = 2131952997;

    public static int onshore_offshore = 2131952999;

    public static int onshore_title = 2131953000;

    public static int ost_password = 2131953005;

    public static int ost_username = 2131953006;

    public static int other = 2131953039;

    public static int other_asset_or_liability = 2131953040;

    public static int other_asset_or_liability_description = 2131953041;

    public static int other_institutions = 2131953043;

    public static int other_institutions_description = 2131953044;

    public static int other_institutions_search_hint = 2131953045;

    public static int other_institutions_title = 2131953046;

    public static int out_title = 2131953066;

    public static int outstanding_amount = 2131953067;

    public static int passport_hint = 2131953069;

    public static int password_hint = 2131953072;

    public static int passwords_do_match = 2131953076;

    public static int phone_email_me_back = 2131953110;

    public static int physical_property = 2131953111;

    public static int please_note = 2131953226;

    public static int popular_sites_header = 2131953227;

    /**
     * The three product_detail_ codes are consecutive, 2131953247 to 2131953249. account_number
     * elsewhere is 2131951678, so a detail screen and a general screen use different codes for a
     * similarly named label.
     */
    public static int product_detail_account_number = 2131953247;

    public static int product_detail_date = 2131953248;

    public static int product_detail_institution_name = 2131953249;

    public static int product_link_success = 2131953250;

    public static int products_hide = 2131953253;

    public static int project_id = 2131953257;

    public static int property = 2131953260;

    public static int protection = 2131953261;

    public static int protection_type = 2131953262;

    public static int protection_type_linking = 2131953263;

    public static int purchase_price = 2131953264;

    public static int purchased_in = 2131953265;

    public static int quick_property_valuation = 2131953278;

    public static int quick_valuation = 2131953279;

    public static int rate_the_app = 2131953283;

    public static int rate_this_app_in_the_app_store = 2131953284;

    public static int register_digital_id_terms_and_conditions_url = 2131953306;

    public static int register_password_case_validation = 2131953309;

    public static int remove_menu_item = 2131953324;

    public static int remove_unmanaged_success = 2131953325;

    public static int rename = 2131953326;

    public static int rename_account = 2131953327;

    public static int save_and_invest = 2131953385;

    public static int save_password = 2131953394;

    public static int sbsa_account_separator = 2131953398;

    public static int sbsa_product_info = 2131953399;

    public static int search = 2131953400;

    public static int search_example_description = 2131953401;

    public static int search_example_title = 2131953402;

    public static int search_globally = 2131953403;

    public static int sectional_title_estate = 2131953411;

    public static int security_pin_fragment_title = 2131953415;

    public static int security_pin_help = 2131953416;

    public static int security_pin_help_contact = 2131953417;

    public static int security_pin_help_contact_number = 2131953418;

    public static int security_pin_help_fragment = 2131953419;

    public static int security_pin_help_header = 2131953420;

    public static int security_pin_help_message = 2131953421;

    public static int security_pin_resend = 2131953422;

    public static int security_pin_sent_title = 2131953423;

    public static int select_account_to_sign_in = 2131953425;

    public static int select_currency = 2131953426;

    public static int settings = 2131953446;

    public static int settings_balance_peek_title = 2131953447;

    public static int settings_change_email_confirm_label = 2131953449;

    public static int settings_change_email_confirm_match_validator = 2131953450;

    public static int settings_change_email_email_label = 2131953451;

    public static int settings_change_email_email_validator = 2131953452;

    public static int settings_change_email_password_empty_validator = 2131953454;

    public static int settings_change_email_password_label = 2131953455;

    public static int settings_change_email_success = 2131953456;

    public static int settings_change_email_title = 2131953457;

    /**
     * settings_change_password_ takes 9 consecutive numbers, 2131953458 through 2131953466, for 9
     * fields. Because of alphabetical order, new_label sits first and title last, regardless of
     * screen layout.
     */
    public static int settings_change_password_new_label = 2131953458;

    public static int settings_change_password_new_match_old_validator = 2131953459;

    public static int settings_change_password_new_repeat_label = 2131953460;

    public static int settings_change_password_old_label = 2131953461;

    public static int settings_change_password_old_validation = 2131953462;

    public static int settings_change_password_repeat_match_validation = 2131953463;

    public static int settings_change_password_repeat_validation = 2131953464;

    public static int settings_change_password_success = 2131953465;

    public static int settings_change_password_title = 2131953466;

    /**
     * Three positive-button codes exist for different dialogs: settings_dashboard_dialog_positive
     * (2131953467), settings_dashboard_name_edit_dialog_positive (2131953470) and
     * settings_preferredname_dialog_positive (2131953556). Each dialog must name its own field.
     */
    public static int settings_dashboard_dialog_positive = 2131953467;

    public static int settings_dashboard_name_edit_dialog_blurb = 2131953468;

    public static int settings_dashboard_name_edit_dialog_negative = 2131953469;

    public static int settings_dashboard_name_edit_dialog_positive = 2131953470;

    public static int settings_dashboard_name_edit_dialog_title = 2131953471;

    public static int settings_delete_dashboard_dialog_title = 2131953473;

    public static int settings_device_management_title = 2131953513;

    public static int settings_devices_dialog_unlink_title = 2131953516;

    public static int settings_display = 2131953518;

    public static int settings_display_currency = 2131953519;

    /**
     * The settings_edit_dashboard_ block is contiguous, 17 fields on 2131953520 through
     * 2131953536.
     */
    public static int settings_edit_dashboard_card_name = 2131953520;

    public static int settings_edit_dashboard_delete = 2131953521;

    public static int settings_edit_dashboard_delete_and_unlink = 2131953522;

    public static int settings_edit_dashboard_error_name_empty = 2131953523;

    public static int settings_edit_dashboard_error_name_too_long = 2131953524;

    public static int settings_edit_dashboard_footer_nodelete = 2131953525;

    public static int settings_edit_dashboard_linked_accounts_title = 2131953526;

    public static int settings_edit_dashboard_linked_cards_title = 2131953527;

    public static int settings_edit_dashboard_linked_ost_title = 2131953528;

    public static int settings_edit_dashboard_linked_products_title = 2131953529;

    /**
     * Each no_ entry sits four above a linked_ title: linked_accounts_title is 2131953526 and
     * no_accounts is 2131953530. That offset is only an accident of sorting and must not be used
     * to map one to the other.
     */
    public static int settings_edit_dashboard_no_accounts = 2131953530;

    public static int settings_edit_dashboard_no_cards = 2131953531;

    public static int settings_edit_dashboard_no_ost = 2131953532;

    public static int settings_edit_dashboard_no_products = 2131953533;

    public static int settings_edit_dashboard_online_trading = 2131953534;

    public static int settings_edit_dashboard_ost_expired = 2131953535;

    public static int settings_edit_dashboard_title = 2131953536;

    public static int settings_home_devices_unlink = 2131953538;

    public static int settings_home_email_title = 2131953539;

    public static int settings_home_manage_details_title = 2131953540;

    public static int settings_home_name_title = 2131953541;

    public static int settings_home_ost_title = 2131953542;

    public static int settings_home_password_title = 2131953543;

    public static int settings_home_sbg_title = 2131953544;

    public static int settings_home_wealth_app_title = 2131953545;

    public static int settings_home_webtrader_title = 2131953546;

    public static int settings_link_profile = 2131953547;

    public static int settings_no_dashboards = 2131953549;

    public static int settings_ost_url = 2131953550;

    public static int settings_personal_url = 2131953551;

    public static int settings_pref_name_invalid = 2131953552;

    public static int settings_pref_name_success = 2131953553;

    public static int settings_preferredname_dialog_blurb = 2131953554;

    public static int settings_preferredname_dialog_negative = 2131953555;

    public static int settings_preferredname_dialog_positive = 2131953556;

    public static int settings_preferredname_dialog_title = 2131953557;

    public static int settings_sign_in_preferences = 2131953559;

    public static int settings_tnc_ost_subtitle = 2131953561;

    public static int settings_tnc_personal_subtitle = 2131953562;

    public static int settings_tnc_title = 2131953563;

    public static int settings_tnc_webtrader_subtitle = 2131953564;

    public static int settings_use_fingerprint_title = 2131953568;

    public static int settings_wealth_app_url = 2131953569;

    public static int settings_webtrader_url = 2131953571;

    public static int show = 2131953582;

    public static int sign_in = 2131953592;

    public static int sign_in_required = 2131953595;

    public static int sms_text = 2131953604;

    /**
     * The general code (2131953607) and stl_something_went_wrong_please_try_again (2131953727) are
     * separate. Screens in the stl_ group use the latter.
     */
    public static int something_went_wrong_please_try_again = 2131953607;

    public static int something_went_wrong_while_attempting_to_retrieve_your_property_valuation = 2131953609;

    public static int speak_to_our_team_of_experts_text = 2131953628;

    public static int standard_bank_app = 2131953634;

    public static int standard_bank_group = 2131953635;

    public static int standard_bank_group_description = 2131953636;

    public static int start_auto_sign_in = 2131953643;

    /**
     * The stl_ group is the largest contiguous run: 89 fields on the 89 numbers from 2131953652 to
     * 2131953740. It is still laid out by name, so stl_a_copy_of_the_deceased comes first.
     */
    public static int stl_a_copy_of_the_deceased = 2131953652;

    public static int stl_an_estate_officer_will_be_assigned_to_help_you_through_the_process = 2131953653;

    public static int stl_are_you_sure_you_want_to_delete_this_report = 2131953654;

    public static int stl_before_you_begin_we_listed_a_few_crucial_items = 2131953655;

    public static int stl_camera = 2131953656;

    public static int stl_cancel = 2131953657;

    public static int stl_contact_details = 2131953658;

    public static int stl_contact_number = 2131953659;

    public static int stl_contact_us = 2131953660;

    public static int stl_dear_client = 2131953661;

    public static int stl_dear_content = 2131953662;

    public static int stl_death_certificate = 2131953663;

    public static int stl_death_certificate_you_received = 2131953664;

    public static int stl_deceased_city = 2131953665;

    public static int stl_deceased_details = 2131953666;

    public static int stl_deceased_estates = 2131953667;

    public static int stl_deceased_first_name = 2131953668;

    public static int stl_deceased_home_address = 2131953669;

    public static int stl_deceased_id_number = 2131953670;

    public static int stl_deceased_id_or_passport_number = 2131953671;

    public static int stl_deceased_last_name = 2131953672;

    public static int stl_deceased_passport = 2131953673;

    /**
     * The stl_deceased_please_capture_ codes run from 2131953674 to 2131953683 in name order:
     * city, id, last_name, name, passport, postal_code, street_name, street_number, suburb,
     * valid_sa_id. That order does not match any form's field order.
     */
    public static int stl_deceased_please_capture_city = 2131953674;

    public static int stl_deceased_please_capture_id = 2131953675;

    public static int stl_deceased_please_capture_last_name = 2131953676;

    public static int stl_deceased_please_capture_name = 2131953677;

    public static int stl_deceased_please_capture_passport = 2131953678;

    public static int stl_deceased_please_capture_postal_code = 2131953679;

    public static int stl_deceased_please_capture_street_name = 2131953680;

    public static int stl_deceased_please_capture_street_number = 2131953681;

    public static int stl_deceased_please_capture_suburb = 2131953682;

    public static int stl_deceased_please_capture_valid_sa_id = 2131953683;

    public static int stl_deceased_postal_code = 2131953684;

    public static int stl_deceased_street_name = 2131953685;

    public static int stl_deceased_street_number = 2131953686;

    public static int stl_deceased_suburb = 2131953687;

    public static int stl_delete = 2131953688;

    public static int stl_department = 2131953689;

    public static int stl_document_uploaded = 2131953690;

    public static int stl_email_address = 2131953691;

    public static int stl_folder = 2131953692;

    public static int stl_for_any_further_assistance = 2131953693;

    public static int stl_full_name_and_last_name = 2131953694;

    public static int stl_gallery = 2131953695;

    public static int stl_id_label = 2131953696;

    public static int stl_id_number = 2131953697;

    public static int stl_id_or_passport = 2131953698;

    public static int stl_id_passport_number = 2131953699;

    public static int stl_if_your_loved_one_estate_is_with_standard_bank = 2131953700;

    public static int stl_incomplete = 2131953701;

    public static int stl_jpg_png_pdf_maximum_file_size = 2131953702;

    public static int stl_last_name = 2131953703;

    public static int stl_life_events = 2131953704;

    public static int stl_life_events_more_item = 2131953705;

    /**
     * The 3 in the name sets no limit anywhere in this class. The field holds only 2131953706, so
     * any size check has to be coded by the caller.
     */
    public static int stl_maximum_file_size_3mb_exceeded = 2131953706;

    public static int stl_need_help = 2131953707;

    public static int stl_need_help_contact_number = 2131953708;

    public static int stl_no_file_selected_error = 2131953709;

    public static int stl_of_home_affairs = 2131953710;

    public static int stl_ok = 2131953711;

    public static int stl_passport = 2131953712;

    public static int stl_passport_label = 2131953713;

    public static int stl_permission_denied = 2131953714;

    public static int stl_please_capture_contact_number = 2131953715;

    public static int stl_please_capture_id_or_passport_number = 2131953716;

    public static int stl_please_capture_relationship = 2131953717;

    public static int stl_please_capture_valid_email_address = 2131953718;

    public static int stl_please_select_file_to_upload = 2131953719;

    public static int stl_relationship_to_deceased = 2131953720;

    public static int stl_report_a_death = 2131953721;

    public static int stl_report_a_deceased_estate_to_STL_EDC = 2131953722;

    public static int stl_residential_address_of_deceased = 2131953723;

    public static int stl_saved_report_item_last_modified = 2131953724;

    public static int stl_saved_report_item_title = 2131953725;

    public static int stl_saved_reports = 2131953726;

    public static int stl_something_went_wrong_please_try_again = 2131953727;

    public static int stl_successfully_uploaded = 2131953728;

    public static int stl_supported_file_types = 2131953729;

    public static int stl_thank_you = 2131953730;

    public static int stl_to_complete_the_estate_onboarding = 2131953731;

    public static int stl_to_complete_the_estate_reporting_process = 2131953732;

    public static int stl_upload_a_copy_of_the_death_certificate = 2131953733;

    public static int stl_upload_death_certificate = 2131953734;

    public static int stl_weekdays_time_period = 2131953735;

    public static int stl_what_you_need_report_death = 2131953736;

    public static int stl_your_details = 2131953737;

    public static int stl_your_estate_officer_will_contact_you = 2131953738;

    public static int stl_your_first_name = 2131953739;

    public static int stl_your_report_has_been_saved = 2131953740;

    public static int successful_show_message = 2131953767;

    public static int talk_to_a_my360_expert = 2131953781;

    public static int talk_to_an_expert = 2131953782;

    public static int terms_and_conditions_clickable = 2131953794;

    public static int terms_and_conditions_link = 2131953797;

    public static int terms_and_conditions_substring = 2131953801;

    public static int terms_heading = 2131953802;

    /**
     * This long-named entry (2131953805) and currency_selector_disclaimer (2131952040) are
     * distinct codes, even though both relate to currency selection by name.
     */
    public static int the_selected_currency_will_be_set_as_the_default_display_currency_for_my360 = 2131953805;

    public static int third_party_header_format_string = 2131953806;

    public static int total_assets = 2131953833;

    public static int total_net_wealth_title = 2131953837;

    public static int total_value = 2131953839;

    public static int track_an_estate_url = 2131953840;

    public static int transaction_history = 2131953847;

    public static int try_again = 2131953887;

    public static int unknown = 2131953899;

    /**
     * unlink (2131953900), unlink_confirm_message (2131953901) and unlink_successful (2131953902)
     * are adjacent, while yes_unlink is 2131954024. A confirm flow uses fields from both ends of
     * the table.
     */
    public static int unlink = 2131953900;

    public static int unlink_confirm_message = 2131953901;

    public static int unlink_successful = 2131953902;

    public static int updated_terms_alert_text = 2131953908;

    public static int use_wealth_app_message = 2131953909;

    public static int user_accounts_busy_linking_message = 2131953910;

    public static int user_accounts_busy_linking_time_message = 2131953911;

    public static int verify_credentials_consent = 2131953918;

    public static int verify_credentials_header = 2131953919;

    public static int verify_credentials_subtitle = 2131953920;

    /**
     * The walk_through_ group is contiguous, with 14 fields on 2131953958 through 2131953971.
     * Within it, step_four_content (2131953963) comes before step_one_content (2131953965), so
     * step order cannot come from sorting values.
     */
    public static int walk_through = 2131953958;

    public static int walk_through_back = 2131953959;

    public static int walk_through_got_it = 2131953960;

    public static int walk_through_info_robo_content = 2131953961;

    public static int walk_through_info_robo_title = 2131953962;

    public static int walk_through_info_step_four_content = 2131953963;

    public static int walk_through_info_step_four_title = 2131953964;

    public static int walk_through_info_step_one_content = 2131953965;

    public static int walk_through_info_step_one_title = 2131953966;

    public static int walk_through_info_step_three_content = 2131953967;

    public static int walk_through_info_step_three_title = 2131953968;

    public static int walk_through_info_step_two_content = 2131953969;

    public static int walk_through_info_step_two_title = 2131953970;

    public static int walk_through_next = 2131953971;

    /**
     * A name ending in authority still holds a plain int, 2131953979 here, not an authority
     * string. Anything needing the text must resolve the code elsewhere.
     */
    public static int wealth_camera_authority = 2131953979;

    public static int wealth_international = 2131953980;

    public static int wealth_international_login_title_text = 2131953981;

    public static int wealth_settings_devices_title = 2131953983;

    public static int wealth_settings_tnc_title = 2131953984;

    public static int wealth_summary_pdf_error = 2131953985;

    public static int wealth_whitelabel_settings_sbid_title = 2131953986;

    public static int webtrader_password = 2131953991;

    public static int webtrader_username = 2131953993;

    public static int whatsapp_url = 2131953995;

    public static int whatsapp_us = 2131953996;

    public static int whitelabel_settings_change_email_blurb = 2131954003;

    public static int whitelabel_settings_change_password_header_label = 2131954004;

    public static int whitelabel_settings_delete_dashboard_dialog_prompt = 2131954005;

    public static int whitelabel_settings_devices_dialog_unlink_prompt = 2131954006;

    /**
     * The field holds only 2131954010, not a phone number. security_pin_help_contact_number
     * (2131953418) is likewise just a code.
     */
    public static int wi_on_call_number = 2131954010;

    public static int wills_card_title = 2131954015;

    public static int wills_sub_text = 2131954017;

    public static int yes_link_more = 2131954023;

    public static int yes_unlink = 2131954024;

    public static int yodlee_101_fastlink_url = 2131954025;

    public static int yodlee_data_not_available_error_message = 2131954028;

    /**
     * The table ends at the highest value, 2131954029.
     */
    public static int yodlee_unexpected_error_message = 2131954029;
}

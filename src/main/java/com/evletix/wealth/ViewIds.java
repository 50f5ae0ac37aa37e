/*
 * Holds a second flat table of named int values, 290 public static fields, with no methods. Field
 * names keep their letter case as written, such as clientDetailsFragment beside snake_case names,
 * and Java matches them exactly. As in LayoutIds, the fields are not final, so they are not
 * constant expressions, cannot serve as switch case labels and can be reassigned by any code at
 * run time.
 */
package com.evletix.wealth;

/**
 * Abstract only to block direct instantiation, since every member is static. The 290 values are
 * distinct and rise strictly in declaration order, from 2131296405 to 2131299429. That whole range
 * lies below LayoutIds, so a value read from one class never equals a value from the other.
 */
public abstract class ViewIds {
    /**
     * Each action_ name spells out a pair of other fields in this class, here
     * clientDetailsFragment and deceasedDetailsFragment, but the values carry no link. This field
     * is 2131296405 while those are 2131296897 and 2131297078. The pairing exists only in the
     * names, and renaming one field does not update the other.
     */
    public static int action_clientDetailsFragment_to_deceasedDetailsFragment = 2131296405;
    public static int action_deceasedDetailsFragment_to_uploadDeathCertificateFragment = 2131296422;
    public static int action_home = 2131296446;
    public static int action_link_accounts = 2131296463;
    public static int action_more = 2131296475;
    public static int action_reportDeathFragment_to_clientDetailsFragment = 2131296491;
    public static int action_save_and_invest = 2131296498;
    public static int action_settings_next = 2131296509;
    public static int action_uploadDeathCertificateFragment_to_thankYouFragment = 2131296515;
    public static int action_walkThroughRoboFragment_to_walkThroughStepThreeFragment = 2131296517;
    public static int action_walkThroughStepOneFragment_to_walkThroughStepTwoFragment = 2131296518;
    /**
     * Two action_ fields start from walkThroughStepTwoFragment: this one at 2131296519 and the
     * next at 2131296520. They differ only in the target part of the name. Swapping them still
     * compiles, so the names are the only guard against mixing them up.
     */
    public static int action_walkThroughStepTwoFragment_to_walkThroughRoboFragment = 2131296519;
    public static int action_walkThroughStepTwoFragment_to_walkThroughStepThreeFragment = 2131296520;
    /**
     * Shares its name with LayoutIds.activity_dashboard but holds 2131296535 instead of
     * 2131492914. Each reference must name its class, because picking the wrong class silently
     * yields the other table's value.
     */
    public static int activity_dashboard = 2131296535;
    public static int announcementRoboFragment = 2131296599;
    public static int appbar = 2131296613;
    public static int bottom_divider = 2131296708;
    /**
     * bottom_navigation, bottom_navigation_view and bottom_navigation_walk_through are three
     * separate fields at 2131296713, 2131296721 and 2131296722. The middle one also exists in
     * LayoutIds, where it holds 2131492985.
     */
    public static int bottom_navigation = 2131296713;
    public static int bottom_navigation_view = 2131296721;
    public static int bottom_navigation_walk_through = 2131296722;
    public static int bottom_section = 2131296724;
    public static int call_back_header = 2131296809;
    public static int call_back_logo = 2131296810;
    public static int cancel_btn = 2131296815;
    public static int capture_id_container = 2131296827;
    public static int capture_id_form = 2131296828;
    public static int capture_id_fragment_container = 2131296830;
    public static int capture_id_submit_button = 2131296832;
    public static int capture_password_progress_bar = 2131296833;
    /**
     * Camel-case fields with a Fragment suffix, like this one, are the sources and targets spelled
     * inside the action_ names above. For example,
     * action_reportDeathFragment_to_clientDetailsFragment, at 2131296491, names this field and
     * reportDeathFragment, which holds 2131298397.
     */
    public static int clientDetailsFragment = 2131296897;
    public static int confirm_id_number = 2131296939;
    public static int contact_number_container = 2131296967;
    public static int contact_us_recycler_view = 2131296970;
    public static int contacts_progress = 2131296971;
    public static int content_view = 2131296980;
    public static int currency_image = 2131297012;
    public static int currency_item_content = 2131297014;
    public static int currency_name = 2131297017;
    public static int cv_call_back_button = 2131297036;
    public static int cv_faq_button = 2131297037;
    public static int cv_speak_to_financial_advisor_back_button = 2131297042;
    public static int cv_whatsapp_button = 2131297043;
    public static int cv_wills = 2131297044;
    public static int dashboard_tiles_layout = 2131297055;
    public static int deceasedDetailsFragment = 2131297078;
    public static int deceased_details_process_widget = 2131297079;
    public static int default_detail_view = 2131297084;
    public static int detail = 2131297099;
    public static int device_title = 2131297101;
    public static int device_unlink = 2131297102;
    public static int error_result = 2131297243;
    public static int faq_header = 2131297274;
    public static int faq_logo = 2131297275;
    /**
     * The four feature_toggles fields take the consecutive values 2131297289 through 2131297292.
     * The sign_out group further down skips one value between sign_out at 2131298684 and
     * sign_out_arrow at 2131298686, so such groups cannot be assumed to have no gaps.
     */
    public static int feature_toggles = 2131297289;
    public static int feature_toggles_arrow = 2131297290;
    public static int feature_toggles_icon = 2131297291;
    public static int feature_toggles_textView = 2131297292;
    public static int fragment_container_my360_settings = 2131297347;
    public static int fragment_container_view = 2131297349;
    public static int get_prospect_details_error = 2131297371;
    public static int heading_tv = 2131297441;
    public static int help_cancel = 2131297443;
    public static int help_icon = 2131297450;
    public static int help_textView = 2131297452;
    /**
     * The seven home_drawer_ fields take the consecutive values 2131297478 through 2131297484.
     * Like the rest of the class they are sorted by name, so back_to_standard_bank gets the lowest
     * value and stl the highest.
     */
    public static int home_drawer_back_to_standard_bank = 2131297478;
    public static int home_drawer_close = 2131297479;
    public static int home_drawer_help = 2131297480;
    public static int home_drawer_master_class_videos = 2131297481;
    public static int home_drawer_rate_app = 2131297482;
    public static int home_drawer_settings = 2131297483;
    public static int home_drawer_stl = 2131297484;
    public static int ic_bell_count = 2131297512;
    public static int id_number_field = 2131297517;
    public static int id_number_rb = 2131297518;
    public static int id_or_passport = 2131297519;
    public static int id_passport_group = 2131297520;
    public static int imageView = 2131297527;
    public static int info_centre = 2131297555;
    public static int info_icon = 2131297559;
    public static int infocentre_contactus_switch = 2131297561;
    public static int infocentre_contactus_switch_header = 2131297562;
    public static int infocentre_phone_icon = 2131297563;
    public static int infocentre_rate_icon = 2131297564;
    public static int infocentre_showlocal = 2131297565;
    public static int inter_app_progress = 2131297588;
    public static int item_content = 2131297630;
    public static int labelView = 2131297675;
    public static int layout_consent_toggle = 2131297683;
    /**
     * Also declared in LayoutIds, where it holds 2131493249 instead of 2131297703.
     */
    public static int life_events_fragment = 2131297703;
    public static int life_events_recycler = 2131297704;
    public static int link_accounts = 2131297738;
    public static int link_profile = 2131297744;
    public static int logo = 2131297833;
    public static int master = 2131297868;
    public static int master_class_videos_arrow = 2131297869;
    public static int master_class_videos_icon = 2131297870;
    public static int master_class_videos_textView = 2131297871;
    public static int more_fragment = 2131297938;
    public static int my360_settings_recycler_view = 2131297970;
    /**
     * The three nav_host_fragment fields sit at 2131297984, 2131297987 and 2131297988. The gap of
     * three after the first shows the values are not a simple sequence, so each must be read by
     * name rather than derived from another.
     */
    public static int nav_host_fragment = 2131297984;
    public static int nav_host_fragment_report_death = 2131297987;
    public static int nav_host_fragment_saved_reports = 2131297988;
    public static int navigation = 2131298007;
    public static int need_help = 2131298015;
    public static int need_help_parent_layout = 2131298016;
    public static int no_accounts_linked = 2131298038;
    public static int no_result_arrow = 2131298040;
    public static int no_result_icon = 2131298041;
    public static int not_enabled_fragment = 2131298048;
    public static int notification_icon = 2131298051;
    public static int option_camera = 2131298096;
    public static int option_folder = 2131298101;
    public static int option_gallery = 2131298102;
    public static int options_heading = 2131298110;
    public static int ost_preference = 2131298112;
    public static int passport_number_rb = 2131298231;
    public static int password_et = 2131298232;
    public static int personal_preference = 2131298282;
    public static int progressBar = 2131298324;
    public static int progress_view = 2131298336;
    public static int radio_button = 2131298361;
    public static int rate_app_arrow = 2131298363;
    public static int rate_app_icon = 2131298364;
    public static int rate_app_textView = 2131298365;
    public static int relativeLayout = 2131298389;
    public static int reportDeathFragment = 2131298397;
    /**
     * report_content through report_death_title run from 2131298398 to 2131298402, but
     * report_fullname_surname sits at 2131298404, after one skipped value.
     */
    public static int report_content = 2131298398;
    public static int report_death_certificate = 2131298399;
    public static int report_death_image_icon = 2131298400;
    public static int report_death_nav_graph_xml = 2131298401;
    public static int report_death_title = 2131298402;
    public static int report_fullname_surname = 2131298404;
    public static int residential_address = 2131298407;
    public static int robo_fragment = 2131298440;
    public static int robo_nav_host_fragment = 2131298442;
    public static int save_btn = 2131298469;
    public static int sbg_progress_indicator = 2131298483;
    public static int sbg_tool_bar = 2131298484;
    public static int search_example = 2131298543;
    public static int search_example_description = 2131298544;
    public static int search_example_title = 2131298545;
    public static int security_header_description = 2131298567;
    public static int security_pin_header = 2131298568;
    public static int security_pin_help_contact_number = 2131298569;
    public static int security_pin_help_phone_icon = 2131298570;
    public static int settings_account_name = 2131298597;
    public static int settings_account_number = 2131298598;
    public static int settings_balance_peek = 2131298599;
    /**
     * The settings_change_email_ and settings_change_password_ fields fill 2131298600 through
     * 2131298606 in one unbroken run. settings_confirm_dialog_ and settings_container continue
     * that run up to 2131298611.
     */
    public static int settings_change_email_email = 2131298600;
    public static int settings_change_email_email_confirm = 2131298601;
    public static int settings_change_email_password = 2131298602;
    public static int settings_change_password_new = 2131298603;
    public static int settings_change_password_new_repeat = 2131298604;
    public static int settings_change_password_old = 2131298605;
    public static int settings_change_password_validation = 2131298606;
    public static int settings_confirm_dialog_label = 2131298607;
    public static int settings_confirm_dialog_negative = 2131298608;
    public static int settings_confirm_dialog_positive = 2131298609;
    public static int settings_confirm_dialog_title = 2131298610;
    public static int settings_container = 2131298611;
    public static int settings_devices_error_view = 2131298622;
    public static int settings_devices_progress_bar = 2131298623;
    public static int settings_devices_recycler_view = 2131298624;
    public static int settings_email_preference = 2131298644;
    public static int settings_heading = 2131298645;
    public static int settings_icon = 2131298646;
    public static int settings_manage_details_preference = 2131298647;
    public static int settings_name_preference = 2131298648;
    public static int settings_password_preference = 2131298649;
    /**
     * The seven settings_preferredname_dialog_ fields run from 2131298650 through 2131298656 with
     * no gaps. They come right after settings_password_preference, which holds 2131298649.
     */
    public static int settings_preferredname_dialog_button_negative = 2131298650;
    public static int settings_preferredname_dialog_button_positive = 2131298651;
    public static int settings_preferredname_dialog_header = 2131298652;
    public static int settings_preferredname_dialog_input = 2131298653;
    public static int settings_preferredname_dialog_layout_main = 2131298654;
    public static int settings_preferredname_dialog_progress_view = 2131298655;
    public static int settings_preferredname_dialog_text_message = 2131298656;
    public static int settings_textView = 2131298660;
    public static int settings_tnc_progressbar = 2131298661;
    public static int settings_tnc_textview = 2131298662;
    public static int settings_tnc_webview = 2131298663;
    public static int settings_unlink_dialog_header = 2131298664;
    public static int settings_use_fingerprint = 2131298665;
    public static int settings_use_fingerprint_switch = 2131298666;
    public static int sign_out = 2131298684;
    public static int sign_out_arrow = 2131298686;
    public static int sign_out_icon = 2131298687;
    public static int sign_out_textView = 2131298688;
    public static int speak_to_financial_advisor_header = 2131298721;
    public static int speak_to_financial_advisor_logo = 2131298722;
    /**
     * From here the stl_ fields take every value from 2131298786 to 2131298834 without a gap, 49
     * fields in all. stl_error_view and stl_fragment, inside this run, reuse names from LayoutIds,
     * where they hold different values.
     */
    public static int stl_add_img = 2131298786;
    public static int stl_client_id_passport_group = 2131298787;
    public static int stl_client_id_rb = 2131298788;
    public static int stl_client_passport_rb = 2131298789;
    public static int stl_contact_number_field = 2131298790;
    public static int stl_content = 2131298791;
    public static int stl_dear_client = 2131298792;
    public static int stl_death_cert_title = 2131298793;
    public static int stl_deceased_city_field = 2131298794;
    public static int stl_deceased_id_number_field = 2131298795;
    public static int stl_deceased_id_passport_group = 2131298796;
    public static int stl_deceased_id_rb = 2131298797;
    public static int stl_deceased_name_field = 2131298798;
    public static int stl_deceased_passport_rb = 2131298799;
    public static int stl_deceased_postal_code_field = 2131298800;
    public static int stl_deceased_street_name_field = 2131298801;
    public static int stl_deceased_street_number_field = 2131298802;
    public static int stl_deceased_suburb_field = 2131298803;
    public static int stl_deceased_surname_field = 2131298804;
    public static int stl_email_field = 2131298805;
    public static int stl_error_view = 2131298806;
    public static int stl_file_size_error_tv = 2131298807;
    public static int stl_fragment = 2131298808;
    public static int stl_icon = 2131298809;
    public static int stl_id_number_field = 2131298810;
    public static int stl_id_password_label = 2131298811;
    public static int stl_image_icon = 2131298812;
    public static int stl_incomplete_reports_recycler = 2131298813;
    public static int stl_life_event_holder = 2131298814;
    public static int stl_name_field = 2131298815;
    public static int stl_need_help = 2131298816;
    public static int stl_option_content = 2131298817;
    public static int stl_option_image = 2131298818;
    public static int stl_option_title = 2131298819;
    public static int stl_passport_field = 2131298820;
    public static int stl_process_widget = 2131298821;
    public static int stl_relationship_field = 2131298822;
    public static int stl_report_death_delete = 2131298823;
    public static int stl_report_death_delete_image = 2131298824;
    public static int stl_report_death_progress_deleting = 2131298825;
    public static int stl_report_death_sow = 2131298826;
    public static int stl_saved_report_holder = 2131298827;
    public static int stl_saved_reports_title = 2131298828;
    public static int stl_surname_field = 2131298829;
    public static int stl_textView = 2131298830;
    public static int stl_title = 2131298831;
    public static int stl_try_again = 2131298832;
    public static int stl_upload_death_cert_action = 2131298833;
    public static int stl_weekdays_time_period = 2131298834;
    /**
     * sub_title at 2131298844 and subtitle at 2131298854 differ only by an underscore and hold
     * different values. A typo between them compiles and reads the wrong value.
     */
    public static int sub_title = 2131298844;
    public static int subtitle = 2131298854;
    public static int switch_consent = 2131298870;
    public static int tab_layout = 2131298877;
    public static int terms_and_conditions = 2131298896;
    public static int text = 2131298908;
    /**
     * thankYouFragment and the four thank_you_ fields after it take 2131298946 through 2131298950
     * in a row. action_uploadDeathCertificateFragment_to_thankYouFragment refers to this field
     * only by spelling.
     */
    public static int thankYouFragment = 2131298946;
    public static int thank_you_check_img = 2131298947;
    public static int thank_you_content = 2131298948;
    public static int thank_you_further_assist = 2131298949;
    public static int thank_you_success = 2131298950;
    public static int title = 2131298970;
    public static int top_divider = 2131298985;
    public static int top_guideline = 2131298986;
    public static int top_section = 2131298987;
    public static int try_again = 2131299006;
    public static int tv_infocentre_description = 2131299117;
    public static int tv_infocentre_heading = 2131299118;
    public static int tv_infocentre_rate_heading = 2131299119;
    public static int tv_verify_credentials_consent = 2131299227;
    /**
     * The four unlabeled_edit_text_ fields take the consecutive values 2131299244 through
     * 2131299247.
     */
    public static int unlabeled_edit_text_root = 2131299244;
    public static int unlabeled_edit_text_show_hide = 2131299245;
    public static int unlabeled_edit_text_text_input_layout = 2131299246;
    public static int unlabeled_edit_text_value = 2131299247;
    public static int uploadDeathCertificateFragment = 2131299264;
    public static int upload_death_cert_caption = 2131299265;
    public static int upload_death_cert_cv = 2131299266;
    public static int upload_death_cert_options_container = 2131299267;
    public static int upload_death_cert_process_widget = 2131299268;
    /**
     * The field with the same name in LayoutIds holds 2131493566, not 2131299269.
     */
    public static int upload_death_certification_options = 2131299269;
    public static int verify_container = 2131299310;
    public static int verify_credentials_subtitle = 2131299311;
    public static int verify_credentials_title = 2131299312;
    public static int view_pager = 2131299343;
    /**
     * walkThroughRoboFragment and the three walkThroughStep fragment fields take 2131299359
     * through 2131299362. The action_walkThrough fields near the top name them in pairs but hold
     * unrelated values, from 2131296517 to 2131296520.
     */
    public static int walkThroughRoboFragment = 2131299359;
    public static int walkThroughStepOneFragment = 2131299360;
    public static int walkThroughStepThreeFragment = 2131299361;
    public static int walkThroughStepTwoFragment = 2131299362;
    public static int walk_through_close = 2131299363;
    public static int walk_through_info_container = 2131299366;
    /**
     * The four walk_through_step_..._walk_through_component fields run from 2131299372 through
     * 2131299375 and are sorted by spelling. So four comes first and two comes last, and the value
     * order does not match the step numbers.
     */
    public static int walk_through_step_four_walk_through_component = 2131299372;
    public static int walk_through_step_one_walk_through_component = 2131299373;
    public static int walk_through_step_three_walk_through_component = 2131299374;
    public static int walk_through_step_two_walk_through_component = 2131299375;
    public static int walk_through_vav_graph = 2131299376;
    public static int warning_sign = 2131299378;
    public static int wealth_app_preference = 2131299381;
    public static int webtrader_preference = 2131299397;
    public static int whatsapp_header = 2131299414;
    public static int whatsapp_logo = 2131299415;
    /**
     * wills_header and wills_logo close the table at 2131299428 and 2131299429, the largest values
     * in the class.
     */
    public static int wills_header = 2131299428;
    public static int wills_logo = 2131299429;
}

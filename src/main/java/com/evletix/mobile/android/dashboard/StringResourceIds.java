/*
 * Holds integer string resource ids for the dashboard module as public static fields, grouped by
 * screen or feature under section comments. Code reads them by name, as in
 * StringResourceIds.label_messages. Each value is a literal typed into the class, so nothing here
 * ties a field to a resource by name. An Android call such as Context.getString resolves an id
 * only if the number matches a string in the app's resource table. The class is abstract and
 * declares no methods, so it is never instantiated directly and serves only as a holder for the
 * fields.
 */
package com.evletix.mobile.android.dashboard;

/**
 * Contains references to string resource IDs used by the dashboard module.
 */
public abstract class StringResourceIds {
    /**
     * Like every field in the class, this one is static but not final, so it is not a compile-time
     * constant. It cannot be used as a switch case label, and reads are not inlined into other
     * classes, so any assignment to it made elsewhere is seen by later readers.
     */
    public static int dashboard_section_more_menu_label = 2131952060;

    //Explore Products
    public static int explore_products_section_more_menu_label = 2131952226;

    //Security
    public static int security_section_more_menu_label = 2131953424;

    //Preferences
    public static int preferences_section_more_menu_label = 2131953240;

    //Legal
    public static int legal_section_more_menu_label = 2131952544;

    /**
     * The content_description_* and label_* names come in pairs for help centre, add-on store,
     * explore products and, further down, messages. The description values lie between 2131952007
     * and 2131952015.
     */
    public static int content_description_help_centre = 2131952011;

    /**
     * The four label_* values are consecutive and rise in the same order as their names sort:
     * add_on_store 2131952532, explore_products 2131952533, help_centre 2131952534, messages
     * 2131952535.
     */
    public static int label_help_centre = 2131952534;

    public static int content_description_add_on_store = 2131952007;

    public static int label_add_on_store = 2131952532;

    public static int content_description_explore_products = 2131952010;

    public static int label_explore_products = 2131952533;

    // Messages
    public static int messaging_preferences_title = 2131952778;
    /**
     * Counting the title above, the six messaging ids run down one apart from 2131952778 to
     * 2131952773, so none of them shares a value with another.
     */
    public static int messaging_preferences_operational = 2131952777;
    public static int messaging_preferences_marketing = 2131952776;
    public static int messaging_preferences_instructions = 2131952775;
    public static int messaging_action_row_title = 2131952774;
    public static int messaging_action_row_sub_title = 2131952773;
    public static int content_description_messages = 2131952015;
    public static int label_messages = 2131952535;

    public static int supporting_documents = 2131953770;

    // About
    public static int additional_information = 2131951719;
    public static int info_block_message = 2131952465;

    /**
     * These two ids differ by one, 2131953287 and 2131953288. Both are plain ints, so passing the
     * wrong one shows a different string with no compile error.
     */
    public static int reason_for_change_bottom_sheet = 2131953287;
    public static int reason_for_changes = 2131953288;

    // Toolbars
    public static int dashboard_list_title = 2131952059;
    /**
     * dashboard_selector at 2131952061 is one above dashboard_section_more_menu_label at
     * 2131952060, which is one above dashboard_list_title at 2131952059.
     */
    public static int dashboard_selector = 2131952061;

    //EditSource of funds
    public static int edit_source_of_funds_amount_label = 2131952170;
    /**
     * The amount error message id is one below the amount label id, 2131952169 against 2131952170.
     * select_reason belongs to this group by position only, and its value 2131953436 lies far from
     * both.
     */
    public static int edit_source_of_funds_amount_error_message = 2131952169;
    public static int select_reason = 2131953436;

    /**
     * The edit dashboard list title, info block and prompt ids are three distinct values:
     * 2131952151, 2131952149 and 2131952150.
     */
    public static int edit_dashboard_list_title = 2131952151;
    public static int edit_dashboard_list_info_block_message = 2131952149;
    public static int edit_dashboard_list_prompt_message = 2131952150;
    public static int edit_dashboard_button_label = 2131952147;
    public static int done_edit_dashboard_button_label = 2131952134;
    /**
     * The select dashboard header and tooltip ids are consecutive, 2131953427 and 2131953428.
     */
    public static int select_dashboard_header_text = 2131953427;
    public static int select_dashboard_tooltip_text = 2131953428;
    public static int edit_personal_details_info_block_message = 2131952167;
    /**
     * The first, middle and last name reason-change labels are three separate ids (2131952266,
     * 2131952780 and 2131952538) rather than one shared label, so each name field has its own id.
     */
    public static int first_name_reason_change_label = 2131952266;
    public static int middle_name_reason_change_label = 2131952780;
    public static int last_name_reason_change_label = 2131952538;
    public static int marriage_reason_for_change = 2131952737;
    public static int divorce_reason_for_change = 2131952130;
    /**
     * The four source_of_funds ids are 2131953613, 2131953611, 2131953614 and 2131953615. They are
     * declared out of numeric order, and field order in the class has no effect on their values.
     */
    public static int source_of_funds_label = 2131953613;
    public static int source_of_funds_add_source_label = 2131953611;
    public static int source_of_funds_max_funds_message = 2131953614;
    public static int source_of_funds_section_heading = 2131953615;

    // Tooltip Messages
    public static int toolTip_message_for_personal_details = 2131953826;
    /**
     * The two tooltip ids are consecutive: 2131953826 for personal details and 2131953827 for the
     * prominent influential person text.
     */
    public static int toolTip_message_for_prominent_influential_person = 2131953827;

    // More Menu
    public static int more_menu_activity_title = 2131952794;
    /**
     * Most more-menu entries come as a label and a sub label one apart: dashboards 2131952796 and
     * 2131952797, switch dashboards 2131952810 and 2131952811, and digime 2131952800 and
     * 2131952801. Cookie and consent and sign out have a label only.
     */
    public static int more_menu_dashboards_label = 2131952796;
    public static int more_menu_dashboards_sub_label = 2131952797;
    public static int more_menu_switch_dashboards_label = 2131952810;
    public static int more_menu_switch_dashboards_sub_label = 2131952811;
    public static int more_menu_digime_label = 2131952800;
    public static int more_menu_digime_sublabel = 2131952801;
    public static int more_menu_cookie_and_consent_label = 2131952795;
    public static int more_menu_sign_out_label = 2131952809;
    /**
     * The icon and chevron description ids for menu items (2131952803, 2131952802) and for the
     * profile row (2131952805, 2131952804) are four separate fields, so item rows and the profile
     * row can carry different accessibility text.
     */
    public static int more_menu_item_icon_description = 2131952803;
    public static int more_menu_item_chevron_description = 2131952802;
    public static int more_menu_profile_icon_description = 2131952805;
    public static int more_menu_profile_chevron_description = 2131952804;

    /*.............................Manage Eap Limit ........................*/
    public static int manage_eap_limit_label = 2131952723;
    /**
     * Each manage group from here on pairs a label with a sub label that is one above it. Eap
     * limit uses 2131952723 and 2131952724, and debit orders uses 2131952719 and 2131952720.
     */
    public static int manage_eap_limit_sublabel = 2131952724;

    /*.............................Manage Debit Orders ........................*/
    public static int manage_debit_orders_label = 2131952719;
    public static int manage_debit_orders_sublabel = 2131952720;

    /*.............................Manage Stored Payment ........................*/
    public static int manage_stored_payments_label = 2131952734;

    /*.............................Manage Scheduled Payments ........................*/
    public static int manage_scheduled_payments_sbsa_sublabel = 2131952730;
    /**
     * Scheduled payments has two sub label ids: the general one at 2131952731 and the sbsa one at
     * 2131952730, declared just above. Nothing in this class chooses between them. Stored
     * payments, above, has a label only.
     */
    public static int manage_scheduled_payments_label = 2131952729;
    public static int manage_scheduled_payments_sublabel = 2131952731;

    /*.............................Manage RPP ........................*/
    public static int manage_rpp_label = 2131952727;
    /**
     * The RPP label and sub label are 2131952727 and 2131952728.
     */
    public static int manage_rpp_sublabel = 2131952728;

    /*................................Manage Documents ........................*/
    public static int manage_documents_label = 2131952721;
    /**
     * Documents (2131952721 and 2131952722) and receipts (2131952725 and 2131952726) follow the
     * same label-then-sub-label pattern.
     */
    public static int manage_documents_sublabel = 2131952722;

    /*................................Manage Receipts ........................*/
    public static int manage_receipts_label = 2131952725;
    public static int manage_receipts_sublabel = 2131952726;
    /*................................Manage Cases........................*/
    public static int manage_cases_label = 2131952717;
    /**
     * Cases keeps the pattern with 2131952717 and 2131952718.
     */
    public static int manage_cases_sublabel = 2131952718;

    /*................................Manage Beneficiaries ........................*/
    public static int manage_beneficiaries_sublabel = 2131952713;
    /**
     * Beneficiaries declares the sub label before the label, yet the label value 2131952712 is
     * still one below the sub label 2131952713.
     */
    public static int manage_beneficiaries_label = 2131952712;
    /*.........................View and Manage Cards............................*/
    public static int view_and_manage_cards_sub_label = 2131953922;

    /*.........................Manage Cards............................*/
    public static int manage_cards_label = 2131952715;
    /**
     * Manage cards uses 2131952715 and 2131952716. view_and_manage_cards_sub_label above, at
     * 2131953922, is a separate sub label with no label of its own.
     */
    public static int manage_cards_sublabel = 2131952716;

    /*.........................Manage Service Requests............................*/
    public static int manage_service_requests_label = 2131952732;
    public static int manage_service_requests_sublabel = 2131952733;

    /*.....................Profile Settings .........................*/
    public static int customer_profile_personal_details = 2131952054;
    /**
     * Profile settings ids come in label and subLabel pairs, with the sub label one above the
     * label: personal details 2131952054 and 2131952055, marketing consents 2131952052 and
     * 2131952053, and manage your details 2131952050 and 2131952051.
     */
    public static int customer_profile_personal_details_subLabel = 2131952055;
    public static int customer_profile_marketing_consents_label = 2131952052;
    public static int customer_profile_marketing_consents_subLabel = 2131952053;
    public static int customer_profile_manage_your_details_label = 2131952050;
    public static int customer_profile_manage_your_details_subLabel = 2131952051;

    //BankingProfile
    public static int banking_profile_activity_title = 2131951832;
    /**
     * The 49 aml_* ids in this block fill every value from 2131951726 to 2131951774 exactly once,
     * so no two of them share a value.
     */
    public static int aml_edit_personal_details_label = 2131951728;
    public static int aml_update_information_view_label = 2131951770;
    public static int aml_additional_information_view_label = 2131951726;
    public static int aml_view_upload_button_label = 2131951774;
    public static int aml_update_information_done_button_label = 2131951769;
    public static int aml_update_information_confirm_button_label = 2131951768;
    /**
     * aml_first_name (2131951737), aml_review_first_name_label (2131951752) and
     * aml_empty_first_name_error_message (2131951730) are three ids for one field. The last name
     * set follows further down.
     */
    public static int aml_first_name = 2131951737;
    public static int aml_review_first_name_label = 2131951752;
    public static int aml_review_edit_icon_description = 2131951751;
    public static int aml_review_update_button_label = 2131951767;
    public static int aml_review_done_button_label = 2131951750;
    public static int aml_review_next_button_label = 2131951756;
    /**
     * By name, the three upload prompts line up with the document name ids below: id copy
     * 2131951772 with 2131951738, divorce decree 2131951771 with 2131951727, and marriage
     * certificate 2131951773 with 2131951740.
     */
    public static int aml_upload_document_upload_id_copy_text = 2131951772;
    public static int aml_upload_document_upload_divorce_decree_text = 2131951771;
    public static int aml_upload_document_upload_marriage_certificate_text = 2131951773;
    public static int aml_review_sections_pending_chip_text = 2131951759;
    public static int aml_review_sections_provide_details_chip_text = 2131951760;
    public static int aml_empty_first_name_error_message = 2131951730;
    public static int aml_last_name = 2131951739;
    public static int aml_review_surname_label = 2131951765;
    public static int aml_empty_last_name_error_message = 2131951731;
    public static int aml_review_id_number_label = 2131951753;
    /**
     * Upload failures have two ids: a stream error at 2131951736 and a size limit message at
     * 2131951735.
     */
    public static int aml_file_upload_stream_error = 2131951736;
    public static int aml_file_upload_size_limit_message = 2131951735;
    public static int aml_id_document_name = 2131951738;
    public static int aml_marriage_certificate_name = 2131951740;
    public static int aml_divorce_decree_document_name = 2131951727;
    /**
     * Review labels exist for street, unit, building, suburb, province, postal code and country,
     * and city follows at 2131951744. Empty-field error ids exist only for street, suburb, city
     * and postal code, so unit, building, province and country have none here.
     */
    public static int aml_review_street_name_and_number_label = 2131951763;
    public static int aml_review_unit_number_label = 2131951766;
    public static int aml_review_building_name_label = 2131951742;
    public static int aml_review_suburb_label = 2131951764;
    public static int aml_review_province_label = 2131951758;
    public static int aml_review_postal_code_label = 2131951757;
    public static int aml_review_country_label = 2131951749;
    public static int aml_empty_street_name_number_error_message = 2131951733;
    public static int aml_empty_suburb_error_message = 2131951734;
    public static int aml_empty_city_error_message = 2131951729;
    public static int aml_empty_postal_code_error_message = 2131951732;
    /**
     * The two skip labels are distinct fields: this one at 2131951761 and
     * aml_review_skip_for_now_button_label at the end of the block at 2131951762.
     */
    public static int aml_review_skip_button_label = 2131951761;
    public static int aml_review_middle_name_label = 2131951755;
    public static int aml_review_info_icon_description = 2131951754;
    public static int aml_review_bank_name = 2131951741;
    public static int aml_review_city_label = 2131951744;
    public static int aml_review_confirmation_img = 2131951745;
    public static int aml_review_confirmation_title = 2131951748;
    /**
     * The confirmation message is split across two ids, part 1 at 2131951746 and part 2 at
     * 2131951747, and each resolves to its own string.
     */
    public static int aml_review_confirmation_message_part_1 = 2131951746;
    public static int aml_review_confirmation_message_part_2 = 2131951747;
    public static int aml_review_checkbox_label = 2131951743;
    public static int aml_review_skip_for_now_button_label = 2131951762;

    // Logout redirect dialog
    public static int logout_dialog_title = 2131952684;
    /**
     * The logout dialog uses four distinct ids: title 2131952684, text 2131952683, negative button
     * 2131952681 and positive button 2131952682.
     */
    public static int logout_dialog_text = 2131952683;
    public static int logout_dialog_negative_button = 2131952681;
    public static int logout_dialog_positive_button = 2131952682;

    //IdentificationDocumentCapture Module
    public static int link_profile_capture_id_number_input_hint = 2131952583;
    /**
     * The capture id number hint, error and button text ids are 2131952583, 2131952582 and
     * 2131952580. The heading for the same flow, 2131952581, is declared in the link profile
     * status group below.
     */
    public static int link_profile_capture_id_number_input_error_message = 2131952582;
    public static int link_profile_capture_id_number_fragment_button_text = 2131952580;

    //ConfirmInformation Module
    public static int confirm_information_confirm_button_label = 2131951982;

    /**
     * The confirm information fragment label is one above the confirm button label, 2131951983
     * against 2131951982.
     */
    public static int confirm_information_fragment_label = 2131951983;

    // Rate Your Experience
    public static int rate_your_experience_text = 2131953285;

    // Reusable confirmation screen (ConfirmFragment)
    public static int confirm_fragment_label = 2131951972;
    /**
     * Confirm success (2131951973), update success (2131951975) and failure (2131951974) each have
     * their own message id, while the label and icon description are one id each.
     * not_now_button_text, at 2131952974, is declared in this group although its name has no
     * confirm prefix.
     */
    public static int confirm_fragment_message_confirm_success = 2131951973;
    public static int not_now_button_text = 2131952974;
    public static int confirm_fragment_message_update_success = 2131951975;
    public static int confirm_fragment_message_fail = 2131951974;
    public static int confirm_fragment_icon_content_description = 2131951971;
    public static int confirm_fragment_action_message = 2131951970;


    /*Confirm pip*/
    public static int pip_info_public_official_name_label = 2131953215;
    /**
     * Together with the name label above, the ten pip_info and pip_is ids in this run fill
     * 2131953211 to 2131953220 once each. The yes and no labels are separate ids, 2131953219 and
     * 2131953214.
     */
    public static int pip_info_public_official_surname_label = 2131953218;
    public static int pip_info_nature_of_relationship_label = 2131953213;
    public static int pip_info_no_label = 2131953214;
    public static int pip_info_yes_label = 2131953219;
    public static int pip_info_public_official_status_label = 2131953217;
    public static int pip_info_public_official_relation_status_label = 2131953216;
    public static int pip_is_public_official_value = 2131953220;
    public static int pip_info_incorrect_name_error_message = 2131953212;
    public static int pip_info_incorrect_last_name_error_message = 2131953211;
    /**
     * confirm_pip_info_label (2131951986), confirm_pip_info_page_label (2131951988) and
     * edit_pip_info_page_label (2131952168) are three different ids.
     */
    public static int confirm_pip_info_label = 2131951986;
    public static int confirm_pip_info_page_label = 2131951988;
    public static int edit_pip_info_page_label = 2131952168;

    public static int confirm_pip_info_name_and_surname_label = 2131951987;
    public static int confirm_pip_info_relationship_label = 2131951989;
    /*Coach marks */
    public static int coach_marks_next_button_label = 2131951927;
    /**
     * The coach mark groups hold next, done and skip button labels at 2131951927, 2131951926 and
     * 2131951928, then one header and one message for each of four steps.
     */
    public static int coach_marks_done_button_label = 2131951926;
    public static int coach_marks_skip_button_label = 2131951928;
    /**
     * For the four steps shown, step n has its header at 2131951927 plus 2n and its message one
     * above that. For example, step 3 gives 2131951933 and 2131951934.
     */
    public static int coach_marks_step_1_header = 2131951929;
    public static int coach_marks_step_1_message = 2131951930;
    public static int coach_marks_step_2_header = 2131951931;
    public static int coach_marks_step_2_message = 2131951932;
    public static int coach_marks_step_3_header = 2131951933;
    public static int coach_marks_step_3_message = 2131951934;
    public static int coach_marks_step_4_header = 2131951935;
    public static int coach_marks_step_4_message = 2131951936;

    /**
     * Four ids with no shared prefix sit between the coach marks and link profile groups: single
     * back click text, the transact FAB anchor and description, and an optional comment label.
     */
    public static int single_back_click_text = 2131953602;
    public static int transact_fab_anchor = 2131953841;
    public static int transact_fab_description = 2131953842;
    public static int comment_optional = 2131951939;
    /*..........................link profile status...................*/
    public static int link_profile_status_pending_primary_text = 2131952590;
    /**
     * Status text comes in primary and secondary pairs for pending, failed and submitted. Success
     * has a primary text only, retry and no have a secondary text only, and there is a single OK
     * button id at 2131952589.
     */
    public static int link_profile_status_ok_button_text = 2131952589;
    public static int link_profile_status_no_secondary_text = 2131952588;
    public static int link_profile_status_failed_primary_text = 2131952586;
    public static int link_profile_status_failed_secondary_text = 2131952587;
    public static int link_profile_status_submitted_primary_text = 2131952593;
    public static int link_profile_status_success_primary_text = 2131952595;
    public static int link_profile_status_submitted_secondary_text = 2131952594;
    public static int link_profile_status_pending_secondary_text = 2131952591;
    public static int link_profile_status_retry_secondary_text = 2131952592;
    /**
     * link_profile_incompatible_device, at 2131952584, is a standalone message id inside the
     * status group.
     */
    public static int link_profile_incompatible_device = 2131952584;
    public static int link_and_secure_screen_title = 2131952563;
    public static int link_profile_selection_activity_label = 2131952585;
    public static int link_profile_capture_id_number_heading = 2131952581;
    public static int link_profile_what_you_need_description = 2131952596;
    public static int link_profile_what_you_need_heading = 2131952597;
    public static int link_profile_what_you_need_secondary_description = 2131952598;
    /**
     * The selection ids include branch and home button text (2131952566 and 2131952568) with
     * matching info text (2131952567 and 2131952569), plus SA ID prompt, icon description, tooltip
     * and required ids from 2131952572 to 2131952575.
     */
    public static int link_customer_profile_selection_terms_condition_info_text = 2131952576;
    public static int link_customer_profile_selection_primary_text = 2131952571;
    public static int link_customer_profile_selection_branch_button_text = 2131952566;
    public static int link_customer_profile_selection_home_button_text = 2131952568;
    public static int link_customer_profile_selection_branch_info_text = 2131952567;
    public static int link_customer_profile_selection_home_info_text = 2131952569;
    public static int link_customer_profile_selection_okay_button = 2131952570;
    public static int link_customer_profile_selection_sa_id_required = 2131952575;
    public static int link_customer_profile_selection_sa_id_prompt = 2131952572;
    public static int link_customer_profile_selection_sa_id_prompt_tooltip = 2131952574;
    public static int link_customer_profile_selection_sa_id_prompt_icon_description = 2131952573;
    /* Help center*/
    public static int something_went_wrong_try_again = 2131953608;

    //Bottom nav bar items
    public static int bottom_nav_label_more = 2131951856;
    /**
     * Bottom navigation uses a more label at 2131951856 and a manage label at 2131952714.
     */
    public static int manage_bottom_nav = 2131952714;

    /*signout*/
    public static int sign_out_title = 2131953601;

    public static int evergage_scheme = 2131952219;

    //Submit Button
    public static int submit_button_text = 2131953764;

    /**
     * The error view icon description ids for change options (2131951909) and confirm info
     * (2131951978) are kept as separate fields.
     */
    public static int change_options_error_view_icon_description = 2131951909;
    public static int confirm_info_error_view_icon_description = 2131951978;

    /**
     * This more-menu label, at 2131952000, is declared outside the more menu group above.
     */
    public static int consent_management_more_menu_label = 2131952000;


    //Confirm Profile
    public static int confirm_profile_fragment_button = 2131951990;
    /**
     * The marketing consents and personal details header texts are consecutive, 2131951991 and
     * 2131951992, just above the button id 2131951990.
     */
    public static int confirm_profile_marketing_consents_fragment_header_text = 2131951991;
    public static int confirm_profile_personal_details_fragment_header_text = 2131951992;
    public static int marketing_consents_activity_title = 2131952736;
    public static int confirm_identity_screen_title = 2131951977;
    /**
     * The primary and secondary button texts are 2131951980 and 2131951981, and the error view
     * message is one below them at 2131951979.
     */
    public static int confirm_info_primary_button_text = 2131951980;
    public static int confirm_info_secondary_button_text = 2131951981;
    public static int confirm_info_error_view_message = 2131951979;

    //Settings section
    public static int settings_link_profile = 2131953547;
    /**
     * Link profile and trusted person settings each have a label and a sub label one apart:
     * 2131953547 and 2131953548, and 2131953565 and 2131953566.
     */
    public static int settings_link_profile_subLabel = 2131953548;
    public static int settings_trusted_person = 2131953565;
    public static int settings_trusted_person_sub_label = 2131953566;


    // Account details section
    public static int contact_email_main_section_heading = 2131952004;
    public static int incorrect_email_error_message = 2131952455;
    /**
     * middle_name (2131952779), aml_review_middle_name_label (2131951755) and
     * middle_name_reason_change_label (2131952780) are three distinct ids that all carry middle
     * name text.
     */
    public static int middle_name = 2131952779;

    // Edit employment
    public static int edit_employment_employment_status_employed = 2131952153;
    /**
     * Employment type, industry, occupation, unemployment date and unemployment reason each have a
     * label id one above an empty id; for example, industry is 2131952159 and 2131952158.
     * Employment status has a header plus employed and unemployed options.
     */
    public static int edit_employment_employment_status_header = 2131952154;
    public static int edit_employment_employment_status_unemployed = 2131952155;
    public static int edit_employment_employment_type_empty = 2131952156;
    public static int edit_employment_employment_type_label = 2131952157;
    public static int edit_employment_industry_empty = 2131952158;
    public static int edit_employment_industry_label = 2131952159;
    public static int edit_employment_occupation_empty = 2131952160;
    public static int edit_employment_occupation_label = 2131952161;
    public static int edit_employment_unemployment_date_empty = 2131952162;
    public static int edit_employment_unemployment_date_label = 2131952163;
    public static int edit_employment_unemployment_reason_empty = 2131952164;
    public static int edit_employment_unemployment_reason_label = 2131952165;


    //Vishing
    public static int vishing_post_warning_dialog_push_notification_message = 2131953946;
    /**
     * The push notification message with an agent name is 2131953932 and the one without is
     * 2131953945. The post-warning dialog message is a third id, 2131953946.
     */
    public static int vishing_no_agent_name_push_notification_message = 2131953945;
    public static int vishing_agent_name_push_notification_message = 2131953932;
    public static int vishing_prompt_header = 2131953951;
    /**
     * The prompt description is split across three ids, 2131953947 to 2131953949. The
     * go-to-settings positive button at 2131953950 is a separate id from
     * vishing_prompt_positive_button at 2131953954.
     */
    public static int vishing_prompt_description_1 = 2131953947;
    public static int vishing_prompt_description_2 = 2131953948;
    public static int vishing_prompt_description_3 = 2131953949;
    public static int vishing_prompt_negative_button = 2131953952;
    public static int vishing_prompt_positive_button = 2131953954;
    public static int vishing_prompt_go_to_settings_positive_button_button = 2131953950;
    public static int vishing_prompt_permission_granted_message = 2131953953;
    public static int vishing_heading = 2131953940;
    public static int vishing_info_block_list_message_1 = 2131953941;
    public static int vishing_info_block_list_message_3 = 2131953942;
    public static int vishing_info_block_sub_heading = 2131953943;
    public static int vishing_fraud_phone_heading = 2131953935;
    public static int vishing_fraud_phone_heading_2 = 2131953936;
    /**
     * The fraud phone number is held as a string id, 2131953937, so the number itself is read from
     * resources, not written in code.
     */
    public static int vishing_fraud_phone_number = 2131953937;
    public static int vishing_fraud_phone_sub_heading = 2131953938;
    public static int vishing_sign_out_button_text = 2131953955;
    public static int vishing_sign_out_message = 2131953956;
    public static int vishing_dot = 2131953934;
    public static int vishing_header_icon = 2131953939;
    public static int vishing_sub_heading = 2131953957;
    public static int vishing_info_heading = 2131953944;
    public static int vishing_dissmiss_button_text = 2131953933;
    /**
     * Like the display texts around it, this topic name is held as a string resource id,
     * 2131953268.
     */
    public static int push_notifications_android_topic = 2131953268;

    public static int customer_profile_activity_title = 2131952049;
    public static int full_name_sub_section_heading = 2131952284;
    public static int email_sub_section_heading = 2131952185;
    public static int id_number_sub_section_heading = 2131952447;
    public static int occupation_sub_section_heading = 2131952985;
    public static int industry_sub_section_heading = 2131952458;
    public static int employment_status_sub_section_heading = 2131952188;
    /**
     * Employed (2131952186) and unemployed (2131953895) are status value ids, listed among the sub
     * section heading ids.
     */
    public static int employed_employment_status = 2131952186;
    public static int unemployed_employment_status = 2131953895;
    public static int employment_type_sub_section_heading = 2131952189;
    public static int unemployment_reason_sub_section_heading = 2131953896;
    public static int unemployment_start_date_sub_section_heading = 2131953897;
    /**
     * The not prominent and prominent information person headings are separate ids, 2131952975 and
     * 2131953259, and a sub section id, 2131952976, exists only for the not prominent case.
     */
    public static int not_prominent_information_person_main_section_heading = 2131952975;
    public static int not_prominent_information_person_sub_section = 2131952976;
    public static int prominent_information_person_main_section_heading = 2131953259;
    public static int pip_name_sub_section_heading = 2131953221;
    public static int pip_relation_sub_section_heading = 2131953222;
    public static int pip_indication_sub_section_heading = 2131953210;
    public static int employment_details_main_section_heading = 2131952187;
    public static int residential_address_main_section_heading = 2131953333;
    public static int personal_details_main_section_heading = 2131953105;

    /**
     * The four update info dialog ids are consecutive, in the order message 2131953904, negative
     * button 2131953905, positive button 2131953906 and title 2131953907.
     */
    public static int update_info_dialog_title = 2131953907;
    public static int update_info_dialog_message = 2131953904;
    public static int update_info_dialog_negative_button_text = 2131953905;
    public static int update_info_dialog_positive_button_text = 2131953906;

    //Identification document screen
    public static int identification_document_screen_title = 2131952449;

}

package com.evletix.mobileframework.android;

public abstract class LayoutIds {
    public static int activity_down_layout = R.layout.activity_down_layout;
    public static int activity_ping_manage_details = R.layout.activity_ping_manage_details;
    public static int base_tile_container = R.layout.base_tile_container;
    public static int env_switch_dialog = R.layout.env_switch_dialog;
    public static int activity_fingerprint_login = R.layout.activity_fingerprint_login;
    public static int activity_security_challenge = R.layout.activity_security_challenge;
    public static int fingerprint_auth_dialog_fragment = R.layout.fingerprint_auth_dialog_fragment;
    public static int fingerprint_changed_dialog_fragment = R.layout.fingerprint_changed_dialog_fragment;
    public static int login_digital_id_terms_and_conditions_activity = R.layout.login_digital_id_terms_and_conditions_activity;
    public static int login_fingerprint_auth_fragment_pre_login = R.layout.login_fingerprint_auth_fragment_pre_login;
    public static int login_get_started_fragment = R.layout.login_get_started_fragment;
    public static int login_linked_activity = R.layout.login_linked_activity;
    public static int login_reset_password_challenge_view = R.layout.login_reset_password_challenge_view;
    public static int login_widget_validation_item = R.layout.login_widget_validation_item;
    public static int login_widget_validation_view = R.layout.login_widget_validation_view;
    public static int login_widget_error_item = R.layout.login_widget_error_item;
    public static int login_widget_error_view = R.layout.login_widget_error_view;
    public static int login_widget_unlabeled_edit_text = R.layout.login_widget_unlabeled_edit_text;
    public static int fragment_capture_id_number = R.layout.fragment_capture_id_number;
    public static int fragment_ping_change_password = R.layout.fragment_ping_change_password;
    public static int fragment_ping_manage_details = R.layout.fragment_ping_manage_details;
    public static int fragment_ping_sign_in = R.layout.fragment_ping_sign_in;
    public static int fragment_ping_update_digital_id = R.layout.fragment_ping_update_digital_id;
    public static int login_noknok_otp_activity = R.layout.login_noknok_otp_activity;
    public static int login_otp_activity = R.layout.login_otp_activity;
    public static int otp_tutorial_content_layout = R.layout.otp_tutorial_content_layout;
    public static int sbg_spotlight_view = R.layout.sbg_spotlight_view;
    public static int stepup_tutorial_fragment = R.layout.stepup_tutorial_fragment;
    public static int stepup_tutorial_listitem = R.layout.stepup_tutorial_listitem;
    public static int activity_survey = R.layout.activity_survey;
    public static int anchored_popup_view = R.layout.anchored_popup_view;
    public static int fastscroll = R.layout.fastscroll;
    public static int survey_dialog_fragment = R.layout.survey_dialog_fragment;
    public static int pre_login_container = R.layout.pre_login_container;
}

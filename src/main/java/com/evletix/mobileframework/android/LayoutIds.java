package com.evletix.mobileframework.android;

public abstract class LayoutIds {
    public static int activity_down_layout = R.layout.activity_down_layout;
    public static int activity_ping_manage_details = R.layout.activity_ping_manage_details;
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
    public static int pre_login_container = R.layout.pre_login_container;
}

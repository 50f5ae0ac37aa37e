/*
 * Lists the framework's feature toggles, each tied to the string key under which Firebase Remote
 * Config holds its boolean. FirebaseRemoteConfigManager.isEnabled reads a toggle by the key from
 * getValue. In setup, the keys of the features passed in are added to the defaults map as true.
 */
package com.evletix.mobileframework.library.features;

/**
 * Represents the features available to be used with {@link com.google.firebase.remoteconfig.FirebaseRemoteConfig Firebase Remote Config} toggles.
 */

public enum FrameworkFeature implements ISbgFeature
{
    /**
     * Constant names do not always match their keys, for example DYNAMIC_TAP_AND_Pay maps to
     * "feature_crd_tap_to_pay". Only the string reaches the remote config, so renaming a constant
     * leaves lookups unchanged, while editing a string points the toggle at a different key.
     */
    PASSIVE_APP("feature_passive_app"),
    DYNAMIC_TAP_AND_Pay("feature_crd_tap_to_pay"),
    AMS_BB_SERVICE("feature_ams_bb_service"),
    FEATURE_CFP_NOK_NOK("feature_cfp_nok_nok"),
    FEATURE_SYS_MAINTENANCE_SCREEN("feature_sys_maintenance_screen"),
    FEATURE_CFP_LINK_OFFSHORE_PRODUCTS("feature_cfp_link_offshore_products"),
    LOCATION_SERVICES_CHECK("feature_location_services"),
    FEATURE_CPT_DYNAMIC_BACKGROUND_IMAGE_LOAD("feature_cpt_dynamic_background_image_load"),
    FEATURE_CPT_VOLLEY("feature_cpt_volley"),
    FEATURE_SYS_DOWN_DETECTOR("feature_sys_down_detector"),
    WIN_WEB("feature_win_web"),
    FEATURE_ACTIVATE_PROFILE("feature_cfp_activate_profile"),
    FEATURE_CPT_OFFLINE_BANKING("feature_cpt_offline_banking"),
    FEATURE_SYS_QR_BLOCKSCREEN("feature_sys_qr_blockscreen"),
    FEATURE_MARKETING_CONSENT("feature_sdk_consent_one_trust"),
    FEATURE_FIREBASE_ZONE_HEADER("feature_mcoe_firebase_zone_header"),
    FEATURE_AO_ENHANCED_VERIFY_CUSTOMER_SERVICE("feature_ao_enhanced_verify_customer_service"),
    FEATURE_CFP_PING_NATIVE("feature_cfp_ping_native"),
    FEATURE_CFP_CARD_NUMBER_FORMATTER("feature_cfp_card_number_formatter"),
    SERVICE_LAYER_COOKIE_SUPPORT("feature_cfp_service_layer_cookie_support"),
    SERVICE_LAYER_SECURITY_METADATA("feature_cfp_service_layer_security_metadata"),
    FEATURE_MCOE_FIRST_ORION_CALL_BRANDING_PERMISSIONS("feature_mcoe_first_orion_call_branding_permissions"),
    /**
     * FirebaseRemoteConfigManager.onComplete checks this toggle after a successful fetch to decide
     * whether to add a real-time config update listener.
     */
    FEATURE_MCOE_FIREBASE_REAL_TIME_TOGGLES("feature_mcoe_firebase_real_time_toggles"),
    FEATURE_DCP_PRE_REGISTER_REDESIGN("feature_dcp_pre_register_redesign"),
    FEATURE_DCP_AR_OPEN_ACCOUNT_CUSTOM_LINKS("feature_dcp_ar_open_account_custom_links"),
    NOK_NOK_APP_SDK_PLUS_MIGRATION("feature_cfp_nok_nok_app_sdk_plus_migration"),
    LOCATION_REQUEST_HEADER("feature_mcoe_gps_location"),
    CHECK_DEVICE_PUSH_INFO_FLAG("feature_mcoe_check_device_push_info_flag"),
    ALERT_SCHEDULING("feature_mcoe_alert_scheduling"),
    SESSION_ID_REQUEST_HEADER("feature_cfp_session_id_header"),
    DEVICE_ID_CACHING("feature_mcoe_device_id_caching");


    /**
     * Remote config key for this feature; isEnabled warns and returns false when the key has only
     * a static value.
     */
    private final String resourceName;

    /**
     * Adds the resource value name to the enum.
     *
     * @param resourceName used to pass in the resource value name.
     */
    FrameworkFeature(String resourceName)
    {
        this.resourceName = resourceName;
    }

    @Override
    public String getValue()
    {
        // Returns the key unchanged, so the key's case and spelling must match the remote config
        // and default XML entries exactly.
        return resourceName;
    }
}

/*
 * Enumerates the dashboard's feature toggles. Each constant holds one fixed string key, supplied
 * to its constructor and handed out through getValue to satisfy ISbgFeature. Constant names and
 * their keys follow no single rule, so a toggle is identified by the key string, not by the enum
 * name.
 */
package com.evletix.mobile.android.dashboard.feature;

import com.evletix.mobileframework.library.features.ISbgFeature;

public enum DashboardFeature implements ISbgFeature {

    FEATURE_SALESFORCE_REGISTER_SDKS("feature_salesforce_register_sdks"),

    /**
     * The key's prefix differs from the constant name, so renaming this constant leaves the key
     * untouched.
     */
    RPP_MANAGE_PROXIES("feature_sbgpp_rpp_manage_proxies"),

    AML_REVIEW("feature_cpt_aml_review"),

    POSTPONE_AML_REVIEW("feature_cpt_postpone_aml_review"),

    FEATURE_SYS_SURVEY_DOUBLE_BACK_PRESS("feature_sys_survey_double_back_press"),

    FEATURE_CPT_DEEPLINK_SESSION_CHECK("feature_deeplink_session_check"),

    FEATURE_DCP_MARKETING_CONSENTS_ENTRY_POINT("feature_dcp_marketing_consents_entry_point"),

    FEATURE_DCP_MORE_MENU_UPDATES("feature_dcp_more_menu_updates"),

    FEATURE_MCOE_SALES_FORCE_EXPERIENCE("feature_mcoe_salesforce_experience"),

    FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT("feature_mcoe_analytic_deep_linking_log_event"),

    FEATURE_MCOE_HYBRID_DASHBOARD("feature_mcoe_hybrid_dashboard"),

    FEATURE_MCOE_FIRST_ORION_CALL_BRANDING("feature_mcoe_first_orion_call_branding"),

    FEATURE_MCOE_SALESFORCE_ID("feature_mcoe_salesforce_id"),

    FEATURE_STANDALONE_MORE_MENU("feature_item_standalone_more_menu"),

    FEATURE_MANAGE_SCHEDULED_PAYMENTS("feature_sbgpp_manage_scheduled_payments"),

    /**
     * The name says cache while the key says latency; getValue returns only the string key.
     */
    FEATURE_MCOE_AML_CACHE("feature_mcoe_latency_aml"),

    FEATURE_MCOE_MANAGE_TAB_DEEPLINK("feature_mcoe_manage_tab_deeplink"),

    VISHING_PROMPT("feature_cfp_vishing_prompt"),

    VISHING_SECURITY_METADATA("feature_cfp_vishing_security_metadata"),

    VISHING_MESSAGE_INBOX_UPDATE("feature_cfp_vishing_message_inbox_update"),

    VISHING_DIALOG_FREQUENCY("feature_cfp_vishing_dialog_frequency"),

    TRUST_CALL_MORE_MENU_PERMISSION_NOTIFICATION("feature_cfp_trust_call_more_menu_permission_notification"),

    TRUSTED_PERSON_ENTRY("feature_cfp_trusted_person_entry"),

    SBOG_WEB_DASHBOARDS("feature_sbog_web_dashboards"),

    COACH_MARKS_OVERLAY("feature_dcp_coach_marks_overlay"),

    OFFSHORE_UAT_WEB_URL("feature_offshore_uat_web_url"),

    FEATURE_MCOE_HYBRID_URLS("feature_mcoe_hybrid_urls"),

    OFFSHORE_MANAGE_DOCUMENTS_WEB("feature_offshore_manage_documents_web");


    /**
     * Final and set once per constant in the constructor, so a key can't change while the app
     * runs.
     */
    private final String value;

    DashboardFeature(String value) {
        this.value = value;
    }

    /**
     * Returns the stored key as is; for example, AML_REVIEW yields feature_cpt_aml_review.
     */
    @Override
    public String getValue() {
        return value;
    }
}

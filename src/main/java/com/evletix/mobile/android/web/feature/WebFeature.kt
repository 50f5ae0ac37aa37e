/*
 * Lists the web view's feature switches, each carrying the resource name it exposes as its
 * ISbgFeature value.
 */
package com.evletix.mobile.android.web.feature

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Features of the web view, each identified by its resource name.
 */
enum class WebFeature(override val value: String) : ISbgFeature {
    /**
     * The string is what value returns, so renaming a constant leaves its resource name unchanged,
     * and editing the string changes which resource is meant.
     */
    MARKETING_CONSENT("feature_web_marketing_consent"),
    DISABLE_SSL_ERRORS("feature_web_disable_ssl_errors"),
    ENABLE_DOM_STORAGE("feature_web_enable_dom_storage"),
    DISABLE_CACHING("feature_web_disable_caching"),
    FEATURE_MCOE_ADOBE_VISITOR_ID("feature_mcoe_adobe_visitor_id"),
    DCP_LOG_ERRORS_TO_SERVICE("feature_dcp_log_errors_to_service"),
    READ_SMS_BRIDGE("feature_web_read_sms_bridge"),
    SET_SCOPE_ON_DEEPLINK("feature_web_set_scope_on_deeplink")
}

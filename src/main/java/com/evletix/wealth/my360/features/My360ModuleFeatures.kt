/*
 * Lists the feature-flag keys for this module, with each constant exposing its key string through
 * ISbgFeature.value.
 */
package com.evletix.wealth.my360.features

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Features Flag key constant
 */
enum class My360ModuleFeatures(override val value: String) : ISbgFeature {
    INTERNATIONAL("feature_international"),
    CRYPTO("feature_crypto"),
    DARK_MODE("feature_dark_mode"),
    NON_SBG_CLIENT("feature_non_sbg_client"),
    THIRD_PARTY_DEEP_LINKING("feature_third_party_linking"),
    REMOVE_WEALTH_SERVICES_SINGLETON("feature_remove_wealth_services_singleton"),
    BALANCE_REFRESH("feature_balance_refresh")
}

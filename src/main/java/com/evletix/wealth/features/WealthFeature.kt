package com.evletix.wealth.features

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Features of the wealth app, each identified by its resource name.
 */
enum class WealthFeature constructor(override val value: String) : ISbgFeature {
    /**
     * The string is this feature's value; a feature is enabled only when buildFeatureToggles lists
     * it.
     */
    NPS_SURVEY("feature_nps_survey"),
    ADOBE_ANALYTICS("feature_adobe_analytics"),
    CALL_ME_BACK_FOR_WILLS("feature_call_me_back_for_wills"),
    DESIGN_3_INPUT_FIELD("feature_cfp_design_3_input_field"),
    PUSH_NOTIFICATIONS("feature_mcoe_push_notifications")
}

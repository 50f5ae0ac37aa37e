package com.evletix.mobile.common.android.features

import com.evletix.mobileframework.library.features.ISbgFeature

/**
 * Features shared by the banking modules, each identified by its toggle key.
 */
enum class SbgFeature(override val value: String) : ISbgFeature {
    TAP_TO_PAY("feature_crd_tap_to_pay"),
    FEATURE_DCP_REDESIGN_3_0("feature_dcp_redesign_3_0")
}

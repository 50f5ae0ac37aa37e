/*
 * Feature flags exposed through ISbgFeature, where each constant's value is the resource name
 * string given to it.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.feature

import com.evletix.mobileframework.library.features.ISbgFeature

enum class RoboFeatures(private val resourceName: String) : ISbgFeature {
    MATURED_GOALS("feature_matured_goals"),
    GTS_FUNDS("feature_gts_funds"),
    SAVE_AND_INVEST_ENHANCEMENTS("feature_save_and_invest_enhancements");

    override val value: String
        get() = resourceName
}

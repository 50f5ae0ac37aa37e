/*
 * Builds the list of feature toggles the app runs with by passing configureFeatureToggles as a
 * receiver block to collectFeatureToggles. Each onFeatureToggled call gives one feature's on/off
 * flag for prod and for trunk, and the collector keeps a feature only if its flag for the current
 * environment is true. The result comes from a set built with mutableSetOf, so it keeps the order
 * of the calls and lists a repeated feature once. The JvmName lets Java call these top-level
 * functions as WealthFeatureToggles.buildFeatureToggles().
 */
@file:JvmName("WealthFeatureToggles")
package com.evletix.wealth.features

import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.features.ISbgFeature
import com.evletix.wealth.featuretoggles.FeatureToggleListener
import com.evletix.wealth.featuretoggles.collectFeatureToggles
import com.evletix.wealth.my360.features.My360ModuleFeatures

/**
 * The feature toggles used in this application.
 */
fun buildFeatureToggles(): Collection<ISbgFeature> {
    // Each call gets a fresh collector, so every buildFeatureToggles call returns a new collection
    // and nothing carries over from earlier calls.
    return collectFeatureToggles {
        configureFeatureToggles()
    }
}

/**
 * Written as an extension on FeatureToggleListener so that each onFeatureToggled below goes to the
 * collector passed in as the receiver.
 */
private fun FeatureToggleListener.configureFeatureToggles() {
    // === Framework Features ===
    // Anything to do with the overall operation of the framework within the app
    // ==========================
    onFeatureToggled(FrameworkFeature.PASSIVE_APP, prodEnabled = false, trunkEnabled = true)
    onFeatureToggled(FrameworkFeature.FEATURE_CPT_VOLLEY, prodEnabled = false, trunkEnabled = true)
    // Both flags are false, so this feature is never collected in any environment;
    // FEATURE_ACTIVATE_PROFILE below is the same.
    onFeatureToggled(FrameworkFeature.FEATURE_CFP_NOK_NOK, prodEnabled = false, trunkEnabled = false)
    onFeatureToggled(FrameworkFeature.FEATURE_SYS_MAINTENANCE_SCREEN, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(FrameworkFeature.FEATURE_ACTIVATE_PROFILE, prodEnabled = false, trunkEnabled = false)
    onFeatureToggled(FrameworkFeature.FEATURE_MARKETING_CONSENT, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(FrameworkFeature.FEATURE_FIREBASE_ZONE_HEADER, prodEnabled = true, trunkEnabled = true)

    // === Wealth App Feature Toggles ===== //

    onFeatureToggled(WealthFeature.NPS_SURVEY, prodEnabled = false, trunkEnabled = true)
    // A false prodEnabled with a true trunkEnabled means trunk only. While the environment is
    // "prod", this feature and every other trunk-only entry are left out.
    onFeatureToggled(WealthFeature.ADOBE_ANALYTICS, prodEnabled = false, trunkEnabled = true)
    onFeatureToggled(WealthFeature.CALL_ME_BACK_FOR_WILLS, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(WealthFeature.DESIGN_3_INPUT_FIELD, prodEnabled = false, trunkEnabled = true)
    onFeatureToggled(WealthFeature.PUSH_NOTIFICATIONS, prodEnabled = true, trunkEnabled = true)

    // === Web Features ===
    // Anything to do with the use of Web within the app
    // ===================
    onFeatureToggled(WebFeature.MARKETING_CONSENT, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(WebFeature.DISABLE_SSL_ERRORS, prodEnabled = false, trunkEnabled = true)

    // ========== ROBO MODULE ===========
    onFeatureToggled(RoboFeatures.MATURED_GOALS, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(RoboFeatures.GTS_FUNDS, prodEnabled = false, trunkEnabled = true)
    onFeatureToggled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS, prodEnabled = true, trunkEnabled = true)

    // ======= MY360 MODULE FEATURES ========
    onFeatureToggled(My360ModuleFeatures.CRYPTO, prodEnabled = false, trunkEnabled = true)
    onFeatureToggled(My360ModuleFeatures.DARK_MODE, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(My360ModuleFeatures.NON_SBG_CLIENT, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(My360ModuleFeatures.BALANCE_REFRESH, prodEnabled = true, trunkEnabled = true)
    onFeatureToggled(My360ModuleFeatures.REMOVE_WEALTH_SERVICES_SINGLETON, prodEnabled = true, trunkEnabled = true)
}

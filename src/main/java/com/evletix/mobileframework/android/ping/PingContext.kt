/*
 * Derives the identity server endpoints from the environment config, and the client values from
 * one AuthConfiguration held in the companion. baseUrl reads isEnabled on every access, so the
 * authorization and token URLs follow it at the moment of each read. Client-derived values stay
 * empty until configure runs.
 */
package com.evletix.mobileframework.android.ping

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature

class PingContext(
    private val environmentsRepo: EnvironmentConfig = EnvironmentConfigProvider.getConfig(),
) {
    val baseUrl: String
        get() =
            if (environmentsRepo.isEnabled) {
                "https://identity.example"
            } else {
                "https://identity-sit.example"
            }

    val authorizationUrl: String
        get() = "$baseUrl/as/authorization.oauth2"
    val tokenUrl: String
        get() = "$baseUrl/as/token.oauth2"

    /**
     * Each client-derived property is an empty string until configure has been called.
     */
    val clientId: String
        get() = currentClient?.clientId ?: ""
    val redirectUri: String
        get() = currentClient?.redirectUri ?: ""
    val scopes: String
        get() = currentClient?.scopes?.joinToString(" ") ?: ""
    val clientSecret: String
        get() = currentClient?.discoveryUri ?: ""

    val isNativeFlowEnabled: Boolean
        get() = FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_PING_NATIVE)

    companion object {
        // Held in the companion, so it is shared by every PingContext instance; configuring once
        // affects them all.
        private var currentClient: AuthConfiguration? = null
        fun configure(client: AuthConfiguration) {
            // Only the first configure call takes effect; later calls leave the existing client in
            // place.
            currentClient = currentClient ?: client
        }
    }
}

/*
 * Supplies the Discovery OAuth settings: a callback URI whose scheme prefix depends on the app
 * identifier, a fixed value from getRedirectUri, and four scopes.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.wealth.my360.dashboard.DashboardConfig

class DiscoveryClientImpl(
    private val environmentsRepo: EnvironmentConfig
) : DiscoveryOAuthConfig {

    override fun getAuthority(): String {

        val scheme = if (DashboardConfig.appIdentifier == AppIdentifier.STANDARD_BANK) {
            "primary"
        } else {
            "wealth"
        }

        return "$scheme.discovery://oauth-callback"
    }

    override fun getRedirectUri(): String = "YOUR_DISCOVERY_CLIENT_ID"

    override fun getScopes(): List<String> = listOf(
        "openid",
        "profile",
        "offline_access",
        "openapi"
    )
}

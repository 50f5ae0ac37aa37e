package com.evletix.wealth.my360.products.thirdparty.discovery.oauth

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.wealth.my360.dashboard.DashboardConfig

class DiscoveryClientImpl(
    private val environmentsRepo: EnvironmentConfig
) : DiscoveryOAuthConfig {

    override val authority: String get() {

        val scheme = if (DashboardConfig.appIdentifier == AppIdentifier.STANDARD_BANK) {
            "primary"
        } else {
            "wealth"
        }

        return "$scheme.discovery://oauth-callback"
    }

    override val redirectUri: String get() = "YOUR_DISCOVERY_CLIENT_ID"

    override val scopes: List<String> get() = listOf(
        "openid",
        "profile",
        "offline_access",
        "openapi"
    )
}

/*
 * Supplies sign-in settings for the Ping authentication module: the client ID and discovery URI
 * depend on whether the environment repository is enabled, while the redirect URI and scopes are
 * fixed.
 */
package com.evletix.wealth.ping

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.ping.AuthConfiguration

class PingAuthConfig(
    private val environmentsRepo: EnvironmentConfig
) : AuthConfiguration {

    /**
     * isEnabled is read on every call, so a runtime toggle changes the result without rebuilding
     * this object.
     */
    override fun getClientId(): String =
        if (environmentsRepo.isEnabled) "YOUR_CLIENT_ID_A" else "YOUR_CLIENT_ID_B"

    override fun getRedirectUri() = "wealth.login:/oauth2redirect"

    override fun getScopes() = listOf("openid", "email", "profile", "sbg-platform.all", "urn:pingidentity:directory-api", "sbg-wealth.all", "sbg-systems.all", "ost.all")

    /**
     * Switches on the same flag as getClientId, so edits to one branch likely need the matching
     * branch there.
     */
    override fun getDiscoveryUri(): String =
        if (environmentsRepo.isEnabled) "YOUR_DISCOVERY_ID_A" else "YOUR_DISCOVERY_ID_B"
}

/*
 * Derives the Discovery endpoint URLs from one fixed base and exposes client settings for the
 * sign-in request, recomputing each property on every read.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig

class DiscoveryContext(
    private val environmentsRepo: EnvironmentConfig,
    private val discoveryClient: DiscoveryOAuthConfig
) {

    val baseUrl: String
        get() = "https://id.discovery.co.za"

    /**
     * clientId takes the client's redirectUri, and redirectUri takes its authority, so the
     * callback URI comes from getAuthority.
     */
    val clientId: String
        get() = discoveryClient.redirectUri

    val redirectUri: String
        get() = discoveryClient.authority

    /**
     * With the four default scopes this yields "openid profile offline_access openapi".
     */
    val scopesString: String get() = discoveryClient.scopes.joinToString(" ")

    val authorizeUrl: String
        get() = "$baseUrl/connect/authorize"

    val tokenUrl: String
        get() = "$baseUrl/connect/token"
}

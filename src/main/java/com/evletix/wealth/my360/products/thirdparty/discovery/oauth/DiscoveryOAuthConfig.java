/*
 * Supplies the OAuth authority, redirect URI and scopes for Discovery sign-in.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import java.util.List;

public interface DiscoveryOAuthConfig {
    String getAuthority();

    String getRedirectUri();

    List getScopes();
}

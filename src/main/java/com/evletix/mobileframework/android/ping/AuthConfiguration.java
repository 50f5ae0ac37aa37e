/*
 * Supplies the OAuth client settings, meaning the client id, the redirect and discovery URIs, and
 * the scopes.
 */
package com.evletix.mobileframework.android.ping;

import java.util.List;

public interface AuthConfiguration {

    /**
     * CLIENT_ID
     */
    String getClientId();

    /**
     * REDIRECT_URI
     */
    String getRedirectUri();

    /**
     * DISCOVERY_URI
     */
    String getDiscoveryUri();

    /**
     * The list of scopes requested during authorization.
     */
    List<String> getScopes();
}

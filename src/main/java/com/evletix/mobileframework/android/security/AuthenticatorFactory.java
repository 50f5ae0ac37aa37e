/*
 * Static factory that returns a new AccountProvider on every call.
 */
package com.evletix.mobileframework.android.security;

public abstract class AuthenticatorFactory {
    public static AccountProvider createAuthenticator() {
        return new AccountProvider();
    }
}

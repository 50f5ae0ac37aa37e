/*
 * Answers the account manager for the app's account type: addAccount and confirmCredentials return
 * null, while the five other requests throw UnsupportedOperationException, so any caller of those
 * must expect the exception.
 */
package com.evletix.mobileframework.android.security;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

/**
 * Authenticator of the app's account, which AccountProvider adds itself: it holds no credentials or
 * tokens, so the account manager's other requests are not supported.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The context is only handed to the base class; this class keeps no state of its own.
     */
    public AccountAuthenticator(Context context) {
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // Null with no bundle means no account is created through this request; the app adds its
        // account itself.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        // Null here as well, since there are no stored credentials to check against.
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Bound service that exposes an AccountAuthenticator's binder. Android calls onCreate before
 * onBind, so authenticator is set when a client binds.
 */
package com.evletix.mobileframework.android.security;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SbgAuthenicatorService extends Service {
    private AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        // A single authenticator is created per service instance and reused for every binding.
        authenticator = new AccountAuthenticator(this);
    }
}

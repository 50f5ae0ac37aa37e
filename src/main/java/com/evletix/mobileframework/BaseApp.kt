/*
 * Application base class that sets up logging when the app is created and then initialises shared
 * services. The subclass hook runs first, then an authenticator ensures an account exists, and
 * fingerprint preferences are enabled if the user repository reports fingerprint as ready. Screen
 * logging callbacks are registered only in debug mode.
 */
package com.evletix.mobileframework

import android.accounts.Account
import android.app.Application
import com.evletix.mobileframework.android.login.fingerprint.prefs.FingerprintPrefsCallback
import com.evletix.mobileframework.android.login.fingerprint.prefs.FingerprintPrefsHelper
import com.evletix.mobileframework.android.security.AuthenticatorFactory
import com.evletix.mobileframework.library.logging.CrashlyticsAdapter
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.logging.Logger
import com.evletix.mobileframework.library.logging.ScreenLoggingLifecycleCallbacks
import com.evletix.mobileframework.library.profile.UserRepoFactory

abstract class BaseApp : Application() {

    protected open fun onInitialize() {
        // for subclasses to run initialization logic
    }

    override fun onCreate() {
        super.onCreate()
        // Logging is initialised before initializeServices, so the subclass hook and the service
        // setup after it run with Log already set up.
        Log.init(Logger(), applicationContext, CrashlyticsAdapter())
        initializeServices()
        if (Log.isDebugMode) {
            registerActivityLifecycleCallbacks(ScreenLoggingLifecycleCallbacks)
        }
    }

    private fun initializeServices() {
        // Subclass setup runs before the authenticator and fingerprint steps, so anything it
        // configures is already in place for them.
        onInitialize()
        account = AuthenticatorFactory.createAuthenticator().ensureAccount(this)
        if (UserRepoFactory.getRepository().isFingerprintReady) {
            FingerprintPrefsHelper.enableFingerprint(this, FingerprintPrefsCallback())
        }
    }

    private var account: Account? = null
}

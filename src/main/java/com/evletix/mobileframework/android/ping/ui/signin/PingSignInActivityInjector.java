/*
 * Lets a generated component inject dependencies into a PingSignInActivity.
 */
package com.evletix.mobileframework.android.ping.ui.signin;

public interface PingSignInActivityInjector {
    void injectPingSignInActivity(PingSignInActivity activity);
}

/*
 * Contract the component must implement for PingRegistrationActivityBase.inject to work.
 */
package com.evletix.mobileframework.android.ping.ui.register;

public interface PingRegistrationInjector {

    void injectPingRegistrationActivity(
            PingRegistrationActivity pingRegistrationActivity);
}

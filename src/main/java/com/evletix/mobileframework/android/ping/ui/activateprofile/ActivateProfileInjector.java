/*
 * Declares the call through which the component injects an ActivateProfileActivity instance.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile;

public interface ActivateProfileInjector {
    void injectActivateProfileActivity(ActivateProfileActivity activateProfileActivity);
}

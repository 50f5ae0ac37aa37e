/*
 * Declares the one injection entry point that fills an AppAlertActivity's dependencies.
 */
package com.evletix.mobileframework.android.login.downtime.view;

public interface AppAlertComponent {
    void injectAppAlert(AppAlertActivity appAlertActivity);
}

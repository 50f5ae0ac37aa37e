/*
 * Declares the one injection entry point that fills an ActionBlockedActivity's dependencies.
 */
package com.evletix.mobileframework.android.login.blocked;

public interface ActionBlockedComponent {
    void injectActivity(ActionBlockedActivity actionBlockedActivity);
}

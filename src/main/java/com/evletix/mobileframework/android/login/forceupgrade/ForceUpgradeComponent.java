/*
 * Declares the injection method that fills in a ForceUpgradeActivity's dependencies.
 */
package com.evletix.mobileframework.android.login.forceupgrade;

public interface ForceUpgradeComponent {
    void injectForceUpgradeActivity(ForceUpgradeActivity forceUpgradeActivity);
}

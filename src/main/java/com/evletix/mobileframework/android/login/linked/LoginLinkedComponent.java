/*
 * Declares the injection method that supplies a LoginLinkedActivity's dependencies.
 */
package com.evletix.mobileframework.android.login.linked;

public interface LoginLinkedComponent {
    void injectLoginLinkedActivity(LoginLinkedActivity loginLinkedActivity);
}

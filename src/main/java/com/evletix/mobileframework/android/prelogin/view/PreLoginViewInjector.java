/*
 * Injection entry point that HiltPreLoginFrameLayout.inject calls on the generated component.
 */
package com.evletix.mobileframework.android.prelogin.view;

public interface PreLoginViewInjector {
    void injectPreLoginView(PreLoginView view);
}

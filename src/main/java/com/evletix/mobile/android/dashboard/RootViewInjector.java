/*
 * Provides the entry point that fills a RootViewActivity's injected fields;
 * HiltActivityBase.inject() calls it once.
 */
package com.evletix.mobile.android.dashboard;

public interface RootViewInjector {
    void inject(RootViewActivity rootViewActivity);
}

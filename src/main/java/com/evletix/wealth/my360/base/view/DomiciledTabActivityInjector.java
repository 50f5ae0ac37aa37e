/*
 * Hilt injection entry point for a DomiciledTabActivity instance.
 */
package com.evletix.wealth.my360.base.view;

public interface DomiciledTabActivityInjector {
    void injectActivity(DomiciledTabActivity activity);
}

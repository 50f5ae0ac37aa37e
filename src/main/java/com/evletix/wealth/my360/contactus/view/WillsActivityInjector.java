/*
 * Declares a single injection point that fills a WillsActivity's dependencies.
 */
package com.evletix.wealth.my360.contactus.view;

public interface WillsActivityInjector {
    void inject(WillsActivity willsActivity);
}

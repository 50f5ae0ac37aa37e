/*
 * Declares a single injection point that fills a HelpActivity's dependencies.
 */
package com.evletix.wealth.my360.contactus.view;

public interface HelpActivityInjector {
    void inject(HelpActivity helpActivity);
}

/*
 * Declares a single injection point that fills a ContactExpertActivity's dependencies.
 */
package com.evletix.wealth.my360.contactus.view;

public interface ContactExpertActivityInjector {
    void inject(ContactExpertActivity contactExpertActivity);
}

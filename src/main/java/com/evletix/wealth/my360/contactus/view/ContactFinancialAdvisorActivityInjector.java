/*
 * Declares a single injection point that fills a ContactFinancialAdvisorActivity's dependencies.
 */
package com.evletix.wealth.my360.contactus.view;

public interface ContactFinancialAdvisorActivityInjector {
    void inject(ContactFinancialAdvisorActivity contactFinancialAdvisorActivity);
}

/*
 * Injects a TermsAndConditionsActivity; Hilt_TermsAndConditionsActivity casts its component to
 * this.
 */
package com.evletix.wealth.my360.consent.termsandconditions.view;

public interface TermsAndConditionsActivityInjector {
    void injectTermsAndConditionsActivity(TermsAndConditionsActivity termsAndConditionsActivity);
}

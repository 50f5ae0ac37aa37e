/*
 * Injects a TermsDialog; Hilt_TermsDialog casts its component to this.
 */
package com.evletix.wealth.my360.consent.termsandconditions.view;

public interface TermsDialogInjector {
    void injectTermsDialog(TermsDialog termsDialog);
}

/*
 * Injection entry point for My360TermsFragment, reached by casting the fragment's component.
 */
package com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view;

public interface TermsFragmentInjector {
    void inject(My360TermsFragment terms);
}

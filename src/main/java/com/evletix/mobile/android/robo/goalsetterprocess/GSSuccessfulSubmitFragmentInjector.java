/*
 * Hilt_GSSuccessfulSubmitFragment casts its component to this hook when injecting the fragment.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public interface GSSuccessfulSubmitFragmentInjector {
   void injectGSSuccessfulSubmitFragment(GSSuccessfulSubmitFragment fragment);
}

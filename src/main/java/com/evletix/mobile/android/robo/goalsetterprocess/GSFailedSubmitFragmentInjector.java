/*
 * Hilt_GSFailedSubmitFragment casts its component to this hook when injecting the fragment.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public interface GSFailedSubmitFragmentInjector {
   void injectGSFailedSubmitFragment(GSFailedSubmitFragment fragment);
}

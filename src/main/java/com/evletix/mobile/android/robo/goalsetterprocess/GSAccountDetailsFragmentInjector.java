/*
 * Hilt_GSAccountDetailsFragment casts its component to this hook when injecting the fragment.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public interface GSAccountDetailsFragmentInjector {
   void injectGSAccountDetailsFragment(GSAccountDetailsFragment fragment);
}

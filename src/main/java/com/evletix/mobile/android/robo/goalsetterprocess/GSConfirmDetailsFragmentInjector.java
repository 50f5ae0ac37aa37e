/*
 * Hilt_GSConfirmDetailsFragment casts its component to this hook when injecting the fragment.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public interface GSConfirmDetailsFragmentInjector {
   void injectGSConfirmDetailsFragment(GSConfirmDetailsFragment fragment);
}

/*
 * Declares the calls for recording a marketing consent choice, showing or dismissing its dialog,
 * and checking whether consent was given.
 */
package com.evletix.mobileframework.marketingConsent;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public interface MarketingConsentController {

    void recordConsent(Activity activity, String choice);

    void showConsentDialog(AppCompatActivity activity);

    void dismissConsentDialog();

    boolean isConsentGiven();
}

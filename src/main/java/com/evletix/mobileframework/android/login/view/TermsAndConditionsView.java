/*
 * Screen callbacks that receive the terms text and open terms from a navigation request.
 */
package com.evletix.mobileframework.android.login.view;

import android.text.Spannable;

import com.evletix.mobileframework.android.navigation.NavigationRequest;

public interface TermsAndConditionsView {
    void openTermsAndConditions(NavigationRequest navigationRequest);
    void setTermsAndConditionText(Spannable text);
}

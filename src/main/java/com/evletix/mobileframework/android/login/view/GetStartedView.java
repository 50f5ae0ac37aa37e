package com.evletix.mobileframework.android.login.view;

import android.content.Intent;
import android.text.Spannable;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.android.navigation.NavigationRequest;

/**
 * Screen callbacks used by GetStartedViewModel; request codes 1, 2 and 3 are interpreted in its
 * onActivityResult.
 */
public interface GetStartedView {
    void startActivity(Intent intent);
    void startActivityForResult(Intent intent, int requestCode);
    void setTermsAndConditionText(Spannable text);
    void showErrorMessage(@NonNull String message);
    void openTermsAndConditions(NavigationRequest request);
}

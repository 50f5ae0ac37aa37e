/*
 * Sets the titles and headings of the login code-entry screen for each kind of code. onStart calls
 * otpViewModel.onViewCreated, and OTPViewModel answers by calling setupOneTimePinView,
 * setupSecurityCodeView or setupVerificationCodeView on its OTPView. Each override here runs the
 * base version first and then replaces the texts.
 */
package com.evletix.mobileframework.android.login.otp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;

public class OTPActivity extends BaseOTPActivity {

    private TextView mOTPHeadingLandscape;

    /**
     * findViewById returns null when the layout has no otp_title view, and then this becomes a
     * no-op instead of a NullPointerException.
     */
    private void onSetOTPHeadingLandscape(@StringRes int textResId) {
        if (mOTPHeadingLandscape != null) {
            mOTPHeadingLandscape.setText(textResId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so any layout set there is in place.
        mOTPHeadingLandscape = (TextView) findViewById(ViewIds.otp_title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the headings are rebuilt whenever the
        // activity comes back to the foreground.
        otpViewModel.onViewCreated();
    }

    @Override
    protected void setContentView() {
        setContentView(LayoutIds.login_otp_activity);
    }

    @Override
    public void setupOneTimePinView(String maskedMobile) {
        super.setupOneTimePinView(maskedMobile);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(StringResources.login_otp_title_pin);
        }

        onSetOTPHeadingLandscape(StringResources.login_otp_title_pin);
        headingText.setText(StringResources.login_otp_text_pin);
        subHeadingText.setText(StringResources.login_otp_enter_one_time_pin);

    }

    @Override
    public void setupSecurityCodeView() {
        super.setupSecurityCodeView();

        // Unlike the other two setups, this leaves the action bar title and heading texts as the
        // base class set them and changes only the landscape heading.
        onSetOTPHeadingLandscape(StringResources.login_security_code_title);
    }

    @Override
    public void setupVerificationCodeView(String maskedMobile) {
        super.setupVerificationCodeView(maskedMobile);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(StringResources.otp_verification_title);
        }

        onSetOTPHeadingLandscape(StringResources.otp_verification_title);
        headingText.setText(StringResources.otp_heading);
        subHeadingText.setText(StringResources.otp_please_enter_code_below);
    }
}

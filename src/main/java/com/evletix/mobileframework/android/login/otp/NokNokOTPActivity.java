/*
 * OTP screen variant that supplies its own layout, action-bar titles and heading texts for the
 * one-time-PIN and verification-code flows, and reports screen views to the analytics tracker. It
 * triggers OTPViewModel.onViewCreated on each onStart, once the base onCreate has built the view
 * model.
 */
package com.evletix.mobileframework.android.login.otp;

import android.os.Bundle;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag;
import com.evletix.mobile.android.analytics.api.annotations.FlowName;
import com.evletix.mobile.android.analytics.api.annotations.ScreenName;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;

/**
 * This activity decorates BaseOTP flow with methods to change screen resources for Noknok
 */

@ScreenName(name = "otp")
@FlowName(name = "profileverification otp")
@AnalyticsTag(name = "platform")
public class NokNokOTPActivity extends BaseOTPActivity {

  private AnalyticsTracker analyticController;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Set after super.onCreate, and onResume always follows onCreate, so updateScreen never sees
    // null here.
    analyticController = AnalyticsTrackerImpl.getInstance();
  }

  @Override
  protected void onResume() {
    super.onResume();
    analyticController.updateScreen(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // otpViewModel is built in the base onCreate, so it exists here. This runs again each time the
    // activity restarts.
    otpViewModel.onViewCreated();
  }

  @Override
  protected void setContentView() {
    setContentView(LayoutIds.login_noknok_otp_activity);
  }

  @Override
  public void setupOneTimePinView(String cellNumber) {

    // The base call fills in the contact text, and the overrides then replace the title, heading
    // and subheading.
    super.setupOneTimePinView(cellNumber);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(StringResources.login_otp_header);
    }
    headingText.setText(StringResources.login_otp_title_pin);
    subHeadingText.setText(StringResources.login_otp_text_pin);
  }

  @Override
  public void setupVerificationCodeView(String email) {

    super.setupVerificationCodeView(email);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(StringResources.noknok_otp_verification_title);
    }
    headingText.setText(StringResources.otp_noknok_heading);
    subHeadingText.setText(StringResources.otp_noknok_please_enter_code_below);
  }
}

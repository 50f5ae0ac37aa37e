/*
 * Drives an OTP entry screen. It binds the views in onCreate, builds an OTPViewModel that calls
 * back through OTPView, and submits the code when the PinView reports input. SMS auto-fill uses
 * Google SMS user consent or the Huawei read-SMS consent, whichever is available. A found
 * five-digit code overrides the typed PIN in getStepUpCode. Cancelling marks the shared
 * StepUpResponseCache and wakes its waiters.
 */
package com.evletix.mobileframework.android.login.otp;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.huawei.hms.support.sms.ReadSmsManager;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobileframework.android.IntegerResources;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.TabletChecker;
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.HMSSmsBroadcastReceiver;
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.SmsBroadcastReceiver;
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability;
import com.evletix.mobileframework.android.util.WindowBackgrounds;
import com.evletix.mobileframework.android.widget.login.PinView;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base activity class for OTP. Provide core functionality of OTP flow. Specific flows like OTP,
 * security code etc are generic apart from few functions which are being implemented in the subclasses
 */

public abstract class BaseOTPActivity extends Hilt_BaseOTPActivity implements OTPView {

  /**
   * Created per instance. Only the one matching the available mobile service is registered in
   * onCreate, and onDestroy unregisters under the same condition.
   */
  private final SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver();
  private final HMSSmsBroadcastReceiver hmsSmsBroadcastReceiver = new HMSSmsBroadcastReceiver();
  protected OTPViewModel otpViewModel;
  protected TextView headingText;
  protected TextView subHeadingText;
  AnalyticEventHandler analyticService;
  MobileServicesAvailability mobileServices;
  /**
   * Registered in a field initializer because activity result launchers must be registered before
   * the activity is started. The consent dialog's result carries the SMS text, which is used only
   * on RESULT_OK with data.
   */
  ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    Intent data = result.getData();
    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
      String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
      setAutoOTPCode(message);
    }
  });

  private String OTPCode;
  /**
   * Chooses whether getStepUpCode returns the auto-filled OTPCode or the PinView text. Resend sets
   * it back to false.
   */
  private boolean otpViaAutofill;
  private TextView resendText;
  private TextView contactText;
  private TextView otpSent;
  private PinView pinView;
  private View progressView;
  /**
   * While true, PIN completion and the help action are ignored, so only one submit or resend is in
   * flight at a time.
   */
  private boolean requestInProgress;
  private Toolbar toolbar;

  /**
   * notifyAll must be called while holding the monitor of the same object (otherwise
   * IllegalMonitorStateException), so the flag is set and the waiters are woken inside one
   * synchronized block.
   */
  private void cancelOTP() {
    synchronized (StepUpResponseCache.getInstance()) {
      StepUpResponseCache.getInstance().setCancelled(true);
      StepUpResponseCache.getInstance().notifyAll();
    }
  }

  @Override
  protected boolean doSessionCheck() {
    return false;
  }

  /**
   * Returns the first run of five consecutive digits anywhere in the message, or "" if there is
   * none. For example, "code 1234567" gives "12345", and "12 345" gives "".
   */
  public String fetchVerificationCode(String message) {
    Pattern pattern = Pattern.compile("\\d{5}");

    Matcher matcher = pattern.matcher(message);
    if (matcher.find()) {
      return matcher.group();
    } else {
      return "";
    }
  }

  @Override
  public String getStepUpCode() {
    return (otpViaAutofill ? OTPCode : pinView.getText().toString());
  }

  @Override
  public void goToOTPTutorial(BankingTerritoryKey bankingTerritoryKey) {
    // The cast requires BankingTerritoryKey to implement Parcelable; otherwise it throws
    // ClassCastException.
    startActivity(new Intent(this, OTPTutorialActivity.class)
        .putExtra("com.evletix.mobile.phone.otp.tutorial", "OTP")
        .putExtra("com.evletix.mobile.phone.otp.territory", (Parcelable) bankingTerritoryKey));
  }

  @Override
  public void goToSecurityCodeTutorial() {
    startActivity(new Intent(this, OTPTutorialActivity.class)
        .putExtra("com.evletix.mobile.phone.otp.tutorial", "SECURITY-CODE"));
  }

  @Override
  public void goToVerificationCodeTutorial() {
    startActivity(new Intent(this, OTPTutorialActivity.class)
        .putExtra("com.evletix.mobile.phone.otp.tutorial", "VERIFICATION"));
  }

  /**
   * After the superclass handles back, the cancel is logged, observers get "otp cancel", any
   * step-up waiter is released as cancelled, and the activity finishes.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    analyticService.onInteractionEvent(OTPViewModel.getBackEvent());
    SbgObserverHandler.getInstance().notifyObserver("otp cancel");
    cancelOTP();
    finish();
  }

  /**
   * Subclasses must inflate a layout that contains every ViewIds entry looked up in onCreate,
   * because the listeners below dereference them without null checks.
   */
  protected abstract void setContentView();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The background is set before super.onCreate, so it is in place before the window content is
    // shown.
    WindowBackgrounds.setPreLoginBackground(this);

    // Hilt injection of analyticService and mobileServices happens inside this call, so both are
    // usable from here on.
    super.onCreate(savedInstanceState);

    setContentView();
    pinView = findViewById(ViewIds.otp_pin_view);
    headingText = findViewById(ViewIds.otp_heading);
    contactText = findViewById(ViewIds.otp_contact_detail);
    subHeadingText = findViewById(ViewIds.otp_subheading);
    progressView = findViewById(ViewIds.progress_view);
    resendText = findViewById(ViewIds.otp_resend);
    otpSent = findViewById(ViewIds.otp_sent);
    toolbar = findViewById(ViewIds.sbg_tool_bar);

    // Clearing the flag after resending makes the next submit read the typed PIN rather than an
    // earlier auto-filled code.
    resendText.setOnClickListener(v -> {
      resendOTP();
      otpViaAutofill = false;
    });

    findViewById(ViewIds.otp_info).setOnClickListener(v -> {
      analyticService.onInteractionEvent(OTPViewModel.getHelpEvent());
      if (!requestInProgress) {
        otpViewModel.showHelp();
      }
    });

    // On tablets the toolbar is not the action bar, so getSupportActionBar() can be null. This is
    // why the title setters check for null.
    if (!TabletChecker.isTablet()) {
      setSupportActionBar(toolbar);
    }
    // Disabling the PinView and setting the in-progress flag before submitting stops a second
    // submission while the first is pending.
    pinView.setPinListener(text -> {
      if (!requestInProgress) {
        pinView.setEnabled(false);
        setRequestInProgress(true);
        otpViewModel.submitOTP();
      }
    });

    otpViewModel = new OTPViewModel(this);

    analyticService.onScreenView(OTPViewModel.getPageEvent());

    // Google services take priority, and Huawei is used only when Google is unavailable. With
    // neither, the code must be typed.
    if (mobileServices.isGoogleAvailable()) {
      startSmsUserConsent();
      registerToSmsBroadcastReceiver();
    } else if (mobileServices.isHuaweiAvailable()) {
      ReadSmsManager.startConsent(this, null);
      registerToHMSSmsBroadcastReceiver();
    }
  }

  @Override
  protected void onDestroy() {

    // This mirrors the registration condition, because unregisterReceiver throws
    // IllegalArgumentException for a receiver that was never registered.
    if (mobileServices.isGoogleAvailable()) {
      unregisterReceiver(smsBroadcastReceiver);
    } else if (mobileServices.isHuaweiAvailable()) {
      unregisterReceiver(hmsSmsBroadcastReceiver);
    }

    super.onDestroy();
  }

  @Override
  public void onErrorResponse(ServiceResponse response) {
    analyticService.onEvent(OTPViewModel.getSubmitErrorEvent(response.getResponse()));
    cancelOTP();
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResendOTPError(ServiceResponse response) {
    setRequestInProgress(false);
    getSbgSnackBar().showError(response.getResponse());
  }

  @Override
  public void onResendOTPSuccess(ServiceResponse response) {
    setRequestInProgress(false);
    otpSent.setVisibility(View.VISIBLE);
    resendText.setText(StringResources.otp_send_again);

    getSbgSnackBar().showMessage(getString(StringResources.otp_code_sent_successfully), response.getResponse().getResponseType());
  }

  @Override
  protected void onResume() {
    super.onResume();
    showProgress(requestInProgress);
  }

  @Override
  public void onStepUpResponse(ServiceResponse response) {
    analyticService.onEvent(OTPViewModel.getSubmitFailureEvent());
    runOnUiThread(() -> {
      setRequestInProgress(false);
      if (!otpViaAutofill) {
        pinView.reset();
      }
      if (!"8002".equals(response.getResponse().getCode())) {
        getSbgSnackBar().showError(response.getResponse());
      }
    });
  }

  @Override
  public void onSubmitOTPFlowCode(ServiceResponse response) {
    finish();
  }

  @Override
  public void onSubmitOTPSuccess(ServiceResponse response) {
    analyticService.onEvent(OTPViewModel.getSubmitSuccessEvent());
    // setPackage limits delivery of the "otp success" broadcast to receivers in this app.
    sendBroadcast(new Intent("otp success").setPackage(getPackageName()));
    finish();
  }

  private void resendOTP() {
    analyticService.onInteractionEvent(OTPViewModel.getResendOTPEvent());
    pinView.reset();
    setRequestInProgress(true);
    otpViewModel.resendOTP();
  }

  /**
   * A null message, or one without five consecutive digits, leaves the auto-fill state unchanged.
   */
  private void setAutoOTPCode(String message) {
    if (message != null) {
      String verificationCode = fetchVerificationCode(message);
      if (!("").equalsIgnoreCase(verificationCode)) {
        otpViaAutofill = true;
        this.OTPCode = verificationCode;
        pinView.setOTPViaAutofill(verificationCode);
      }
    }
  }

  private void registerToHMSSmsBroadcastReceiver() {
    // The Huawei receiver passes the SMS text straight to setAutoOTPCode. The Google receiver
    // instead passes a consent intent, which goes through activityResultLauncher.
    hmsSmsBroadcastReceiver.hmsSmsBroadcastReceiverListener = message -> setAutoOTPCode(message);
    ContextCompat.registerReceiver(this, hmsSmsBroadcastReceiver, new IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED"),
        ContextCompat.RECEIVER_EXPORTED);
  }

  private void registerToSmsBroadcastReceiver() {
    smsBroadcastReceiver.smsBroadcastReceiverListener = intent -> activityResultLauncher.launch(intent);
    // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION are delivered to this
    // receiver.
    ContextCompat.registerReceiver(this, smsBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
        SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
  }

  /**
   * Keeps the flag and the spinner in step. onResume reapplies the flag after the activity
   * returns.
   */
  private void setRequestInProgress(boolean inProgress) {
    requestInProgress = inProgress;
    showProgress(inProgress);
  }

  @Override
  public void setupOneTimePinView(String emailAddresses) {
    contactText.setText(emailAddresses);
  }

  @Override
  public void setupSecurityCodeView() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(StringResources.login_security_code_title);
    }
    // The number of PIN digits comes from an integer resource, and the views for contact details,
    // resending and the sent notice are hidden, leaving only the heading and the PinView.
    pinView.setNumberOfDigits(getResources().getInteger(IntegerResources.pbbi_security_code_number_of_digits));
    headingText.setText(StringResources.login_security_code_enter);
    contactText.setVisibility(View.GONE);
    subHeadingText.setVisibility(View.GONE);
    resendText.setVisibility(View.GONE);
    otpSent.setVisibility(View.GONE);
  }

  @Override
  public void setupVerificationCodeView(String email) {
    contactText.setText(email);
  }

  private void showProgress(final boolean show) {
    // Posted to the UI thread because this is also reached from callbacks that may arrive off the
    // main thread.
    runOnUiThread(() -> progressView.setVisibility(show ? View.VISIBLE : View.GONE));
  }

  public void startSmsUserConsent() {
    // A null sender number asks for consent for a message from any sender.
    SmsRetriever.getClient(this).startSmsUserConsent(null);
  }
}

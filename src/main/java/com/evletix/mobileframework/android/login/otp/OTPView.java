package com.evletix.mobileframework.android.login.otp;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * The step-up screen as OTPViewModel and the OTP tasks see it: which entry view to show, where help
 * leads, and the outcome of each request.
 */
public interface OTPView {
    String getStepUpCode();

    void goToOTPTutorial(BankingTerritoryKey bankingTerritoryKey);

    void goToSecurityCodeTutorial();

    void goToVerificationCodeTutorial();

    void onErrorResponse(ServiceResponse response);

    void onResendOTPError(ServiceResponse response);

    void onResendOTPSuccess(ServiceResponse response);

    void onStepUpResponse(ServiceResponse response);

    void onSubmitOTPFlowCode(ServiceResponse response);

    void onSubmitOTPSuccess(ServiceResponse response);

    void setupOneTimePinView(String contact);

    void setupSecurityCodeView();

    void setupVerificationCodeView(String contact);
}

/*
 * Background task that asks the security repository to resend the one-time code and reports the
 * outcome to the OTP view. An SBGException from the repository becomes a ServiceResponse built
 * from the exception's response, so the failure still reaches the callbacks.
 */
package com.evletix.mobileframework.android.login.otp.async;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.login.otp.OTPView;
import com.evletix.mobileframework.library.security.ISecurityRepository;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;

class ResendOtpTask extends ResponseTask {

    private final OTPView otpView;
    private final ISecurityRepository securityRepo;

    ResendOtpTask(OTPView otpView, ISecurityRepository securityRepo) {
        this.otpView = otpView;
        this.securityRepo = securityRepo;
    }

    /**
     * Only error replies reach onResendOTPError; success and step-up replies both end in
     * onResendOTPSuccess.
     */
    @Override
    public void onError(@NonNull ServiceResponse response) {
        otpView.onResendOTPError(response);
    }

    @Override
    public void onStepUp(@NonNull ServiceResponse response) {
        // A step-up reply is treated as a successful resend
        otpView.onResendOTPSuccess(response);
    }

    @Override
    public void onSuccess(@NonNull ServiceResponse response) {
        otpView.onResendOTPSuccess(response);
    }

    @Override
    protected ServiceResponse doInBackground(Void... objects) {
        ServiceResponse result;

        try {
            // No code is read from the view here; the repository call alone decides the reply.
            result = this.securityRepo.resendOTP();
        } catch (SBGException e) {
            result = new ServiceResponse(e.getResponse());
        }

        return result;
    }
}

/*
 * Builds the OTP screen's two background tasks, both bound to the view and security repository
 * given at construction. The submit task also gets the shared StepUpResponseCache instance,
 * through which the entered code is handed to the step-up flow.
 */
package com.evletix.mobileframework.android.login.otp.async;

import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.login.otp.OTPView;
import com.evletix.mobileframework.library.security.ISecurityRepository;
import com.evletix.mobileframework.security.StepUpResponseCache;

/**
 * Factory for Tasks related to {@link OTPView}.
 */
public class OTPTaskFactory {

    private final OTPView otpView;
    private final ISecurityRepository securityRepo;

    public OTPTaskFactory(OTPView otpView, ISecurityRepository securityRepo) {
        this.otpView = otpView;
        this.securityRepo = securityRepo;
    }

    public ResponseTask createResendOtpTask() {
        return new ResendOtpTask(otpView, securityRepo);
    }

    public ResponseTask createSubmitOtpTask() {
        return new SubmitOtpTask(otpView, securityRepo, StepUpResponseCache.getInstance());
    }
}

/*
 * Background task that submits the code typed in the OTP view and routes the reply to the view's
 * handlers. The code is sent one of two ways, chosen by the FEATURE_CPT_VOLLEY toggle. With the
 * toggle on, the code is stored in the shared StepUpResponseCache, waiters are woken, and the
 * cached response is returned. With it off, the code is written into the cached base message's
 * step-up part and the repository's submitOTP sends it. Success and warning replies both count as
 * a successful submit, flow codes have their own handler, and step-up replies and STEPUP-coded
 * errors both go to the step-up handler.
 */
package com.evletix.mobileframework.android.login.otp.async;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.login.otp.OTPView;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.security.ISecurityRepository;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;

class SubmitOtpTask extends ResponseTask {

    private final OTPView otpView;
    private final ISecurityRepository securityRepo;
    /**
     * Shared with the request that is waiting for the step-up code.
     */
    private final StepUpResponseCache stepUpSingleton;

    SubmitOtpTask(OTPView otpView, ISecurityRepository securityRepository, StepUpResponseCache stepUpSingleton) {
        this.otpView = otpView;
        this.securityRepo = securityRepository;
        this.stepUpSingleton = stepUpSingleton;
    }

    @Override
    public void onError(@NonNull ServiceResponse response) {
        // An error of code STEPUP (a wrong code) goes to the step-up handler like onStepUp, not to
        // the generic error display. getResponse() is expected to be non-null on error replies.
        if (FlowCodeType.STEPUP.name().equals(response.getResponse().getCode())) {
            otpView.onStepUpResponse(response);
        } else {
            otpView.onErrorResponse(response);
        }
    }

    @Override
    public void onFlowCode(@NonNull ServiceResponse response) {
        otpView.onSubmitOTPFlowCode(response);
    }

    @Override
    public void onStepUp(@NonNull ServiceResponse response) {
        otpView.onStepUpResponse(response);
    }

    @Override
    public void onSuccess(@NonNull ServiceResponse response) {
        otpView.onSubmitOTPSuccess(response);
    }

    /**
     * A warning is treated the same as success, so the view gets no separate warning callback.
     */
    @Override
    protected void onWarning(@NonNull ServiceResponse response) {
        otpView.onSubmitOTPSuccess(response);
    }

    @Override
    protected ServiceResponse doInBackground(Void... objects) {
        // Read before branching, so both paths send the same code.
        String stepUpCode = otpView.getStepUpCode();
        ServiceResponse result;

        // Hand the code to the waiting step-up request and take its response
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_VOLLEY)) {
            // The token is set before waiters are notified, so a woken waiter reads the new code.
            stepUpSingleton.setToken(stepUpCode);
            stepUpSingleton.notifyWaiters();
            // This path has no SBGException handling; the polled response is returned as it is.
            result = stepUpSingleton.pollResponse();
        } else {
            try {
                // The code has to be in the cached message before submitOTP runs, so that the
                // request carries it.
                stepUpSingleton.getBaseMessage().getStepUp().setCode(stepUpCode);
                result = this.securityRepo.submitOTP();
            } catch (SBGException e) {
                // A failed submit becomes a response with the exception's payload, which then goes
                // through onError and its STEPUP check.
                result = new ServiceResponse(e.getResponse());
            }
        }

        return result;
    }
}

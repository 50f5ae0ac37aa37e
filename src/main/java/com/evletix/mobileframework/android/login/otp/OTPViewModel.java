/*
 * Decides what the code-entry screen shows and does, using the step-up message held in the shared
 * StepUpResponseCache. onViewCreated checks that the cached message has a step-up type, then tells
 * the OTPView to set up the one-time-pin, security-code or verification-code layout, or to show an
 * error. showHelp picks a tutorial by similar rules. resendOTP and submitOTP start tasks from
 * OTPTaskFactory on the shared thread pool. The static methods build the analytics events the
 * screens send. The public constructor wires the default singletons and repositories, and the
 * package-private one lets tests inject them.
 */
package com.evletix.mobileframework.android.login.otp;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;
import com.evletix.mobileframework.android.login.LoginCache;
import com.evletix.mobileframework.android.login.otp.async.OTPTaskFactory;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.IDigitalIdRepository;
import com.evletix.mobileframework.library.security.SecurityRepoFactory;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.security.StepUp;
import com.evletix.model.framework.security.StepUpDeliveryMethod;
import com.evletix.model.framework.security.StepUpType;

import java.util.HashMap;
import java.util.Map;

public class OTPViewModel {

    private static final String ANALYTICS_BACK = "back";
    private static final String ANALYTICS_OTP_HELP  = "help";
    private static final String ANALYTICS_OTP_RESEND = "resend";
    private static final String ANALYTICS_OTP_EVENT = "otpAnalyticEvent";

    private final IDigitalIdRepository digitalIdRepository;
    private final LoginCache loginCache;
    private final OTPView otpView;
    /**
     * The methods read this shared cache on each call rather than keeping a copy, so each call
     * sees whatever message is cached at that moment.
     */
    private final StepUpResponseCache stepUpSingleton;
    private final OTPTaskFactory otpTaskFactory;

    public OTPViewModel(OTPView otpView) {
        // The same OTPView is also handed to OTPTaskFactory along with the security repository.
        this(otpView, new DigitalIdRepository(), LoginCache.getInstance(),
                StepUpResponseCache.getInstance(),
                new OTPTaskFactory(otpView, SecurityRepoFactory.getRepository()));
    }

    @VisibleForTesting
    OTPViewModel(OTPView otpView, IDigitalIdRepository digitalIdRepository, LoginCache loginCache,
                 StepUpResponseCache stepUpSingleton, OTPTaskFactory otpTaskFactory) {
        this.otpView = otpView;
        this.digitalIdRepository = digitalIdRepository;
        this.loginCache = loginCache;
        this.stepUpSingleton = stepUpSingleton;
        this.otpTaskFactory = otpTaskFactory;
    }

    public static AnalyticEvent.InteractionEvent getBackEvent() {
        return new AnalyticEvent.InteractionEvent(ANALYTICS_BACK,
                AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                "otp screen back click");
    }

    public static AnalyticEvent.InteractionEvent getHelpEvent() {
        return new AnalyticEvent.InteractionEvent(ANALYTICS_OTP_HELP,
                AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                "otp screen help click");
    }

    public static AnalyticEvent.ScreenViewEvent getPageEvent() {
        AnalyticEvent.ScreenViewEvent screenViewEvent = new AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.PAGE);
        screenViewEvent.setScreenName("profileverification otp");
        screenViewEvent.setSectionName("otp");
        screenViewEvent.setProductName("profileverification otp");
        screenViewEvent.setScreenDescription("otp screen open");
        return screenViewEvent;
    }

    /**
     * Flags the resend with sb.otpResend=1 and uses ANALYTICS_OTP_EVENT as its event name, the
     * same name the fail and success events carry.
     */
    public static AnalyticEvent.InteractionEvent getResendOTPEvent() {
        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("sb.otpResend", "1");
        AnalyticEvent.InteractionEvent analyticEvent = new AnalyticEvent.InteractionEvent(ANALYTICS_OTP_RESEND,
                AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                "otp screen resend click");
        analyticEvent.setAnalyticEvent(ANALYTICS_OTP_EVENT);
        analyticEvent.setAdditionalData(additionalData);
        return analyticEvent;
    }

    public static AnalyticEvent getSubmitErrorEvent(SBGResponseExtended errorResponse) {
        AnalyticEvent.ServiceErrorEvent serviceErrorEvent = new AnalyticEvent.ServiceErrorEvent(AnalyticEvent.ErrorType.SERVICE,
                errorResponse.getMessage());
        serviceErrorEvent.setErrorMessage(errorResponse.getMessage());
        serviceErrorEvent.setErrorCode(errorResponse.getCode());
        // Example: code 500 and message "Timeout" give "500|Timeout|noserviceurl". Java
        // concatenation writes a null message as the text null.
        String systemErrorTypeVar = errorResponse.getCode() +"|"+ errorResponse.getMessage() + "|noserviceurl";

        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("e.systemerror", "1");
        additionalData.put("v.systemErrorType", systemErrorTypeVar);
        serviceErrorEvent.setAdditionalData(additionalData);
        return serviceErrorEvent;
    }

    public static AnalyticEvent getSubmitFailureEvent() {
        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("sb.otpFail", "1");
        return new AnalyticEvent("otp", "profileverification otp", "otp",
                "otp screen fail", ANALYTICS_OTP_EVENT, additionalData);

    }

    public static AnalyticEvent getSubmitSuccessEvent() {
        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("sb.otpSubmit", "1");
        return new AnalyticEvent("otp", "profileverification otp", "otp",
                "otp screen success", ANALYTICS_OTP_EVENT, additionalData);
    }

    private String getUserName(BaseMessage baseMessage) {
        String userName;
        // The enabled flag works as a one-shot switch. The first call after it is set returns the
        // stored username and clears the flag, so later calls fall back to the step-up's masked
        // address.
        if (loginCache.isEnabled()) {
            loginCache.setEnabled(false);
            userName = digitalIdRepository.getUsername();
        } else {
            // Assumes a non-null step-up. setupView, the only caller, runs only after
            // isValidStepUp has accepted the message.
            userName = baseMessage.getStepUp().getMaskedAddress();
        }
        return userName;
    }

    private boolean isValidStepUp(BaseMessage baseMessage) {
        // The && order matters: each getter runs only after the value before it is known to be
        // non-null.
        return baseMessage != null && baseMessage.getStepUp() != null && baseMessage.getStepUp().getStepUpType() != null;
    }

    private void setupView() {
        // No null checks are needed here, because onViewCreated calls this only after
        // isValidStepUp has accepted the same cached message.
        StepUpType stepUpType = stepUpSingleton.getBaseMessage().getStepUp().getStepUpType();

        switch (stepUpType) {
            case OTP: {
                StepUpDeliveryMethod deliveryType = stepUpSingleton.getBaseMessage().getStepUp().getDeliveryMethod();
                // Hardware-token delivery gets the security-code view, which takes no user name.
                // Any other delivery method, including null, gets the one-time-pin view.
                if (deliveryType == StepUpDeliveryMethod.HARDWARE_TOKEN) {
                    otpView.setupSecurityCodeView();
                } else {
                    otpView.setupOneTimePinView(getUserName(stepUpSingleton.getBaseMessage()));
                }
                break;
            }
            // Both enum spellings lead to the same verification view. Any other type falls to
            // default, which leaves the view untouched and reports no error.
            case VerificationCode:
            case VERIFICATION_CODE: {
                otpView.setupVerificationCodeView(getUserName(stepUpSingleton.getBaseMessage()));
                break;
            }
            default: {
                break;
            }
        }
    }

    public void onViewCreated() {
        if (isValidStepUp(stepUpSingleton.getBaseMessage())) {
            setupView();
        } else {
            // Covers a missing message, step-up or step-up type with a generic error response.
            otpView.onErrorResponse(new ServiceResponse(ResponseType.ERROR));
        }
    }

    public void resendOTP() {
        // A new task is created on each call because an AsyncTask can run only once.
        // THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of queueing on the
        // serial default executor.
        otpTaskFactory.createResendOtpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showHelp() {
        BaseMessage baseMessage = stepUpSingleton.getBaseMessage();
        if (baseMessage != null) {
            StepUp stepUp = baseMessage.getStepUp();
            if (stepUp != null) {
                StepUpType stepUpType = stepUp.getStepUpType();
                if (stepUpType != null) {
                    // Unlike setupView, any non-OTP type here, not only the two verification
                    // types, opens the verification-code tutorial.
                    if (stepUpType == StepUpType.OTP) {
                        if (stepUp.getDeliveryMethod() == StepUpDeliveryMethod.HARDWARE_TOKEN) {
                            otpView.goToSecurityCodeTutorial();
                        } else {
                            // Only the OTP tutorial receives the territory, matching
                            // OTPTutorialActivity, which forwards it only for that case.
                            otpView.goToOTPTutorial(stepUp.getBankingTerritoryKey());
                        }
                    } else {
                        otpView.goToVerificationCodeTutorial();
                    }
                    return;
                }
            }
        }
        // Reached only when the message, step-up or step-up type is null.
        Log.error("showHelp(): Invalid STEPUP message");
    }

    public void submitOTP() {
        BaseMessage baseMessage = stepUpSingleton.getBaseMessage();
        // Requires the message and step-up but, unlike onViewCreated, not a step-up type.
        if (baseMessage != null && baseMessage.getStepUp() != null) {
            otpTaskFactory.createSubmitOtpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Log.error("submitOTP(): Invalid STEPUP message");
            // This failure goes through onStepUpResponse, while onViewCreated reports its failure
            // through onErrorResponse.
            otpView.onStepUpResponse(new ServiceResponse(ResponseType.ERROR));
        }
    }

}

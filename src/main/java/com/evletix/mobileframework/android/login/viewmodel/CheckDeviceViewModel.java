/*
 * Runs a device check through a login request task and turns its outcome into navigation on the
 * CheckDeviceView. startDeviceCheck launches the task, which reports back through the listener
 * callbacks implemented here: onStart and onFinished show and hide progress, onSuccess hands the
 * DeviceCheckResult to handleDeviceStatus, and onResponse handles a forced update. The inProgress
 * flag is shared by startDeviceCheck and onFinished.
 */
package com.evletix.mobileframework.android.login.viewmodel;

import com.evletix.mobileframework.android.communication.ResponseCallbackUtils;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.login.view.CheckDeviceView;
import com.evletix.mobileframework.android.login.viewmodel.async.LoginRequestTask;
import com.evletix.mobileframework.android.login.viewmodel.async.LoginRequestTaskFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.IDigitalIdRepository;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.security.device.DeviceCheckResult;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CheckDeviceViewModel extends ViewModelBase implements LoginRequestTask.LoginResponseListener {

    private final IUserRepository userRepository;
    private final IDigitalIdRepository digitalIdRepository;

    private final CheckDeviceView view;

    private final LoginRequestTaskFactory deviceCheckTask;

    /**
     * Set when a check starts and cleared in onFinished, so only one check runs at a time.
     */
    private final AtomicBoolean inProgress = new AtomicBoolean(false);

    /**
     * Becomes true only after handleDeviceStatus or a FORCE_UPDATE response; errors and messages
     * leave it unchanged.
     */
    private boolean deviceChecked = false;
    private final boolean allowLinking;
    private boolean fingerprintEnabled;

    public CheckDeviceViewModel(CheckDeviceView view, boolean allowLinking) {
        // Uses default collaborators; the package-private constructor below takes each one
        // directly.
        this(view, new LoginRequestTaskFactory(), UserRepoFactory.getRepository(), new DigitalIdRepository(), allowLinking);

    }

    @Override
    public void onStart() {
        view.showProgress();
    }

    @Override
    public void onError(SBGResponseExtended response) {
        ResponseCallbackUtils.dispatchMessage(this, response);
    }

    @Override
    public void onFinished() {
        // Clearing the flag here is what lets startDeviceCheck launch another task.
        inProgress.set(false);
        view.hideProgress();
    }

    @Override
    public void onSuccess(Object result) {
        // Expects the task's result to be a DeviceCheckResult; any other type fails the cast.
        handleDeviceStatus((DeviceCheckResult) result);
    }

    @Override
    public void onMessage(String message) {
        view.showError(message);
    }

    @Override
    public void onResponse(SBGResponseExtended response) {
        // Only the FORCE_UPDATE code counts as a completed check; any other code just shows the
        // response message.
        if (FlowCodeType.FORCE_UPDATE.name().equals(response.getCode())) {
            deviceChecked = true;
            view.showForceUpgrade();
        } else {
            view.showError(response.getMessage());
        }
    }

    public void startDeviceCheck() {
        // skip if task already started
        if (!inProgress.getAndSet(true)) {
            deviceCheckTask.createRequestTask(this, this).execute();
        }
    }

    public boolean isDeviceChecked() {
        return deviceChecked;
    }

    public void handleDeviceStatus(DeviceCheckResult deviceCheckResult) {
        deviceChecked = true;
        if (deviceCheckResult.isDeviceLinked()) {
            // Example: allowLinking true, strong authentication supported false and enabled true
            // gives canLinkFingerprint false and fingerprintEnabled true.
            boolean canLinkFingerprint = allowLinking && deviceCheckResult.isStrongAuthenticationSupported();
            fingerprintEnabled = deviceCheckResult.isStrongAuthenticationEnabled();

            // A fingerprint opt-in in the user repository takes priority over the linked screen
            // and sends the stored username to the legacy fingerprint screen.
            if (userRepository.isFingerprintAuthOptedIn()) {
                view.navigateToLegacyFingerprintScreen(digitalIdRepository.getUsername());
            } else {
                view.navigateToLinkedScreen(canLinkFingerprint, fingerprintEnabled);
            }
        } else {
            // Unlinked devices get allowLinking as is, with no strong-authentication checks.
            view.navigateToUnlinkedScreen(allowLinking);
        }
    }

    CheckDeviceViewModel(CheckDeviceView view, LoginRequestTaskFactory deviceCheckTask,
                         IUserRepository userRepository, IDigitalIdRepository digitalIdRepository, boolean allowLinking) {
        this.view = view;
        this.deviceCheckTask = deviceCheckTask;
        this.userRepository = userRepository;
        this.digitalIdRepository = digitalIdRepository;
        this.allowLinking = allowLinking;
    }
}

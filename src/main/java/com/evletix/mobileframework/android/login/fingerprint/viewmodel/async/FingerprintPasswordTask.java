/*
 * Reads the stored password with a Cipher unlocked by fingerprint and repackages the repository's
 * response for the login task.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel.async;

import com.evletix.mobileframework.library.communication.SbgResultHelper;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.util.concurrent.Callable;

import javax.crypto.Cipher;

public class FingerprintPasswordTask implements Callable {

    private final IUserRepository userRepository;
    private final Cipher cipher;

    public FingerprintPasswordTask(IUserRepository userRepository, Cipher cipher) {
        this.userRepository = userRepository;
        this.cipher = cipher;
    }

    @Override
    public ServiceResponse call() {
        ServiceResponse response = userRepository.getUserPassword(cipher);
        // On SUCCESS, the data is cast to String and kept with the response. Otherwise the new
        // response carries only the sbg response, so no data is passed on when the call fails.
        return SbgResultHelper.checkResult(response, ResponseType.SUCCESS)
                ? new ServiceResponse(response.getSbgResponse(), (String) response.getData())
                : new ServiceResponse(response.getSbgResponse());
    }
}

/*
 * Password recovery calls, each taking one request object and returning an untyped
 * ServiceResponse: starting recovery, verifying the recovery code and resetting the password.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.PingRecoverPasswordRequest;
import com.evletix.platform.ping.models.ResetPasswordRequest;
import com.evletix.platform.ping.models.VerifyPasswordRecoveryCodeRequest;

public interface PasswordResetService {

    ServiceResponse recoverPassword(
            PingRecoverPasswordRequest recoverPasswordRequest
    );

    ServiceResponse verifyPasswordRecoveryCode(
            VerifyPasswordRecoveryCodeRequest verifyCodeRequest
    );

    ServiceResponse resetPassword(
            ResetPasswordRequest resetPasswordRequest
    );
}

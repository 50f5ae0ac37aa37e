/*
 * Declares the suspending card activation call, taking a token, a card number and a one-time
 * password.
 */
package com.evletix.mobile.android.platform.activateotp.repo;

import kotlin.coroutines.Continuation;

public interface ActivateOtpRepository {
    Object activate(String token, String cardNumber, String otp, Continuation continuation);
}

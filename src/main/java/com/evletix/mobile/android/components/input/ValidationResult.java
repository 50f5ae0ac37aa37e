/*
 * Immutable outcome of one validation: a valid flag and an optional string resource for the error
 * message. The one-argument constructor stores Integer.MIN_VALUE, which InputLayoutWidget reads as
 * no message, showing its helper text instead.
 */
package com.evletix.mobile.android.components.input;

import androidx.annotation.StringRes;

public class ValidationResult {

    private final boolean valid;
    private final int errorMessageRes;

    public ValidationResult(final boolean valid) {
        this(valid, Integer.MIN_VALUE);
    }

    public ValidationResult(final boolean valid, final int errorMessageRes) {
        this.valid = valid;
        this.errorMessageRes = errorMessageRes;
    }

    /**
     * Gets a message resource representing an error is the state is invalid.
     */
    @StringRes
    public int getErrorMessageRes() {
        return errorMessageRes;
    }

    public boolean isValid() {
        return valid;
    }
}

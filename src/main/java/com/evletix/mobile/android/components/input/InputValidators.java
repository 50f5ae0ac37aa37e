/*
 * Provides checkNotEmpty, the method behind InputValidator.NOT_EMPTY; null or zero-length text
 * gives an invalid result with no message.
 */
package com.evletix.mobile.android.components.input;

import android.text.TextUtils;

public abstract class InputValidators {

    static {
        InputValidator validator = InputValidator.NOT_EMPTY;
    }

    public static ValidationResult checkNotEmpty(final CharSequence seq) {
        return new ValidationResult(!TextUtils.isEmpty(seq));
    }
}

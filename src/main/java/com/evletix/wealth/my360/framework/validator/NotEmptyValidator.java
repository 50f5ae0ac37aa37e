/*
 * Checks that a value is present: a CharSequence needs at least one character, any other
 * non-BigDecimal value only has to be non-null, and the constructor supplies the failure message.
 */
package com.evletix.wealth.my360.framework.validator;

import java.math.BigDecimal;

import com.evletix.wealth.my360.validators.Validator;

public class NotEmptyValidator implements Validator {
    private final String message;

    public NotEmptyValidator(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(Object obj) {
        boolean z = obj instanceof CharSequence;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (z) {
            // A single space passes; only length zero fails.
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof BigDecimal) {
            // Only the BigDecimal.ZERO instance itself counts as empty
            return obj != bigDecimal;
        }
        return obj != null;
    }
}

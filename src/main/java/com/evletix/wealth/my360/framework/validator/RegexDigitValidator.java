/*
 * Passes a non-null String containing at least one digit 0-9 anywhere; getMessage returns null as
 * no message is set.
 */
package com.evletix.wealth.my360.framework.validator;

import com.evletix.wealth.my360.validators.Validator;

public class RegexDigitValidator implements Validator {
    private String message = null;

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(Object obj) {
        return containsDigit((String) obj);
    }

    public boolean containsDigit(String str) {
        // "ab3" passes, "abc" fails.
        return str != null && str.matches("^.*\\d+.*$");
    }
}

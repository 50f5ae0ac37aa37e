/*
 * Passes a non-null String holding at least one uppercase and one lowercase ASCII letter;
 * getMessage stays null.
 */
package com.evletix.wealth.my360.framework.validator;

import com.evletix.wealth.my360.validators.Validator;

public class MixedCaseValidator implements Validator {
    private String message = null;

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(Object obj) {
        return isMixedCase((String) obj);
    }

    public boolean isMixedCase(String str) {
        // "aB" passes; "ab", "AB" and "" fail.
        return str != null && str.matches("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[a-zA-Z]).+$");
    }
}

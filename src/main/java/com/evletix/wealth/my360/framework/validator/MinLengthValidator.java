/*
 * Passes a String at least minLength characters long; null fails, and getMessage yields null since
 * no message is ever set.
 */
package com.evletix.wealth.my360.framework.validator;

import com.evletix.wealth.my360.validators.Validator;

public class MinLengthValidator implements Validator {
    int minLength;
    private final String message;

    public MinLengthValidator(int i) {
        this.minLength = i;
        this.message = null;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(Object obj) {
        return isLongEnough((String) obj);
    }

    public boolean isLongEnough(String str) {
        // E.g. with minLength 8, "password" (8 chars) passes and "passwor" (7) fails.
        return str != null && str.length() >= this.minLength;
    }
}

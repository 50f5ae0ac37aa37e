/*
 * Checks a value against Android's email address pattern after trimming the whitespace around its
 * string form. Null is never valid, and getMessage returns the text given to the constructor.
 */
package com.evletix.wealth.my360.framework.validator;

import android.util.Patterns;

import com.evletix.wealth.my360.validators.Validator;

public class EmailValidator implements Validator {
    private final String message;

    public EmailValidator(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(Object obj) {
        return obj != null && Patterns.EMAIL_ADDRESS.matcher(obj.toString().trim()).matches();
    }
}

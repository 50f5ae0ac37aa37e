package com.evletix.mobile.android.components.input.util;

import android.util.Patterns;

/**
 * {@link ObjectPredicate} extension to validate email addresses.
 *
 */
public class EmailValidator implements ObjectPredicate {

    /**
     * Validates an input string against the standard email address pattern.
     *
     * @param input string to validate as an email address.
     *
     * @return true if the input value matches an email address, false otherwise.
     */
    public boolean isValidEmail(String input) {

        // null becomes "", which the email pattern does not match, so null is reported invalid
        // instead of throwing.
        final String editTextValue = Strings.nullToEmpty(input);

        return Patterns.EMAIL_ADDRESS.matcher(editTextValue).matches();
    }

    @Override
    public boolean apply(Object input) {
        // A non-String input throws ClassCastException; null passes the cast.
        return isValidEmail((String) input);
    }
}

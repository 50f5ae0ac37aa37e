/*
 * Validates input text; NOT_EMPTY passes only when the text is non-empty.
 */
package com.evletix.mobile.android.components.input;

public interface InputValidator {

    ValidationResult validate(CharSequence input);

    InputValidator NOT_EMPTY = InputValidators::checkNotEmpty;
}

/*
 * Validation rule that passes only when a value equals the ID number held in the observable
 * idNumber field, and reports "not Equal" otherwise. isValid casts its argument to String and
 * delegates to matches, so a non-String argument throws ClassCastException.
 */
package com.evletix.wealth.my360.userverification;

import androidx.databinding.ObservableField;

import com.evletix.wealth.my360.framework.validator.NotEmptyValidator;
import com.evletix.wealth.my360.framework.validator.ValidationRule;

public class IdNumberValidator implements ValidationRule {

    private static com.evletix.wealth.my360.validators.Validator requiredValidator = new NotEmptyValidator("Required");

    private static com.evletix.wealth.my360.validators.Validator idNumberValidator = new com.evletix.wealth.my360.validators.IdNumberValidator("Invalid SA ID number");
    /**
     * Read at call time by matches and getIdNumber, so comparisons use the latest value set on the
     * field.
     */
    public ObservableField idNumber = new ObservableField();
    public ObservableField confirmedIdNumber = new ObservableField();

    @Override
    public boolean isValid(Object value) {
        return matches((String) value);
    }

    @Override
    public String getMessage() {
        return "not Equal";
    }

    public String getIdNumber() {
        return (String) this.idNumber.get();
    }

    // True when the given value equals the entered ID number.
    public boolean matches(String value) {
        // Returns false if either the argument or the entered ID is null, so two nulls never count
        // as equal; otherwise it applies exact, case-sensitive String equality.
        return value != null && this.idNumber.get() != null && ((String) this.idNumber.get()).equals(value);
    }
}

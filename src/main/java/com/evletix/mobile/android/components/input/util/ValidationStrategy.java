package com.evletix.mobile.android.components.input.util;

/**
 * Validation mode to be used with {@link android.widget.EditText}.
 *
 */
public interface ValidationStrategy {
    /**
     * Validates a value at a given time and update the validation state based on the input {@link ObjectPredicate} and invoking a callback
     * when needed.
     *
     * @param value              input to validate.
     * @param predicate          predicate instance that decides if the input value is valid or not.
     * @param validationCallback callback to notify validation/invalidation events that happen.
     *
     * @return state of the validation.
     */
    InputValidationState validate(Object value, ObjectPredicate predicate, InputValidationState.ValidationCallback validationCallback);
}

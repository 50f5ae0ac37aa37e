package com.evletix.mobile.android.components.input.util;

/**
 * Enum with the definition of possible validation state for an {@link android.widget.EditText}.
 *
 */
public enum InputValidationState implements ValidationStrategy {

    /**
     * Each constant is a state that returns the next state. The callback fires only on a change:
     * from VALID, a failing input calls onInvalid(), and a passing one stays silent. Call the next
     * validate on the returned state, or callbacks repeat.
     */
    VALID {
        @Override
        public InputValidationState validate(Object input, ObjectPredicate predicate, ValidationCallback resultInterface) {
            final InputValidationState state;

            if (predicate.apply(input)) {
                state = VALID;
            } else {
                state = INVALID;
                resultInterface.onInvalid();
            }

            return state;
        }
    },

    /**
     * This mirrors VALID: only a passing input leaves INVALID and calls onValid().
     */
    INVALID {
        @Override
        public InputValidationState validate(Object input, ObjectPredicate predicate, ValidationCallback resultInterface) {
            final InputValidationState state;

            if (predicate.apply(input)) {
                state = VALID;
                resultInterface.onValid();
            } else {
                state = INVALID;
            }

            return state;
        }
    };


    /**
     * Interface to receive the validation callback when a state moves from {@link InputValidationState#VALID} to
     * {@link InputValidationState#INVALID} or vice-versa.
     */
    public interface ValidationCallback {
        /**
         * Called when the input is set to {@link InputValidationState#VALID} state.
         */
        void onValid();

        /**
         * Called when the input is set to {@link InputValidationState#INVALID} state.
         */
        void onInvalid();
    }
}

/*
 * Check that pairs a validity test with its message; RuleValidator delegates to it.
 */
package com.evletix.wealth.my360.framework.validator;

public interface ValidationRule {
    boolean isValid(Object obj);

    String getMessage();
}

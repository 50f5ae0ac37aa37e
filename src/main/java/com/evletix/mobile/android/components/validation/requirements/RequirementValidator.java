/*
 * Contract for one text check: validate takes the input string and returns a RequirementResult.
 */
package com.evletix.mobile.android.components.validation.requirements;

public interface RequirementValidator {
    RequirementResult validate(String text);
}

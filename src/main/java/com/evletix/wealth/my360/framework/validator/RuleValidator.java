/*
 * Adapts a ValidationRule to the Validator interface by forwarding isValid and getMessage to the
 * wrapped rule unchanged; a null rule makes both calls fail.
 */
package com.evletix.wealth.my360.framework.validator;

import com.evletix.wealth.my360.validators.Validator;

public class RuleValidator implements Validator {
    private final ValidationRule rule;

    public RuleValidator(ValidationRule validationRule) {
        this.rule = validationRule;
    }

    @Override
    public String getMessage() {
        return this.rule.getMessage();
    }

    @Override
    public boolean isValid(Object obj) {
        return this.rule.isValid(obj);
    }
}

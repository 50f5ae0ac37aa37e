package com.evletix.wealth.my360.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ID number check that capture-ID applies before it links a wealth client: the check digit decides. */
public class IdNumberValidationTest {

    @Test
    public void theCheckDigitMustMatchTheOtherDigits() {
        assertTrue(ValidationUtils.INSTANCE.isValidIdNumber("8505055800080"));
        assertFalse(ValidationUtils.INSTANCE.isValidIdNumber("8505055800081"));
        // A check sum that ends in 0 takes 0 as its check digit, not 10.
        assertTrue(ValidationUtils.INSTANCE.isValidIdNumber("0000000000000"));
    }

    @Test
    public void aShortOrNonNumericInputIsInvalidRatherThanAFailure() {
        assertFalse(ValidationUtils.INSTANCE.isValidIdNumber("850505"));
        assertFalse(ValidationUtils.INSTANCE.isValidIdNumber("85050558000A0"));
        assertFalse(ValidationUtils.INSTANCE.isValidIdNumber(""));
    }
}

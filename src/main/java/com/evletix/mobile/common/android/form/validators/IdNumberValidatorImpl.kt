/*
 * Implements IdNumberValidator by delegating to ValidationUtils, so callers can depend on the
 * interface instead.
 */
package com.evletix.mobile.common.android.form.validators

import com.evletix.wealth.my360.util.ValidationUtils

/** The check-digit rule of [ValidationUtils.isValidIdNumber]. */
class IdNumberValidatorImpl : IdNumberValidator {
    override fun isValid(idNumber: String) = ValidationUtils.isValidIdNumber(idNumber)
}

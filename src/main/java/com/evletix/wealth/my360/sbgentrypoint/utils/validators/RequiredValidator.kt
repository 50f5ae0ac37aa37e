package com.evletix.wealth.my360.sbgentrypoint.utils.validators

/** Passes for any non-blank value. */
class RequiredValidator(override val errorMessage: String) : Validator {
    override fun isValid(value: String?) = !value.isNullOrBlank()
}

package com.evletix.mobileframework.android.login.validators

/**
 * Passes for a value with at least one character that is not whitespace.
 */
class RequiredFieldValidator(private val message: String?) : Validator {
    override fun isValid(value: Any): Boolean = value.toString().isNotBlank()

    override fun errorMessage(): String? = message
}

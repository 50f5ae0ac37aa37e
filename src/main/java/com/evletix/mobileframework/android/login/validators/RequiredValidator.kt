/*
 * This rule checks the value's string form for length alone, so whitespace-only input still
 * passes.
 */
package com.evletix.mobileframework.android.login.validators

/**
 * Passes for any non-empty value.
 */
class RequiredValidator(private val message: String?) : Validator {
    override fun isValid(value: Any): Boolean = value.toString().isNotEmpty()

    override fun errorMessage(): String? = message
}

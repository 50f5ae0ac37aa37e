package com.evletix.mobileframework.android.login.validators

/**
 * Passes for a value of digits only; an empty value passes when [allowEmpty] is set.
 */
class NumericValidator(private val message: String?, private val allowEmpty: Boolean) : Validator {
    override fun isValid(value: Any): Boolean = value.toString().let { it.isEmpty() && allowEmpty || it.isNotEmpty() && it.all(Char::isDigit) }

    override fun errorMessage(): String? = message
}

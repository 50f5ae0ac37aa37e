package com.evletix.mobileframework.android.login.validators

/**
 * Passes for a value of at most [maxLength] characters.
 */
class MaxLengthValidator(private val maxLength: Int, private val message: String? = null) : Validator {
    override fun isValid(value: Any): Boolean = value.toString().length <= maxLength

    override fun errorMessage(): String? = message
}

package com.evletix.mobileframework.android.login.validators

/**
 * Passes for a value of at least [minLength] characters.
 */
class MinLengthValidator(private val minLength: Int, private val message: String? = null) : Validator {
    override fun isValid(value: Any): Boolean = value.toString().length >= minLength

    override fun errorMessage(): String? = message
}

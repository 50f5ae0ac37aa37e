package com.evletix.mobileframework.android.login.validators

/**
 * A rule a field's value must meet, with the message to show when it does not.
 */
interface Validator {
    fun isValid(value: Any): Boolean

    fun errorMessage(): String?
}

/**
 * A null value never passes.
 */
fun Validator.validate(value: String?): Boolean = value != null && isValid(value)

package com.evletix.mobile.android.robo.validators

/**
 * A rule a field's value must meet, with the message shown when it does not.
 */
interface Validator {
    fun getErrorMessage(): String

    fun validate(value: Any?): Boolean

    fun isValid(value: Any?): Boolean = validate(value)

    fun errorMessage(): String = getErrorMessage()
}

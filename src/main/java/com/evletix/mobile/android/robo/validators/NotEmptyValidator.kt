package com.evletix.mobile.android.robo.validators

/**
 * Passes for a value whose text is not blank.
 */
class NotEmptyValidator(private val errorMessage: String) : Validator {
    override fun getErrorMessage(): String = errorMessage

    override fun validate(value: Any?): Boolean = !value?.toString().isNullOrBlank()
}

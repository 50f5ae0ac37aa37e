package com.evletix.mobile.android.robo.validators

import android.util.Patterns

/**
 * Passes for a value shaped like an e-mail address.
 */
class EmailValidator(private val errorMessage: String) : Validator {
    override fun getErrorMessage(): String = errorMessage

    override fun validate(value: Any?): Boolean =
        value != null && Patterns.EMAIL_ADDRESS.matcher(value.toString().trim()).matches()
}

package com.evletix.mobileframework.android.login.validators

import android.util.Patterns

/**
 * Passes for a value shaped like an e-mail address.
 */
class EmailValidator(private val message: String? = null) : Validator {
    override fun isValid(value: Any): Boolean = Patterns.EMAIL_ADDRESS.matcher(value.toString()).matches()

    override fun errorMessage(): String? = message
}

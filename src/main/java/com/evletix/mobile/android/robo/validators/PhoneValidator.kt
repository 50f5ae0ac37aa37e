package com.evletix.mobile.android.robo.validators

/**
 * Passes for a cellphone number of nine digits after the +27 country code or a leading 0.
 */
class PhoneValidator(private val errorMessage: String) : Validator {
    override fun getErrorMessage(): String = errorMessage

    override fun validate(value: Any?): Boolean =
        value != null && Regex("(\\+27|0)[1-9]\\d{8}").matches(value.toString().replace(" ", ""))
}

package com.evletix.wealth.my360.sbgentrypoint.utils.validators

/**
 * A text rule for the my360 input fields, which check the field's text against it.
 */
interface Validator : com.evletix.wealth.my360.validators.Validator {
    val errorMessage: String

    fun isValid(value: String?): Boolean

    override val message: String? get() = errorMessage

    override fun isValid(input: Any?) = isValid(input?.toString())
}

package com.evletix.wealth.my360.validators

/**
 * A rule an input must meet, with the message shown when it does not.
 */
interface Validator {
    val message: String?

    fun isValid(input: Any?): Boolean
}

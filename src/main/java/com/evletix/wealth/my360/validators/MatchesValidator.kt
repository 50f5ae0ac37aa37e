package com.evletix.wealth.my360.validators

/**
 * Passes when the input equals valueToMatch.
 */
class MatchesValidator(
    override val message: String
) : Validator {

    var valueToMatch: String? = null

    override fun isValid(input: Any?) = input == valueToMatch
}

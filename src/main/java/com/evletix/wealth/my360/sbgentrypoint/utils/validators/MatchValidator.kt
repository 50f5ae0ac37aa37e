package com.evletix.wealth.my360.sbgentrypoint.utils.validators

/** Passes when the value equals the text set by setMatchText. */
class MatchValidator(override val errorMessage: String) : Validator {
    private var matchText: String? = null

    fun setMatchText(text: String) {
        matchText = text
    }

    override fun isValid(value: String?) = value == matchText
}

package com.evletix.mobile.android.robo.validators

/**
 * Passes for a value equal to the original set by [setOriginal].
 */
class MatchesValidator(private val errorMessage: String) : Validator {
    private var original: String? = null

    fun setOriginal(original: String?) {
        this.original = original
    }

    override fun getErrorMessage(): String = errorMessage

    override fun validate(value: Any?): Boolean = value?.toString() == original
}

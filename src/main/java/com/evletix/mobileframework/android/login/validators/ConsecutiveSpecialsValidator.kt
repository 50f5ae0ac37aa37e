package com.evletix.mobileframework.android.login.validators

/**
 * Finds special characters: anything but letters, digits and [allowedSpecials]. With
 * [allowSingle] only two or more in a row count. isValid is true when the value holds such a run.
 */
class ConsecutiveSpecialsValidator(private val allowedSpecials: String, private val allowSingle: Boolean) : Validator {
    override fun isValid(value: Any): Boolean {
        var run = 0
        for (ch in value.toString()) {
            run = if (ch.isLetterOrDigit() || ch in allowedSpecials) 0 else run + 1
            if (run >= if (allowSingle) 2 else 1) return true
        }
        return false
    }

    override fun errorMessage(): String? = null
}

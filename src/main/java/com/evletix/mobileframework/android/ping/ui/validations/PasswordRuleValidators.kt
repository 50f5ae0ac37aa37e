package com.evletix.mobileframework.android.ping.ui.validations

import com.evletix.mobileframework.android.login.validators.Validator

/** Passes when the value holds no whitespace. */
class NoSpacesValidator : Validator {
  override fun isValid(value: Any): Boolean = value.toString().none { it.isWhitespace() }

  override fun errorMessage(): String? = null
}

/** Passes when the value holds at least [count] digits. */
class DigitCountValidator(private val count: Int) : Validator {
  override fun isValid(value: Any): Boolean = value.toString().count { it.isDigit() } >= count

  override fun errorMessage(): String? = null
}

class UppercaseValidator : Validator {
  override fun isValid(value: Any): Boolean = value.toString().any { it.isUpperCase() }

  override fun errorMessage(): String? = null
}

class LowercaseValidator : Validator {
  override fun isValid(value: Any): Boolean = value.toString().any { it.isLowerCase() }

  override fun errorMessage(): String? = null
}

/** Passes when the value holds a character that is neither a letter, a digit nor whitespace. */
class SpecialCharValidator : Validator {
  override fun isValid(value: Any): Boolean = value.toString().any { !it.isLetterOrDigit() && !it.isWhitespace() }

  override fun errorMessage(): String? = null
}

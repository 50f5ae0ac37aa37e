package com.evletix.mobileframework.android.ping.ui.validations

import com.evletix.mobileframework.android.login.validators.Validator
import com.evletix.mobileframework.validation.CharacterUtils

/**
 * Validates that a string contains only allowed characters and does not include disallowed patterns.
 *
 * This validator is used for username validation where:
 * - Alphanumeric characters are allowed
 * - Specific special characters are allowed (whitelist)
 * - Certain character sequences are explicitly disallowed (blacklist)
 *
 * @param allowedChars List of allowed special characters (alphanumeric are always allowed)
 * @param disallowedSubstrings List of character sequences that are not allowed
 *						(e.g., "--", "||")
 */
class AllowedCharsValidator(
  private val allowedChars: List<Char>,
  private val disallowedSubstrings: List<String>
) : Validator {

  /**
   * A non-String value throws ClassCastException at this cast.
   */
  override fun isValid(value: Any): Boolean {
    return validate(value as String)
  }

  override fun errorMessage() = null
  /**
   * Validates a string value against allowed character and disallowed sequence rules.
   *
   * Validation is performed in two stages:
   * 1. Character-level validation → ensures all characters are valid
   * 2. Sequence-level validation → ensures no blacklisted patterns exist
   *
   * @param value The string to validate (null treated as empty string)
   * @return true if the input satisfies all rules, false otherwise
   */
  fun validate(value: String?): Boolean {
    // Null and empty input pass both stages, so emptiness has to be rejected by a separate rule.
    val text = value ?: ""

    // Step 1: Validate each character
    for (i in text.indices) {
      val ch = text[i]
      // Alphanumerics are always accepted and never need listing in allowedChars.
      val isAllowedAlnum = CharacterUtils.isAlphanumeric(ch)
      val isAllowedSpecial = allowedChars.contains(ch)

      // If character is neither alphanumeric nor explicitly allowed → invalid
      if (!isAllowedAlnum && !isAllowedSpecial) return false
    }

    // Step 2: Ensure no disallowed sequences are present
    if (disallowedSubstrings.any { seq -> text.contains(seq) }) {
      // The whole string is searched: with "--" disallowed, "a-b-c" passes and "a--b" fails.
      return false
    }

    // Passed all validation stages
    return true
  }
}

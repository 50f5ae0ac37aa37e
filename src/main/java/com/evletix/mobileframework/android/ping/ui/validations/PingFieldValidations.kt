package com.evletix.mobileframework.android.ping.ui.validations

import android.content.Context
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.login.validators.ConsecutiveSpecialsValidator
import com.evletix.mobileframework.android.login.validators.EmailValidator
import com.evletix.mobileframework.android.login.validators.MinLengthValidator
import com.evletix.mobileframework.android.login.validators.RequiredValidator
import com.evletix.mobileframework.android.login.validators.Validator
import com.evletix.mobileframework.android.login.validators.validate
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText
import com.evletix.mobileframework.android.widget.login.ValidationView

/**
 * Utility class responsible for managing validation rules for Ping registration fields.
 *
 * This class centralizes all field-level validation logic, including:
 * - Email validation
 * - Password complexity validation
 * - Username validation
 * - Required field validation
 *
 * It integrates with the validation framework and injects validators into
 * [UnlabeledEditText] and [ValidationView] components to provide real-time feedback.
 *
 * @property context Android context used for resolving string resources.
 */
class PingFieldValidations(private val context: Context) {

  /**
   * Maximum allowed length for password fields.
   */
  val maxPasswordLength: Int = 32

  /**
   * Maximum allowed length for username fields.
   */
  val maxUsernameLength: Int = 32

  /**
   * Maximum allowed length for email fields.
   */
  val maxEmailLength: Int = 250

  /**
   * Maximum allowed length for generic text fields.
   */
  val maxFieldLength: Int = 256

  /**
   * Validates whether a given email address is valid.
   *
   * Empty strings are treated as valid to allow optional input handling.
   *
   * @param email The email address to validate.
   * @return True if the email is valid or empty, false otherwise.
   */
  fun isValidEmail(email: String): Boolean = EmailValidator().validate(email) || email == ""

  /**
   * Sets up validation rules for the email input field.
   *
   * Adds:
   * - Required field validation
   * - Email format validation
   *
   * @param editText The email input field to configure.
   */
  fun setUpEmailValidations(editText: UnlabeledEditText) {
    editText.addValidator(RequiredValidator(context.getString(R.string.ping__registration_input_required)))
    editText.addValidator(EmailValidator(context.getString(R.string.ping__registration_invalid_email)))
  }

  /**
   * Sets up validation rules for password and confirm password fields.
   *
   * Includes:
   * - Password complexity validation
   * - Focus-based validation display
   * - Confirm password matching validation
   *
   * @param password The password input field.
   * @param passwordValidation The validation view used to display password rules.
   * @param confirmPassword The confirm password input field.
   */
  fun setUpPasswordValidations(
    password: UnlabeledEditText,
    passwordValidation: ValidationView,
    confirmPassword: UnlabeledEditText
  ) {
    // Besides judging the text, this validator shows or hides the rules panel whenever the field
    // is validated, not only on focus changes.
    val passwordValidator = PasswordFocusValidator(password, passwordValidation)
    password.addValidator(passwordValidator)

    // On focus gain the panel appears only if the current text still fails a rule. On focus loss
    // it is always hidden.
    password.addOnFocusChangedListener { view, hasFocus ->
      updateValidationVisibility(passwordValidation, password, view, hasFocus)
    }

    // The complexity rules live on the ValidationView. The password field itself carries only
    // PasswordFocusValidator, which defers to them.
    addPasswordValidators(passwordValidation)
    // The password is read through the lambda at validation time, so edits made after setup are
    // compared, not the text present now.
    addConfirmPasswordValidators(confirmPassword) { getTextValue(password) }
  }

  /**
   * Sets up a required field validation rule for generic text inputs.
   *
   * @param editText The text input field to validate.
   */
  fun setUpRequiredValidations(editText: UnlabeledEditText) {
    editText.addValidator(RequiredValidator(context.getString(R.string.ping__registration_input_required)))
  }

  /**
   * Sets up validation rules for the username field.
   *
   * Applies business rules such as:
   * - Minimum length
   * - Start/end alphanumeric constraints
   * - Allowed special characters
   * - Spacing rules
   * - Consecutive special character restrictions
   *
   * @param editText The username input field.
   * @param validationView The validation view used to display username rules.
   */
  fun setUpUsernameValidations(editText: UnlabeledEditText, validationView: ValidationView) {
    // Focus hides the field's helper text and shows the rule list. Losing focus reverses both.
    editText.addOnFocusChangedListener { field, hasFocus ->
      updateHelperVisibility(editText, validationView, field, hasFocus) }

    // The field's validity is whatever the rule list decides for the current text.
    editText.addValidator(PredicateValidator { text -> validationView.isValid(text) })

    // Username validation rules
    validationView.addValidator(
        MinLengthValidator(3),
        R.string.ping__username_validation_min_length)

    validationView.addValidator(
        CharacterValidator(),
        R.string.ping__username_validation_start_end_alphanumeric)

    validationView.addValidator(
        NoSpacesValidator(), R.string.ping__username_validation_no_spaces)

    // Special characters validation
    val allowedSpecialChars =
        listOf('!', '#', '$', '&', '*', '-', '?', '.', '@', '^', '_', '{', '|', '}', '~')
    // A single '-' or '|' is allowed. Only the doubled forms are rejected, for example "a--b" or
    // "a||b".
    val disallowedSequences = listOf("--", "||")
    validationView.addValidator(
        AllowedCharsValidator(allowedSpecialChars, disallowedSequences),
        R.string.ping__username_validation_special_chars)
  }

  /**
   * Updates the visibility of helper text and validation views based on focus state.
   */
  private fun updateHelperVisibility(field: UnlabeledEditText, helper: ValidationView, view: android.view.View, hasFocus: Boolean) {
    if (hasFocus) {
      field.hideHelperText()
    } else {
      field.showHelperText()
    }
    helper.visibility = if (hasFocus) {
      android.view.View.VISIBLE
    } else {
      android.view.View.GONE
    }
  }

  /**
   * Updates validation view visibility based on focus and validity.
   */
  private fun updateValidationVisibility(
    passwordValidation: ValidationView, passwordField: UnlabeledEditText, view: android.view.View, hasFocus: Boolean ) {
    // Example: a focused field whose password already meets every rule keeps the panel hidden.
    passwordValidation.visibility =
        if (hasFocus && !passwordValidation.isValid(getTextValue(passwordField))) android.view.View.VISIBLE else android.view.View.GONE
  }

  /**
   * Returns the current text value from the provided input field.
   */
  private fun getTextValue(textField: UnlabeledEditText): String {
    // Reads the field's text afresh on every call, so callers always see the current value.
    return textField.text.toString()
  }

  /**
   * Adds confirm password validation rules ofr matching password criteria.
   */
  private fun addConfirmPasswordValidators(confirmPasswordField: UnlabeledEditText, passwordProvider: () -> String ) {
    // An empty confirm field gets the required message. A non-empty one must equal the password
    // exactly, case included.
    confirmPasswordField.addValidator(RequiredValidator(context.getString(R.string.ping__registration_input_required)))
    confirmPasswordField.addValidator(PasswordMatchValidator(context) { passwordProvider() })
  }

  /**
   * Adds password complexity validation rules.
   *
   * Includes:
   * - Minimum length
   * - Minimum digits
   * - Uppercase requirement
   * - Lowercase requirement
   * - Special character requirement
   */
  private fun addPasswordValidators(passwordValidation: ValidationView) {
    // These five rules, with the same arguments, are repeated in getPasswordValidationResults.
    // Changing one set without the other makes the panel and the criteria list disagree.
    passwordValidation.addValidator(
        MinLengthValidator(8),
        R.string.ping__registration_password_length_validation
    )
    passwordValidation.addValidator(
        DigitCountValidator(2),
        R.string.ping__registration_password_number_validation
    )
    passwordValidation.addValidator(
        UppercaseValidator(),
        R.string.ping__registration_password_uppercase_validation
    )
    passwordValidation.addValidator(
        LowercaseValidator(),
        R.string.ping__registration_password_lowercase_validation
    )
    passwordValidation.addValidator(
        SpecialCharValidator(),
        R.string.ping__registration_password_special_char_validation
    )
  }

  /**
   * Evaluates password validation results and returns validation criteria status.
   *
   * @param password The password input.
   * @return List of validation results for UI display.
   */
  fun getPasswordValidationResults(password: String): List<ValidationCriteria> {
    // Validators are rebuilt on every call. The list has five entries in the same order as
    // addPasswordValidators, each pairing a message with its pass flag.
    return listOf(
        ValidationCriteria(
            context.getString(R.string.ping__registration_password_length_validation),
            MinLengthValidator(8).validate(password)),
        ValidationCriteria(
            context.getString(R.string.ping__registration_password_number_validation),
            DigitCountValidator(2).validate(password)),
        ValidationCriteria(
            context.getString(R.string.ping__registration_password_uppercase_validation),
            UppercaseValidator().validate(password)),
        ValidationCriteria(
            context.getString(R.string.ping__registration_password_lowercase_validation),
            LowercaseValidator().validate(password)),
        ValidationCriteria(
            context.getString(R.string.ping__registration_password_special_char_validation),
            SpecialCharValidator().validate(password)))
  }

  /**
   * Evaluates username validation results and returns validation criteria status.
   *
   * @param username The username input.
   * @return List of validation results for UI display.
   */
  fun getUsernameValidationResults(username: String): List<ValidationCriteria> {
    // This is the same special-character list and the same disallowed sequences as in
    // setUpUsernameValidations, so the two must be kept in step.
    val allowedSpecialChars =
        listOf('!', '#', '$', '&', '*', '-', '?', '.', '@', '^', '_', '{', '|', '}', '~')
    val disallowedSequences = listOf("--", "||")
    val specialCharsValidator = AllowedCharsValidator(allowedSpecialChars, disallowedSequences)
    val usernameValidator = CharacterValidator()
    val minLengthValidator = MinLengthValidator(3)
    val noSpacesValidator = NoSpacesValidator()
    val consecutiveSpecialsValidator = ConsecutiveSpecialsValidator("", false)

    // The letters/numbers entry has no counterpart among the rules that setUpUsernameValidations
    // registers on the view.
    return listOf(
        ValidationCriteria(
            context.getString(R.string.ping__username_validation_min_length),
            minLengthValidator.validate(username)),
        ValidationCriteria(
            context.getString(R.string.ping__username_validation_start_end_alphanumeric),
            usernameValidator.isValid(username)),
        ValidationCriteria(
            context.getString(R.string.ping__username_validation_letters_numbers),
            !consecutiveSpecialsValidator.validate(username)),
        ValidationCriteria(
            context.getString(R.string.ping__username_validation_no_spaces),
            noSpacesValidator.validate(username)),
        ValidationCriteria(
            context.getString(R.string.ping__username_validation_special_chars),
            specialCharsValidator.validate(username)))
  }

  /**
   * Validator ensuring a password field matches the provided password value.
   */
  private class PasswordMatchValidator(
    private val context: Context,
    private val passwordProvider: () -> String
  ) : Validator {

    /**
     * The value is cast to String, so a non-String input throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean {
      return matchesPassword(value as String)
    }

    /**
     * Returns the validation error message.
     */
    override fun errorMessage(): String {
      return context.getString(R.string.ping__registration_password_mismatch)
    }

    /**
     * Validates that the provided value matches the password.
     *
     * @param value Input value to validate.
     * @return True if matches, false otherwise.
     */
    fun matchesPassword(value: String): Boolean = value == passwordProvider.invoke()
  }

  /**
   * Generic validator based on a simple predicate function.
   *
   * @property validate Function used to validate input.
   */
  private class PredicateValidator(
    private val validate: (String) -> Boolean
  ) : Validator {

    override fun isValid(value: Any): Boolean {
      return validate(value as String)
    }

    /**
     * This validator supplies no error text of its own.
     */
    override fun errorMessage(): String? = null

    /**
     * Evaluates the provided value using the predicate.
     */
    fun validate(value: String): Boolean = validate.invoke(value)
  }

  /**
   * Validator that updates visibility of password validation view based on focus and input validity.
   *
   * @property password The password input field.
   * @property passwordValidation The password validation view.
   */
  private class PasswordFocusValidator(private val password: UnlabeledEditText, private val passwordValidation: ValidationView) : Validator {

    /**
     * Called during field validation. Its side effect is to show or hide the rules panel.
     */
    override fun isValid(value: Any): Boolean {
      return validatePassword(value as String)
    }

    override fun errorMessage(): String? {
      return null
    }

    /**
     * Validates password input and updates ui visibility.
     */
    fun validatePassword(value: String): Boolean {
      val isValid = passwordValidation.isValid(value)
      // The panel is visible only while the text fails a rule and the field has focus. A value
      // validated after focus has moved away hides it.
      passwordValidation.visibility =
        if (!isValid && password.isFieldFocussed()) {
          android.view.View.VISIBLE
        } else {
          android.view.View.GONE
        }
      return isValid
    }
  }
}

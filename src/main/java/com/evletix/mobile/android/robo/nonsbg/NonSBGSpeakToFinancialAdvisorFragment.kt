/*
 * Collects a client's name, surname, email and cellphone number, validates them, and sends a
 * request to speak to a financial advisor through ContactFinancialAdvisorViewModel. onCreateView
 * sets things up in order: menu, title, fields with prefilled values, validators, then the
 * phone-prefix watcher and the view-model observers. Tapping the menu's next item runs
 * submitRequest, which checks every field, marks failures on the fields, and forwards the input
 * with the navigation arguments only when all checks pass. A success result finishes the host
 * Activity with RESULT_OK, and a failure shows the exception's message.
 */
package com.evletix.mobile.android.robo.nonsbg

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.LayoutIds
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.robo.stp.viewmodel.ContactFinancialAdvisorViewModel
import com.evletix.mobile.android.robo.validators.EmailValidator
import com.evletix.mobile.android.robo.validators.NotEmptyValidator
import com.evletix.mobile.android.robo.validators.PhoneValidator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NonSBGSpeakToFinancialAdvisorFragment : Hilt_NonSBGSpeakToFinancialAdvisorFragment() {

    private val viewModel: ContactFinancialAdvisorViewModel by viewModels()

    /**
     * Assigned in initValidators during onCreateView; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberValidator: PhoneValidator
    private lateinit var emailValidator: EmailValidator
    private lateinit var nameRequiredValidator: NotEmptyValidator
    private lateinit var surnameRequiredValidator: NotEmptyValidator

    /**
     * Assigned in bindViews during onCreateView.
     */
    private lateinit var nameET: TextInputEditText
    private lateinit var surnameET: TextInputEditText
    private lateinit var emailET: TextInputEditText
    private lateinit var cellphoneNumberET: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =
            inflater.inflate(LayoutIds.fragment_non_sbg_client_contact_fin_advisor, container, false)
        // The host Activity must be an AppCompatActivity, or the cast that sets the title throws
        // ClassCastException.
        setupMenu()

        (activity as AppCompatActivity).supportActionBar?.title =
            getString(StringResources.personal_details)

        // bindViews writes the prefix into the phone field before observeViewModel attaches the
        // prefix watcher, so that first setText does not run the watcher.
        bindViews(view)
        initValidators()
        observeViewModel()

        return view
    }

    private fun addCountryCodePrefixWatcher() {
        // Keeps the country code prefix at the start of the phone field, treating its first three
        // characters as the prefix and index 3 as the first digit typed after it.
        cellphoneNumberET.addTextChangedListener(object : TextWatcher {

            // Set just before the watcher's own setText, which calls the watcher again
            // synchronously, so that nested call does not insert the prefix a second time.
            private var prefixInserted: Boolean = false

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Nothing to do here
            }

            override fun afterTextChanged(editable: Editable?) {
                // Handle removing the leading 0
                val length = editable.toString().length
                // For example, when the first digit typed after the three prefix characters is 0,
                // the field is reset to the bare prefix and the 0 is dropped.
                if (length == 4 && editable.toString()[3] == '0') {
                    cellphoneNumberET.setText(getString(StringResources.help_country_code_prefix))
                }

                val text = editable.toString()

                // Restore the country code prefix when it gets deleted
                if (text.length < 4 && !prefixInserted) {
                    prefixInserted = true
                    cellphoneNumberET.setText(getString(StringResources.help_country_code_prefix))
                    // Places the cursor after the prefix so further typing appends digits.
                    cellphoneNumberET.setSelection(3)
                }

                // Clears the guard once the field is back to exactly the prefix length, so a later
                // deletion can restore the prefix again.
                if (text.length == 3) {
                    prefixInserted = false
                }
            }
        })
    }

    /**
     * Marks only the email and phone fields; the name errors are already set by areNameFieldsValid
     * before this is called.
     */
    private fun showValidationErrors(
        isEmailValid: Boolean,
        isPhoneValid: Boolean,
        isRequiredFieldsValid: Boolean,
    ): Boolean {

        if (!isEmailValid) {
            this.emailET.error = this.emailValidator.errorMessage()
        }

        if (!isPhoneValid) {
            this.cellphoneNumberET.error = this.phoneNumberValidator.errorMessage()
        }

        return isEmailValid && isPhoneValid && isRequiredFieldsValid
    }

    private fun bindViews(view: View) {
        nameET = view.findViewById(IdResources.edit_text_name)
        surnameET = view.findViewById(IdResources.edit_text_surname)
        emailET = view.findViewById(IdResources.edit_text_email)
        cellphoneNumberET = view.findViewById(IdResources.edit_text_cellphone_number)

        // Prefills the phone field with the prefix and the email field from the view model's
        // client profile.
        cellphoneNumberET.setText(getString(StringResources.help_country_code_prefix))

        this.emailET.setText(this.viewModel.getClientProfile().emailAddress)
    }

    private fun submitRequest() {
        val email: String = getTrimmedText(emailET)
        val phone: String = getTrimmedText(cellphoneNumberET)
        // All three checks run before showValidationErrors, with no early exit, so every invalid
        // field shows its error in one submit.
        val isEmailValid = this.emailValidator.isValid(value = email)
        val isPhoneValid = this.phoneNumberValidator.isValid(value = phone)
        val hasRequiredFields: Boolean = areNameFieldsValid()

        if (showValidationErrors(isEmailValid, isPhoneValid, hasRequiredFields)) {
            // When the Fragment has no arguments, nothing is sent and no error is shown.
            arguments?.let {
                val fullName = this.fullName
                this.viewModel.nonSbgSpeakToFinancialAdvisor(
                    phone,
                    email,
                    fullName,
                    NonSBGSpeakToFinancialAdvisorFragmentArgs.fromBundle(it).goalSaverState,
                    NonSBGSpeakToFinancialAdvisorFragmentArgs.fromBundle(it).offerDataResponse
                )
            }
        }
    }

    /**
     * Joins the trimmed first and last names with one space, so "  Ann " and "Lee" give "Ann Lee".
     */
    private val fullName: String
        get() {
            val firstName = getTrimmedText(nameET)
            val lastName = getTrimmedText(surnameET)

            return "$firstName $lastName"
        }

    /**
     * Error messages are resolved from resources once, here, and kept inside each validator.
     */
    private fun initValidators() {
        val emailErrorMessage =
            getString(StringResources.please_capture_a_valid_email_address)
        this.emailValidator = EmailValidator(emailErrorMessage)

        val phoneNumberErrorMessage = getString(StringResources.cell_phone_number_error_message)
        this.phoneNumberValidator = PhoneValidator(phoneNumberErrorMessage)

        val nameErrorMessage = getString(StringResources.please_capture_name)
        this.nameRequiredValidator = NotEmptyValidator(nameErrorMessage)

        val surnameErrorMessage = getString(StringResources.please_capture_surname)
        this.surnameRequiredValidator = NotEmptyValidator(surnameErrorMessage)
    }

    private fun setupMenu() {
        addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items and configure them via the MenuItem APIs
                    menuInflater.inflate(MenuResources.next, menu)
                    // The inflated menu must contain action_next; the item is then retitled to the
                    // submit text.
                    val item = menu.findItem(IdResources.action_next)
                    item.title = getString(com.evletix.mobileframework.android.StringResources.submit)
                }

                // Returning false for other items lets other menu handlers process them.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdResources.action_next -> {
                            submitRequest()
                            true
                        }

                        else -> false
                    }
                }
            }
        )
    }

    /**
     * Sets an error on each empty name field separately, then re-checks both values to give the
     * combined result.
     */
    private fun areNameFieldsValid(): Boolean {
        val firstName = getTrimmedText(nameET)
        val lastName = getTrimmedText(surnameET)

        if (!this.nameRequiredValidator.isValid(value = firstName)) {
            this.nameET.error = this.nameRequiredValidator.errorMessage()
        }

        if (!this.surnameRequiredValidator.isValid(value = lastName)) {
            this.surnameET.error = this.surnameRequiredValidator.errorMessage()
        }

        return this.nameRequiredValidator.isValid(firstName) && this.surnameRequiredValidator.isValid(lastName)
    }

    /**
     * Leading and trailing whitespace is removed, so "  0821 " becomes "0821" before validation.
     */
    private fun getTrimmedText(view: EditText): String = view.text.toString().trim()

    private fun observeViewModel() {
        addCountryCodePrefixWatcher()

        // Both observers are tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered here.
        this.viewModel.nonSbgSpeakResultLive.observe(viewLifecycleOwner) {
            finishWithSuccess()
        }

        this.viewModel.nonSbgSpeakError.observe(viewLifecycleOwner) {
            showSubmitError(it)
        }
    }

    private fun finishWithSuccess() {
        val returnIntent = Intent()
        // The extra's key is the resolved string resource text, so the receiving code must read
        // the same resource to find the true flag.
        returnIntent.putExtra(getString(StringResources.request_successfully_sent), true)
        requireActivity().setResult(RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    private fun showSubmitError(it: Exception) {
        // An exception without a message is ignored, and nothing is shown for it.
        it.message?.let { error ->
            showError(error)
        }
    }
}

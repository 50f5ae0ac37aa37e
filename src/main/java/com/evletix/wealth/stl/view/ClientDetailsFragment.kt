/*
 * Collects the user's details on a form and passes them as a Client to the next navigation
 * destination. When the stored preference flag is false, the details are loaded through
 * ClientDetailsViewModel, and the name, surname, ID and passport fields are locked. When the flag
 * is true, an empty Client is used, those fields are editable, and a radio group switches between
 * ID number and passport entry. onCreateView builds the form and onActivityCreated starts loading
 * and observing. The next menu action clears errors, validates, copies the form into client and
 * navigates, while the view model's LiveData switches between progress, content and error views.
 */
package com.evletix.wealth.stl.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.robo.IdResources
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.databinding.ClientDetailsFragmentBinding
import com.evletix.wealth.my360.MenuRes
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.util.ValidationUtils
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.viewmodel.ClientDetailsViewModel
import java.util.Locale

@ScreenName(name = "report a death")
@FlowName(name = "your details")
@AnalyticsTag(name = "wealth")
class ClientDetailsFragment : Hilt_ClientDetailsFragment() {

    companion object

    private val viewModel: ClientDetailsViewModel by viewModels()
    private lateinit var binding: ClientDetailsFragmentBinding
    /**
     * Set either to an empty Client in loadClient or to a non-null value from clientLiveData.
     * updateClientFromForm writes into it, so reaching the next action before either has happened
     * would throw for the uninitialised lateinit.
     */
    private lateinit var client: Client

    /**
     * True while ID number entry is chosen, and only the radio group listener changes it.
     * validateForm and updateClientFromForm read it to choose between the ID number and the
     * passport.
     */
    private var isIdNumberMode = true

    /**
     * Runs after onCreateView, so binding already exists when loadClient changes visibility, and
     * viewLifecycleOwner is available for the observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadClient()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.next_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClientDetailsFragmentBinding.inflate(inflater, container, false)
        setClickablePhoneText(
            binding.needHelp,
            getString(StringResources.stl_contact_us),
            getString(StringResources.stl_need_help_contact_number)
        )
        // Without this, onCreateOptionsMenu is not called and the next action never appears.
        setHasOptionsMenu(true)
        setupForm()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the next action, and any other item falls through to the default
        // handling.
        return if (item.itemId == IdResources.action_next) {
            AnalyticsTracker.trackClick(
                AnalyticsTracker.joinLowercase(
                    "report a death",
                    "your details"
                ), "next button"
            )
            // Errors from an earlier attempt are removed first, because validateForm stops at the
            // first failing field and sets only that field's message.
            clearErrors()
            if (validateForm()) {
                updateClientFromForm()
                findNavController().navigate(
                    ClientDetailsFragmentDirections.actionToDeceasedDetailsFragment(client)
                )
            } else {
                binding.relationshipField.parent.requestChildFocus(
                    binding.relationshipField, binding.relationshipField
                )
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }

    private fun observeViewModel() {
        // A non-null client replaces client inside populateFields, and in either case the content
        // view is shown.
        viewModel.clientLiveData.observe(viewLifecycleOwner) {
            populateFields(it)
            showContent()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorState()
        }
    }

    private fun loadClient() {
        // With the flag false, details come from the view model and the progress view stays until
        // one of the two observers fires. With the flag true, nothing is fetched and the form
        // starts from an empty Client.
        if (!isNonSbgClient()) {
            showLoadingState()
            viewModel.fetchClientByBpId()
        } else {
            client = Client()
        }
    }

    private fun showLoadingState() {
        binding.run {
            contentView.visibility = View.GONE
            errorView.root.visibility = View.GONE
            progressView.visibility = View.VISIBLE
        }
    }

    private fun showContent() {
        binding.run {
            progressView.visibility = View.GONE
            errorView.root.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }

    private fun showErrorState() {
        binding.run {
            progressView.visibility = View.GONE
            contentView.visibility = View.GONE
            errorView.root.visibility = View.VISIBLE
        }
    }

    private fun setupForm() {
        val nonSbgClient = isNonSbgClient()

        binding.run {
            // Retry reruns loadClient, which reads the flag again and fetches again.
            errorView.tryAgainText.setOnClickListener {
                loadClient()
            }
            nameField.run {
                // Fields filled from the fetched client can be edited only when the flag is true.
                isEnabled = nonSbgClient
                setLabel(getString(StringResources.stl_your_first_name))
            }
            surnameField.run {
                isEnabled = nonSbgClient
                setLabel(getString(StringResources.stl_last_name))
            }
            idNumberField.run {
                isEnabled = nonSbgClient
                setLabel(getString(StringResources.stl_id_number))
            }
            passportField.run {
                isEnabled = nonSbgClient
                setLabel(getString(StringResources.stl_passport))
            }
            emailField.setLabel(getString(StringResources.stl_email_address))
            contactNumberField.setLabel(getString(StringResources.stl_contact_number))
            relationshipField.setLabel(getString(StringResources.stl_relationship_to_deceased))

            // The radio group and its label appear only with the flag true, and the passport field
            // starts hidden to match the default ID number mode.
            if (nonSbgClient) {
                idPasswordLabel.visibility = View.VISIBLE
                passportGroup.visibility = View.VISIBLE
                passportField.visibility = View.GONE

                passportGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        ViewIds.stl_client_id_rb -> selectIdNumberMode()

                        ViewIds.stl_client_passport_rb -> selectPassportMode()
                    }
                }
            }
        }
    }

    /**
     * Reads the boolean from private SharedPreferences on every call, defaulting to false when the
     * key is absent, so each caller sees the currently stored value. requireContext means it may
     * only run while the fragment is attached.
     */
    fun isNonSbgClient(): Boolean {
        val prefKey = "nonSbgClientFlag"
        val prefName = "nonSbgClientPrefs"
        val context = requireContext()
        val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val result = prefs.getBoolean(prefKey, false)
        return result
    }

    private fun selectPassportMode() {
        isIdNumberMode = false
        binding.idNumberField.run {
            visibility = View.GONE
            setErrorMessage(null)
        }
        binding.passportField.visibility = View.VISIBLE
    }

    /**
     * Used when the client has no ID number. It shows the passport text, using an empty string for
     * a null client or passport, and hides the ID field.
     */
    private fun fillPassport(client: Client?) {
        binding.passportField.run {
            text = client?.passport.orEmpty()
        }
        binding.idNumberField.visibility = View.GONE
    }

    private fun selectIdNumberMode() {
        isIdNumberMode = true
        binding.passportField.run {
            visibility = View.GONE
            setErrorMessage(null)
        }
        binding.idNumberField.visibility = View.VISIBLE
    }

    private fun fillIdNumber(client: Client?) {
        binding.idNumberField.text = client?.idNumber.orEmpty()
        binding.passportField.visibility = View.GONE
    }

    /**
     * A null client leaves the existing client in place but still empties every text field, since
     * each value falls back to an empty string.
     */
    private fun populateFields(client: Client?) {
        if (client != null) {
            this.client = client
        }
        binding.run {
            nameField.text = client?.firstName.orEmpty()
            surnameField.text = client?.surname.orEmpty()
            emailField.text = client?.email.orEmpty()
            contactNumberField.text = client?.contactNumber.orEmpty()

            // The choice rests only on idNumber being null, so an empty string still counts as an
            // ID number. isIdNumberMode is not changed here.
            if (client?.idNumber == null) {
                fillPassport(client)
            } else {
                fillIdNumber(client)
            }
        }
    }

    private fun clearErrors() {
        binding.run {
            nameField.setErrorMessage(null)
            surnameField.setErrorMessage(null)
            idNumberField.setErrorMessage(null)
            passportField.setErrorMessage(null)
            emailField.setErrorMessage(null)
            contactNumberField.setErrorMessage(null)
            relationshipField.setErrorMessage(null)
        }
    }

    /**
     * Checks run in a fixed order and return false at the first failure, so at most one field
     * shows an error. For example, with the flag true, passport mode, name "Ann", surname "Lee"
     * and a blank passport, the check fails at the passport before contact number, relationship or
     * email are examined.
     */
    private fun validateForm(): Boolean {
        if (isNonSbgClient()) {
            if (ValidationUtils.containsDigit(binding.nameField.text)) {
                binding.nameField.setErrorMessage(StringResources.help_please_capture_name)
                return false
            }
            if (ValidationUtils.containsDigit(binding.surnameField.text)) {
                binding.surnameField.setErrorMessage(StringResources.help_please_capture_surname)
                return false
            }
            // The selected mode decides whether the ID number or the passport is checked, and the
            // hidden field is skipped.
            if (isIdNumberMode) {
                if (!ValidationUtils.isValidIdNumber(binding.idNumberField.text)) {
                    binding.idNumberField.setErrorMessage(getString(StringResources.stl_deceased_please_capture_valid_sa_id))
                    return false
                }
            } else {
                if (binding.passportField.text.isBlank()) {
                    binding.passportField.setErrorMessage(getString(StringResources.stl_deceased_please_capture_passport))
                    return false
                }
            }
            // TextUtils.isDigitsOnly returns true for empty text, so a blank contact number
            // passes, while "082 123" fails because of the space.
            if (!TextUtils.isDigitsOnly(binding.contactNumberField.text)) {
                binding.contactNumberField.setErrorMessage(StringResources.stl_please_capture_contact_number)
                return false
            }
            if (binding.relationshipField.text.isBlank()) {
                binding.relationshipField.setErrorMessage(StringResources.stl_please_capture_relationship)
                return false
            }
        } else {
            if (!TextUtils.isDigitsOnly(binding.contactNumberField.text)) {
                binding.contactNumberField.setErrorMessage(StringResources.stl_please_capture_contact_number)
                return false
            }
            if (binding.relationshipField.text.isBlank()) {
                binding.relationshipField.setErrorMessage(StringResources.stl_please_capture_relationship)
                return false
            }

        }
        // Email is checked in both branches, and it is always the last check.
        if (!ValidationUtils.isValidEmail(binding.emailField.text)) {
            binding.emailField.setErrorMessage(StringResources.stl_please_capture_valid_email_address)
            return false
        }

        return true
    }

    private fun updateClientFromForm() {
        client.apply {
            firstName = binding.nameField.text.trim().toString().uppercase(Locale.ROOT)
            surname = binding.surnameField.text.trim().toString().uppercase(Locale.ROOT)
            email = binding.emailField.text.trim().toString().uppercase(Locale.ROOT)
            contactNumber = binding.contactNumberField.text.trim().toString().uppercase(Locale.ROOT)
            relationship = binding.relationshipField.text.trim().toString().uppercase(Locale.ROOT)
            // In passport mode with the flag true, the ID number is stored as an empty string;
            // otherwise the ID field text is copied even when that field is hidden. The passport
            // text is copied in every case.
            idNumber = if (isNonSbgClient() && !isIdNumberMode) "" else binding.idNumberField.text.trim().toString().uppercase(Locale.ROOT)
            passport = binding.passportField.text.trim().toString().uppercase(Locale.ROOT)


            // ID type code: "01" for an ID number, "06" for a passport
            if (isNonSbgClient()) {
                // idType is set only when the flag is true; otherwise it keeps whatever value
                // client already held.
                if (isIdNumberMode) this.idType = "01" else this.idType = "06"
            }
        }
    }

}

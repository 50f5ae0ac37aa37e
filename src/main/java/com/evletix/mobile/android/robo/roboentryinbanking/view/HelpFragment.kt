/*
 * Runs a help request form: it loads topic choices from HelpViewModel, validates the contact
 * fields and sends the request as an email through the same view model. onCreateView inflates the
 * binding, wires views, listeners, validators and hints, then subscribes to the view model's
 * topic, error and send-result streams and starts the first topic fetch. Submitting validates
 * either the phone or the email fields, depending on the checked radio button, and rejects the
 * placeholder topic. The send result arrives through the emailSent observer. The binding is only
 * usable between onCreateView and onDestroyView.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentHelpBinding
import com.evletix.mobile.android.robo.roboentryinbanking.adapter.HelpOptionAdapter
import com.evletix.mobile.android.robo.roboentryinbanking.model.HelpActionEnum
import com.evletix.mobile.android.robo.roboentryinbanking.model.HelpChoice as Topic
import com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.HelpViewModel
import com.evletix.mobile.android.robo.validators.EmailValidator
import com.evletix.mobile.android.robo.validators.NotEmptyValidator
import com.evletix.mobile.android.robo.validators.PhoneValidator
import com.evletix.mobile.android.robo.widget.UnlabeledEditText
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    private val helpViewModel by viewModels<HelpViewModel>()

    private var _binding: FragmentHelpBinding? = null

    /**
     * Non-null accessor that throws if read before inflation or after onDestroyView clears the
     * backing field.
     */
    private val binding get() = _binding!!

    private lateinit var tryAgainTv: TextView

    private lateinit var helpContainer: View
    private lateinit var contentView: View
    private lateinit var errorView: View
    private lateinit var progressIndicator: View

    private lateinit var phoneRb: RadioButton
    private lateinit var emailRb: RadioButton

    private lateinit var nameEt: UnlabeledEditText
    private lateinit var surnameEt: UnlabeledEditText
    private lateinit var emailEt: UnlabeledEditText
    private lateinit var cellPhoneEt: UnlabeledEditText
    private lateinit var issueEt: UnlabeledEditText
    private lateinit var hintTv: TextView

    private lateinit var topicSpinner: AppCompatSpinner

    private lateinit var snackbar: Snackbar
    /**
     * Appended to the hint of whichever contact field is currently required.
     */
    private lateinit var asterisk: String
    /**
     * Plain hints are captured once so updateHints can rebuild them without stacking asterisks on
     * repeated radio clicks.
     */
    private var cellPhoneHint: String? = null
    private var emailHint: String? = null
    /**
     * Header text, used both as the first spinner entry and as the marker that no real topic was
     * picked.
     */
    private lateinit var defaultTopic: String

    private lateinit var topics: MutableList<Topic>

    /**
     * Id given to the inserted placeholder topic.
     */
    private val defaultTopicId = 0

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)

        // Must be set before observers run, because setTopics inserts it into every loaded list.
        defaultTopic = getString(StringResources.help_topics_header)

        // bindViews must run before observeViewModel, which uses emailEt, progressIndicator and
        // helpContainer; in reverse order those lateinit fields are unset and the access throws.
        bindViews()
        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not referenced through it.
        _binding = null
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        helpViewModel.callbackOptions.observe(viewLifecycleOwner) { topics -> onTopicsLoaded(topics) }
        helpViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage -> onTopicsError(errorMessage) }
        helpViewModel.emailSent.observe(viewLifecycleOwner) { success -> onSubmitResult(success) }

        loadHelpTopics()

        emailEt.setText(helpViewModel.getEmailAddress())
    }

    private fun onTopicsLoaded(helpChoices: List<Topic>) {
        // Copies into a new mutable list so inserting the placeholder leaves the view model's list
        // unchanged.
        setTopics(helpChoices.toMutableList())
        hideProgress()
        showHelpContent()
    }

    /**
     * Any load failure swaps the form for the error view, whose try-again action reloads the
     * topics.
     */
    private fun onTopicsError(errorMessage: String) {
        hideProgress()
        showErrorView()
    }

    /**
     * On success the hosting activity closes; on failure the form comes back with its input kept
     * and a negative snackbar is built.
     */
    private fun onSubmitResult(success: Boolean) {
        if (success) {
            activity?.finishAfterTransition()
        } else {
            hideProgress()
            showSnackbar(getString(StringResources.robo_help_request_not_sent), false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen records the view and form start again.
        analyticsViewModel.trackScreenView("help")
        analyticsViewModel.trackForm(Analytics.HelpForm.startForm())
    }

    private fun bindViews() {
        helpContainer = binding.helpContainer
        contentView = binding.helpContentRoot

        errorView = binding.errorView.root
        progressIndicator = binding.sbgProgressIndicator.root

        phoneRb = binding.phoneRb
        emailRb = binding.emailRb

        nameEt = binding.nameField
        surnameEt = binding.surnameField
        emailEt = binding.emailField
        cellPhoneEt = binding.cellphoneField
        issueEt = binding.helpWithField
        hintTv = binding.helpContactInfo
        // Seeds the field with the country code prefix that the cell phone watcher then keeps in
        // place.
        cellPhoneEt.setText(getString(StringResources.help_country_code_prefix))

        topicSpinner = binding.topicOption

        setupListeners()
        setupValidators()

        // The asterisk and both plain hints must exist before updateHints reads them.
        asterisk = " *"

        cellPhoneHint = cellPhoneEt.getHint()
        emailHint = emailEt.getHint()

        updateHints()

        tryAgainTv = binding.errorView.tryAgain

        // Hides the error view, then loadHelpTopics shows the progress indicator and fetches
        // again.
        tryAgainTv.setOnClickListener { view ->
            showHelpContent()
            loadHelpTopics()
        }
    }

    private fun setTopics(helpChoices: MutableList<Topic>) {
        topics = helpChoices
        // Index 0 makes the header the first spinner entry; loaded [A, B] becomes [header, A, B].
        topics.add(0, Topic(defaultTopicId, defaultTopic))
        updateTopicSpinner()
    }

    private fun loadHelpTopics() {
        showProgressView()
        helpViewModel.fetchCallbackLookup()
    }

    /**
     * With a plain cell phone hint "Cell", a checked phone button gives "Cell *" on that field and
     * the plain hint on email; otherwise the asterisk moves to email.
     */
    private fun updateHints() {
        if (phoneRb.isChecked()) {
            cellPhoneEt.setHint(cellPhoneHint + asterisk)
            emailEt.setHint(emailHint)
        } else {
            emailEt.setHint(emailHint + asterisk)
            cellPhoneEt.setHint(cellPhoneHint)
        }
    }

    private fun setupListeners() {
        emailRb.setOnClickListener { view -> updateHints() }

        phoneRb.setOnClickListener { view -> updateHints() }

        binding.captureHelpSubmitButton.setOnClickListener { view ->
            onSubmitClicked()
        }

        binding.helpCancel.setOnClickListener { view ->
            activity?.finish()
        }

        setupIssueWatcher()

        setupCellPhoneWatcher()

        // Required fields differ per contact method, so all errors are cleared when it changes.
        binding.contactGroup.setOnCheckedChangeListener { group, checkedId ->

            nameEt.clearError()
            surnameEt.clearError()
            emailEt.clearError()
            cellPhoneEt.clearError()
            issueEt.clearError()
        }
    }

    private fun setupIssueWatcher() {
        issueEt.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Update the character count display
                    val count = s.toString().length
                    // The count is the length of the whole current text, formatted into the
                    // counter string.
                    binding.helpFieldCounter.setText(getString(StringResources.help_issue_max_length, count.toString()))
                }
            },
        )
    }

    private fun setupCellPhoneWatcher() {
        // Keeps the country code prefix at the start of the number
        cellPhoneEt.addTextWatcher(
            object : TextWatcher {
                // Set after a restore so text below four characters is not restored again until a
                // length of exactly three resets it.
                private var prefixRestored = false

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The prefix is taken as three characters, as the cursor position of 3 below
                    // implies. A 0 typed right after it, giving four characters whose index 3 is
                    // '0', resets the field to the bare prefix.
                    if (s.toString().length == 4) {
                        if (s.toString()[3] == '0') {
                            cellPhoneEt.setText(getString(StringResources.help_country_code_prefix))
                        }
                    }
                    val text = s.toString()
                    // Deleting into the prefix puts the full prefix back and places the cursor
                    // after it.
                    if (text.length < 4) {
                        if (!prefixRestored) {
                            prefixRestored = true
                            cellPhoneEt.setText(getString(StringResources.help_country_code_prefix))
                            cellPhoneEt.setSelection(3)
                        }
                    }
                    // At exactly the prefix length the guard is cleared, so a later deletion below
                    // the prefix triggers a restore again.
                    if (text.length == 3) {
                        prefixRestored = false
                    }
                }
            },
        )
    }

    private fun setupValidators() {
        nameEt.addValidator(NotEmptyValidator(getString(StringResources.help_please_capture_name)))

        surnameEt.addValidator(NotEmptyValidator(getString(StringResources.help_please_capture_surname)))

        emailEt.addValidator(EmailValidator(getString(StringResources.help_please_capture_valid_email_address)))

        val cellphoneError = getString(StringResources.help_cellphone_number_error)
        cellPhoneEt.addValidator(PhoneValidator(cellphoneError))

        issueEt.addValidator(NotEmptyValidator(getString(StringResources.help_please_capture_nature_of_concern)))
    }

    private fun onSubmitClicked() {
        // The topic check runs even when field validation fails, so field errors and the topic
        // snackbar can both appear.
        var isValid = isFormValid()

        // The placeholder is recognised by its description matching defaultTopic, not by its id.
        if ((topicSpinner.getSelectedItem() as Topic).description == defaultTopic) {
            showSnackbar(getString(StringResources.help_topic_issue), false)
            isValid = false
        }

        if (isValid) {
            submitHelpRequest()
        }
    }

    /**
     * The phone path requires name, surname and cellphone; the email path requires name, surname,
     * email and issue. Because && short-circuits, checking stops at the first failing field.
     */
    private fun isFormValid(): Boolean =
        if (phoneRb.isChecked()) {
            isPhoneEntryValid()
        } else {
            isEmailEntryValid()
        }

    private fun isPhoneEntryValid(): Boolean = nameEt.validate(true) && surnameEt.validate(true) && cellPhoneEt.validate(true)

    private fun isEmailEntryValid(): Boolean =
        nameEt.validate(true) && surnameEt.validate(true) && emailEt.validate(true) && issueEt.validate(true)

    private fun submitHelpRequest() {
        trackHelpSubmit()
        showProgressView()

        // The action label goes into the body, and the subject is the localized prefix plus
        // call-back or email text plus the name suffix.
        var action = ""
        var actionLabel = ""

        if (phoneRb.isChecked()) {
            action = HelpActionEnum.CALL_BACK.label
            actionLabel = getString(StringResources.help_email_subject) + getString(StringResources.help_call_back)
        } else {
            action = HelpActionEnum.EMAIL.label
            actionLabel = getString(StringResources.help_email_subject) + getString(StringResources.help_email)
        }
        // The selected item is the loaded Topic, already checked not to be the placeholder.
        val help = (topicSpinner.getSelectedItem() as Topic)
        val body =
            helpViewModel.buildEmailBody(
                action,
                getTrimmedText(nameEt),
                getTrimmedText(surnameEt),
                getTrimmedText(cellPhoneEt),
                getTrimmedText(emailEt),
                getString(StringResources.save_and_invest_title),
                help.description,
                getTrimmedText(issueEt),
            )
        // No result is returned here; the outcome arrives through the emailSent observer and is
        // handled by onSubmitResult.
        helpViewModel.sendEmail(
            subject = actionLabel + getNameSuffix(),
            body = body,
            emailAddress = helpViewModel.getEmailAddress(),
            territory = getString(StringResources.help_default_territory),
        )
    }

    private fun trackHelpSubmit() {
        analyticsViewModel.trackLink(Analytics.HelpForm.submitLink())
        analyticsViewModel.trackForm(Analytics.HelpForm.submitForm())
    }

    /**
     * INVISIBLE keeps the form's layout space while the indicator shows.
     */
    private fun showProgressView() {
        progressIndicator.visibility = View.VISIBLE
        helpContainer.visibility = View.INVISIBLE
    }

    private fun hideProgress() {
        progressIndicator.visibility = View.GONE
        helpContainer.visibility = View.VISIBLE
    }

    /**
     * Name " Ann " and surname "Lee" give " (Ann Lee)", which is appended to the subject.
     */
    private fun getNameSuffix(): String = " (${getTrimmedText(nameEt)} ${getTrimmedText(surnameEt)})"

    private fun getTrimmedText(text: UnlabeledEditText): String = text.text.toString().trim()

    private fun updateTopicSpinner() {
        // If the fragment is detached, context is null and the spinner receives a null adapter.
        val adapter = context?.let { ctx -> HelpOptionAdapter(ctx, topics) }
        topicSpinner.setAdapter(adapter)
    }

    private fun showErrorView() {
        errorView.visibility = View.VISIBLE
        helpContainer.visibility = View.INVISIBLE
    }

    private fun showHelpContent() {
        errorView.visibility = View.GONE
        helpContainer.visibility = View.VISIBLE
    }

    /**
     * Builds a long-duration snackbar anchored to the content view, styles it positive or
     * negative, and keeps it in the snackbar field.
     */
    fun showSnackbar(
        msg: String,
        isSuccess: Boolean,
    ) {
        this.snackbar = Snackbar.make(contentView, msg, Snackbar.LENGTH_LONG)
        if (isSuccess) {
            SnackbarStyles.applyPositiveStyle(snackbar)
        } else {
            SnackbarStyles.applyNegativeStyle(snackbar)
        }
    }
}

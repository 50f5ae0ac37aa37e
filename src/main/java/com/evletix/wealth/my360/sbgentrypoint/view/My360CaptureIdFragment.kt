/*
 * Captures an identity or passport number twice, validates both entries and sends the number to
 * CaptureViewModel for verification. onCreateView wires every listener, installs validators, and
 * creates the view model before observing it. It leaves submit disabled until the consent switch
 * is checked. The radio group swaps hints and validator sets between ID and passport modes, while
 * the confirm field keeps the shared matchesValidator. Submit validates, shows progress and calls
 * verifyIdNumber; the success data finishes the host activity and the error data opens an error
 * screen. Analytics events go out on first interaction, cancel, submit and screen view.
 */
package com.evletix.wealth.my360.sbgentrypoint.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.base.service.LinkWealthProductService
import com.evletix.wealth.my360.databinding.CaptureIdBinding
import com.evletix.wealth.my360.sbgentrypoint.repository.LinkWealthRepositoryImpl
import com.evletix.wealth.my360.sbgentrypoint.utils.validators.MatchValidator
import com.evletix.wealth.my360.sbgentrypoint.utils.validators.RequiredValidator
import com.evletix.wealth.my360.sbgentrypoint.utils.validators.SaIdNumberValidator
import com.evletix.wealth.my360.sbgentrypoint.viewmodel.CaptureViewModel
import com.evletix.wealth.my360.sbgentrypoint.viewmodel.CaptureViewModelFactory
import com.evletix.wealth.my360.userverification.NonSbgCaptureIdErrorScreenActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class My360CaptureIdFragment : Hilt_My360CaptureIdFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter below
     * throws a NullPointerException if read outside that window.
     */
    private var _binding: CaptureIdBinding? = null
    /**
     * One instance is reused across ID and passport modes; validateInputs sets its match text from
     * the first field right before validating.
     */
    private lateinit var matchesValidator: MatchValidator
    private lateinit var captureViewModel: CaptureViewModel
    private val viewModel: ErrorAnalyticsViewModel by viewModels()
    /**
     * Set per fragment instance and not saved in state, so a recreated fragment sends the start
     * form event again.
     */
    private var firstInteraction = true
    private val tracker: ErrorAnalyticsViewModel
        get() = viewModel

    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before setupIdNumberInput because setupMatchValidation reads this lateinit field
        // and would throw if it were unset.
        matchesValidator =
            MatchValidator(getString(R.string.text_not_match))
        _binding = CaptureIdBinding.inflate(inflater, container, false)
        setupIdNumberInput()
        binding.idPassportGroup.setOnCheckedChangeListener { radioGroup, radioId ->
            onRadioChanged(
                radioGroup,
                radioId
            )
        }
        binding.idNumberField.setOnFocusChangeListener { view, hasFocus ->
            onIdFocusChanged(
                view,
                hasFocus
            )
        }
        binding.confirmIdNumberField.setOnFocusChangeListener { view, hasFocus ->
            onConfirmFocusChanged(
                view,
                hasFocus
            )
        }
        binding.switchConsent.setOnCheckedChangeListener { compoundButton, isChecked ->
            onTermsCheckedChanged(
                compoundButton,
                isChecked
            )
        }
        binding.submitButton.setOnClickListener { view ->
            onSubmitClick(
                view
            )
        }
        binding.cancelButton.setOnClickListener { view ->
            onCancelClick(
                view
            )
        }

        // setupIdValidation clears both fields' validators first, so repeating the pair here
        // leaves one validator of each kind rather than duplicates.
        setupIdValidation()
        setupMatchValidation()

        // initViewModel must run first, since observeViewModel reads the lateinit
        // captureViewModel.
        initViewModel()
        observeViewModel()

        // Submit stays disabled until onTermsCheckedChanged enables it when the consent switch is
        // checked.
        disableSubmit()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("verify your credentials")
    }

    private fun onRadioChanged(
        @Suppress("UNUSED_PARAMETER")
        radioGroup: RadioGroup, radioId: Int
    ) {
        trackFirstInteraction()
        // Any other radio id leaves the current hints and validators unchanged.
        if (radioId == R.id.id_number_rb) {
            setupIdNumberInput()
        } else if (radioId == R.id.passport_number_rb) {
            setupPassportInput()
        }
    }

    private fun setupIdNumberInput() {
        binding.idNumberField.hint = getString(R.string.id_passport_number_title)
        binding.confirmIdNumberField.hint = getString(R.string.confirm_id_passport_number_title)

        setupIdValidation()
        setupMatchValidation()
    }

    private fun setupPassportInput() {
        binding.idNumberField.hint = getString(R.string.passport_hint)
        binding.confirmIdNumberField.hint = getString(R.string.confirm_passport_hint)

        setupPassportValidation()
        setupMatchValidation()
    }

    private fun onIdFocusChanged(
        @Suppress("UNUSED_PARAMETER")
        view: View, hasFocus: Boolean
    ) {
        trackFirstInteraction()
    }

    private fun onConfirmFocusChanged(
        @Suppress("UNUSED_PARAMETER")
        view: View, hasFocus: Boolean
    ) {
        trackFirstInteraction()
    }

    private fun onTermsCheckedChanged(
        @Suppress("UNUSED_PARAMETER")
        compoundButton: CompoundButton, isChecked: Boolean
    ) {
        trackFirstInteraction()
        // Only the consent switch drives enablement; whether the inputs are valid is checked
        // later, in submit.
        if (isChecked) {
            binding.submitButton.isEnabled = true
            binding.submitButton.setBackgroundResource(R.drawable.rounded_rect_background_active)
        } else {
            binding.submitButton.isEnabled = false
            binding.submitButton.setBackgroundResource(R.drawable.rounded_rect_background_inactive)
        }
    }

    private fun onSubmitClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        submit()
    }

    private fun onCancelClick(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        tracker.sendLinkEvent(Analytics.Events.cancelLinkEvent())
        tracker.sendFormEvent(Analytics.Events.cancelFormEvent())
        // Both cancel events are sent first; with no host activity, the finish call is skipped.
        activity?.finish()
    }

    private fun disableSubmit() {
        binding.submitButton.isEnabled = false
        binding.submitButton.setBackgroundResource(R.drawable.rounded_rect_background_inactive)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed,
        // while captureViewModel itself lives on with the fragment.
        captureViewModel.getSuccessLiveData().observe(
            viewLifecycleOwner
        ) { fields: Pair<*, *> ->
            onFieldsSaved(
                fields
            )
        }
        captureViewModel.getErrorLiveData().observe(
            viewLifecycleOwner
        ) { errorResponse: SBGException ->
            onCaptureError(
                errorResponse
            )
        }
    }

    /**
     * Success only finishes the host activity; the saved fields are ignored and the progress bar
     * is not hidden.
     */
    private fun onFieldsSaved(@Suppress("UNUSED_PARAMETER") fields: Pair<*, *>) {
        activity?.finish()
    }

    /**
     * requireActivity throws if the fragment is detached. The current activity is finished and the
     * error screen is opened from this fragment.
     */
    private fun onCaptureError(@Suppress("UNUSED_PARAMETER") errorResponse: SBGException) {
        hideProgress()
        requireActivity().finish()
        startActivity(Intent(requireContext(), NonSbgCaptureIdErrorScreenActivity::class.java))
    }

    private fun submit() {
        if (validateInputs()) {
            tracker.sendFormEvent(Analytics.Events.submitFormEvent())

            // Progress stays visible until a view model result arrives, unless there is no profile
            // id.
            showProgress()
            val profileId = captureViewModel.getSbsaProfileId()
            profileId?.let {
                // A new DigitalIdRepository supplies the uniqueIdentifier that is sent with the
                // entered number and the profile id.
                val repository = DigitalIdRepository()
                val digitalId = repository.uniqueIdentifier
                captureViewModel.verifyIdNumber(binding.idNumberField.text.toString(), it, digitalId)
            }
            // Without a profile id no request is made, so the progress bar is hidden at once; the
            // submit link event below is still sent.
            if (profileId == null) {
                hideProgress()
            }
            tracker.sendLinkEvent(Analytics.Events.submitLinkEvent())
        }
    }

    private fun trackFirstInteraction() {
        // Sends the start form event on the first radio change, focus change or consent toggle
        // only.
        if (firstInteraction) {
            tracker.sendFormEvent(Analytics.Events.startFormEvent())
            firstInteraction = false
        }
    }

    private fun hideProgress() {
        binding.progressBar.root.visibility = View.GONE
    }

    private fun setupIdValidation() {
        binding.idNumberField.clearValidators()
        // SaIdNumberValidator passes only 13 characters whose last digit equals its computed check
        // digit. For 1111111111112, the odd-position digits sum to 6, and the even-position
        // digits, read as 111111 and doubled, give 222222, whose digits sum to 12. The total is
        // 18, so the check digit is 10 - 8 = 2 and the number passes.
        binding.idNumberField.addValidator(
            SaIdNumberValidator(getString(R.string.capture_valid_sa_id))
        )

        binding.confirmIdNumberField.clearValidators()
        // The confirm field only gets RequiredValidator here; setupMatchValidation adds the
        // equality check afterwards.
        binding.confirmIdNumberField.addValidator(RequiredValidator(getString(R.string.capture_id)))
    }

    private fun setupMatchValidation() {
        // Nothing is cleared here, so callers clear the confirm field's validators first or the
        // matcher is added twice.
        binding.confirmIdNumberField.addValidator(matchesValidator)
    }

    private fun setupPassportValidation() {
        // Passport numbers get no format check, only RequiredValidator on both fields with the
        // same message.
        binding.idNumberField.clearValidators()
        binding.idNumberField.addValidator(
            RequiredValidator(getString(R.string.capture_passport))
        )

        binding.confirmIdNumberField.clearValidators()
        binding.confirmIdNumberField.addValidator(
            RequiredValidator(
                getString(
                    R.string.capture_passport
                )
            )
        )
    }

    private fun showProgress() {
        binding.progressBar.root.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // Builds the service, product service, repository and factory by hand. ViewModelProvider
        // scoped to this fragment returns the existing CaptureViewModel on later calls, so the
        // factory only matters the first time.
        val apiService = SbgServicesFactory.getService()
        val productService = LinkWealthProductService(apiService)
        val repository = LinkWealthRepositoryImpl(productService)
        val factory = CaptureViewModelFactory(repository)
        captureViewModel = ViewModelProvider(this, factory)[CaptureViewModel::class.java]
    }

    fun validateInputs(): Boolean {
        // The match text must be set before the confirm field validates, because the matcher
        // compares against it; && skips the confirm field when the first field fails.
        matchesValidator.setMatchText(binding.idNumberField.text.toString())
        return (binding.idNumberField.isValid(true)
                && binding.confirmIdNumberField.isValid(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}

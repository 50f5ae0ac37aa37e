/*
 * Collects an SA ID or passport number twice, validates it and submits it for verification, then
 * opens either the save-and-invest flow or an error screen. onCreateView wires up the ID/passport
 * radio group, the consent switch that gates the submit button, and the validators on both fields.
 * One MatchesValidator is shared across mode switches and is re-added each time. On submit, the
 * fields are validated, a profile name is looked up and CaptureViewModel is asked to verify the
 * number; its success and error LiveData then choose the next activity. The entryTracked flag ties
 * the form-started event from focus tracking to the form-abandoned event sent on back press.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentRoboCaptureIdBinding
import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity
import com.evletix.mobile.android.robo.roboentryinbanking.entry.RoboSaveAndInvestActivity
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.roboentryinbanking.viewmodel.CaptureViewModel
import com.evletix.mobile.android.robo.validators.IdNumberValidator
import com.evletix.mobile.android.robo.validators.MatchesValidator
import com.evletix.mobile.android.robo.validators.NotEmptyValidator
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptureIdFragment : Hilt_CaptureIdFragment() {

    private var _binding: FragmentRoboCaptureIdBinding? = null
    /**
     * checkNotNull throws IllegalStateException if any binding-based helper runs before
     * onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Created in onCreateView before its first use by applyMatchesValidator. Every later mode
     * switch must add it again, because the set*Validators calls clear the confirm field's
     * validators.
     */
    private lateinit var matchesValidator: MatchesValidator

    /**
     * Set only on the first focus change of either field, and never reset for this fragment
     * instance.
     */
    private var entryTracked = false

    private fun setPassportMode() {
        binding.idNumberField.setHint(getString(R.string.passport_hint))
        binding.confirmIdNumber.setHint(getString(R.string.confirm_passport_hint))
        setPassportValidators()
        // This must run after setPassportValidators, or the clearValidators call there would drop
        // the matches check from the confirm field.
        applyMatchesValidator()
    }

    private fun setIdNumberMode() {
        binding.idNumberField.setHint(getString(R.string.id_passport_number_title))
        binding.confirmIdNumber.setHint(getString(R.string.confirm_id_passport_number_title))
        setSaIdValidators()
        applyMatchesValidator()
    }

    private fun trackIncompleteEntry() {
        // An abandonment is reported only if a form-started event was sent earlier. Leaving
        // without touching either field sends nothing.
        if (entryTracked) {
            analyticsViewModel.trackForm(Analytics.CaptureIdForm.formAbandoned())
        }
    }

    private fun trackSubmitAttempt() {
        val analyticsProvider = Analytics.CaptureIdForm
        analyticsViewModel.trackLink(analyticsProvider.submitClicked())
        analyticsViewModel.trackForm(analyticsProvider.formSubmitted())
    }

    private fun disableSubmitButton() {
        binding.captureIdSubmitButton.isEnabled = false
        binding.captureIdSubmitButton.setBackgroundResource(R.drawable.rounded_rect_background_inactive)
    }

    private fun observeViewModel() {
        captureViewModel.successLiveData.observe(viewLifecycleOwner) { data ->
            activity?.finish()
            // A new ChannelProfileRepositoryImpl is created for each call, here and in
            // submitCapture.
            captureViewModel.linkIdentifierToProfile(ChannelProfileRepositoryImpl(), data)
            val context = requireContext()
            val activityClass = getTargetActivity()
            val intent = Intent(context, activityClass).apply {
                // Both extra keys come from string resources, so the receiving activity must read
                // them with the same resource strings.
                putExtra(context.getString(R.string.linking_successful), true)
                putExtra(context.getString(R.string.flow_from_banking), true)
            }
            startActivity(intent)
        }
        captureViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Clears the spinner shown in submitCapture before the error screen opens.
            hideProgress()
            startActivity(Intent(requireContext(), CaptureIdErrorActivity::class.java))
        }
    }

    // The enhanced save-and-invest flow is used when its feature toggle is on.
    private fun getTargetActivity(): Class<*> {
        return if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            EnhancedSaveAndInvestActivity::class.java
        } else {
            RoboSaveAndInvestActivity::class.java
        }
    }

    private fun submitCapture() {
        if (validateInputs()) {
            // Analytics and the progress indicator fire only when both fields pass validation.
            trackSubmitAttempt()
            showProgress()
            val profileName =
                captureViewModel.findSbsaProfileName(ChannelProfileRepositoryImpl())
            // Without a profile name, the spinner is hidden and no verification request or error
            // screen follows, so the user stays on the form.
            if (profileName != null) {
                val uniqueIdentifier = DigitalIdRepository().uniqueIdentifier
                captureViewModel.verifyIdNumber(
                    idNumber = binding.idNumberField.text.toString(),
                    profileId = profileName,
                    digitalId = uniqueIdentifier,
                    logger = LoggerFactory.getLogger()
                )
            } else {
                hideProgress()
            }
        }
    }

    private fun trackFieldFocus() {
        if (!entryTracked) {
            analyticsViewModel.trackForm(Analytics.CaptureIdForm.formStarted())
            entryTracked = true
        }
    }

    private fun hideProgress() {
        binding.progressIndicator.root.visibility = View.GONE
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    private val captureViewModel: CaptureViewModel by viewModels()

    private fun setSaIdValidators() {
        binding.idNumberField.clearValidators()
        val errorMessage = getString(R.string.capture_valid_sa_id)
        // In SA ID mode, the first field gets the ID-number rule and the confirm field gets only a
        // not-empty check, before the matches check is added.
        binding.idNumberField.addValidator(IdNumberValidator(errorMessage))

        binding.confirmIdNumber.clearValidators()
        val emptyMessage = getString(R.string.capture_id)
        binding.confirmIdNumber.addValidator(NotEmptyValidator(emptyMessage))
    }

    private fun applyMatchesValidator() {
        binding.confirmIdNumber.addValidator(matchesValidator)
    }

    private fun setFocusListeners() {
        // The listener fires on both gaining and losing focus. trackFieldFocus guards so that only
        // the first call sends formStarted.
        binding.confirmIdNumber.editText.setOnFocusChangeListener { _, _ ->
            trackFieldFocus()
        }
        binding.idNumberField.editText.setOnFocusChangeListener { _, _ ->
            trackFieldFocus()
        }
    }

    private fun setPassportValidators() {
        binding.idNumberField.clearValidators()
        binding.idNumberField.addValidator(NotEmptyValidator(getString(R.string.capture_passport)))
        binding.confirmIdNumber.clearValidators()
        binding.confirmIdNumber.addValidator(NotEmptyValidator(getString(R.string.capture_passport)))
    }

    private fun showProgress() {
        binding.progressIndicator.root.visibility = View.VISIBLE
    }

    fun validateInputs(): Boolean {
        // The passport flag is read from the radio button at submit time, not when the mode
        // changes.
        binding.idNumberField.setPassport(binding.passportNumberRb.isChecked)
        // The shared validator is given the first field's current text, so the confirm field is
        // checked against what is typed now.
        matchesValidator.setOriginal(binding.idNumberField.text.toString())
        // Because && short-circuits, the confirm field is validated, and its error shown, only
        // after the first field passes.
        return binding.idNumberField.validate(validateAndShowError = true) &&
                binding.confirmIdNumber.validate(validateAndShowError = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoboCaptureIdBinding.inflate(inflater, container, false)
        // Any checked id other than the two known buttons leaves the current hints and validators
        // unchanged.
        binding.idPassportGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.id_number_rb) {
                setIdNumberMode()
            } else if (checkedId == R.id.passport_number_rb) {
                setPassportMode()
            }
        }
        // The consent switch alone controls whether the button is enabled. Example: checked gives
        // the active background and a clickable button; unchecked reverts both.
        binding.switchConsent.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.captureIdSubmitButton.isEnabled = true
                binding.captureIdSubmitButton.setBackgroundResource(R.drawable.rounded_rect_background_active)
            } else {
                binding.captureIdSubmitButton.isEnabled = false
                binding.captureIdSubmitButton.setBackgroundResource(R.drawable.rounded_rect_background_inactive)
            }
        }
        binding.captureIdSubmitButton.setOnClickListener { submitCapture() }
        matchesValidator = MatchesValidator(getString(R.string.text_not_match))
        setFocusListeners()
        // The form starts in SA ID mode, whatever radio button the layout shows as checked.
        setSaIdValidators()
        applyMatchesValidator()
        observeViewModel()
        // The button starts disabled until the consent switch is turned on.
        disableSubmitButton()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: ComponentActivity? = getActivity()
        // Scoping the callback to viewLifecycleOwner removes it when the view is destroyed. While
        // it is active, back press finishes the whole activity instead of popping the fragment.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackIncompleteEntry()
                    this@CaptureIdFragment.activity?.finish()
                }
            }
        )
    }

    companion object
}

/*
 * Drives a screen where the user types an ID or passport number twice, accepts consent and submits
 * it for verification. onCreateView inflates the binding, builds a CaptureIdViewModel with a
 * repository from createUserVerificationRepository and this fragment as its VerificationView, and
 * wires the mask toggles, the ID/passport radio group and the consent switch. As a
 * VerificationView, showResult hands in the IdNumberValidator, and shouldShowLinkPrompt checks the
 * two fields and writes the trimmed number into it. binding and progressView are lateinit, so
 * every callback depends on onCreateView having run first.
 */
package com.evletix.wealth.userverification.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.evletix.mobile.android.components.inputfield.InputField
import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.validation.RequirementValidator
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.model.platform.accountmanagement.services.AccountService
import com.evletix.wealth.DrawableResources
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.databinding.FragmentCaptureIdBinding
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.base.repository.ProfileDataSource
import com.evletix.wealth.my360.base.view.fragment.BaseWealthFragment
import com.evletix.wealth.my360.contactus.view.HelpActivity
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.user.ProfileManager
import com.evletix.wealth.my360.userverification.IdNumberValidator
import com.evletix.wealth.my360.userverification.VerificationListener
import com.evletix.wealth.my360.userverification.repository.WealthLinkRepositoryImpl
import com.evletix.wealth.my360.userverification.view.VerificationView
import com.evletix.wealth.my360.userverification.view.fragment.applyClickableText
import com.evletix.wealth.my360.userverification.viewmodel.CaptureIdViewModel
import com.evletix.wealth.my360.util.ValidationUtils
import com.evletix.wealth.userverification.view.VerificationActivity

class CaptureIdFragment : BaseWealthFragment<CaptureIdViewModel>(), VerificationView {

    private lateinit var binding: FragmentCaptureIdBinding
    /**
     * The progress overlay frame, hidden at creation and again on every resume.
     */
    private lateinit var progressView: View

    /** The validator the submit hands on; the number captured goes into it once the checks pass. */
    private var idNumberValidator: IdNumberValidator? = null

    /**
     * Starts true, matching the show icon set in onCreateView, and while true the next tap unmasks
     * the field.
     */
    private var idNumberVisible = true
    private var confirmIdNumberVisible = true

    /**
     * The flag flips after the branch, so taps alternate between visible and masked input, with
     * the end icon following.
     */
    private fun toggleIdNumberVisibility(view: View) {
        if (idNumberVisible) {
            binding.idNumberField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            binding.idNumberField.setEndIconDrawable(DrawableIds.icn_hide)
        } else {
            binding.idNumberField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.idNumberField.setEndIconDrawable(DrawableIds.icn_show)
        }
        idNumberVisible = !idNumberVisible
    }

    /**
     * Keeps its own flag so the confirm field toggles independently of the first field.
     */
    private fun toggleConfirmIdNumberVisibility(view: View) {
        if (confirmIdNumberVisible) {
            binding.confirmIdNumberField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            binding.confirmIdNumberField.setEndIconDrawable(DrawableIds.icn_hide)
        } else {
            binding.confirmIdNumberField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.confirmIdNumberField.setEndIconDrawable(DrawableIds.icn_show)
        }
        confirmIdNumberVisible = !confirmIdNumberVisible
    }

    /**
     * Any checkedId other than the two radio ids (e.g. -1 when the group is cleared) leaves the
     * labels unchanged.
     */
    private fun onIdTypeChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == ViewIds.id_number_rb) {
            binding.idNumberField.setLabel(getString(StringResources.id_passport_number_title))
            binding.confirmIdNumberField.setLabel(getString(StringResources.confirm_id_passport_number_title))
        } else if (checkedId == ViewIds.passport_number_rb) {
            binding.idNumberField.setLabel(getString(StringResources.passport_hint))
            binding.confirmIdNumberField.setLabel(getString(StringResources.confirm_passport_hint))
        }
    }

    /**
     * The enabled state and background are set together so the button looks the way it behaves.
     */
    private fun onAgreementChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.button.isEnabled = true
            binding.button.setBackgroundResource(DrawableResources.rounded_rect_background_active)
        } else {
            binding.button.isEnabled = false
            binding.button.setBackgroundResource(DrawableResources.rounded_rect_background_inactive)
        }
    }

    /**
     * Called at creation so the button starts in the same state as an unchecked consent switch.
     */
    private fun disableContinueButton() {
        binding.button.isEnabled = false
        binding.button.setBackgroundResource(DrawableResources.rounded_rect_background_inactive)
    }

    private fun setupTermsAndConditions() {
        val termPage = getString(StringResources.terms_and_conditions_substring)
        applyClickableText(binding.termsAndConditions,
                termPage,
                getString(StringIds.terms_and_conditions)) { onTermsClicked(it) }
    }

    private fun onTermsClicked(view: View?) {
        // The identity check means only a click on the terms view opens the ACTION_VIEW intent.
        if (view === binding.termsAndConditions) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.bank.example/mobileapp/termsandconditions/wealth")))
        }
    }

    fun getHostActivity(): ErrorHandler? {
        // A null activity gives null, while a host that does not implement ErrorHandler throws
        // ClassCastException.
        return activity as ErrorHandler?
    }

    override fun showResult(idNumber: IdNumberValidator) {
        // Kept so shouldShowLinkPrompt can later store the captured number in it.
        idNumberValidator = idNumber
        binding.setUserVerification(idNumber)
    }

    override fun showErrorMessage() {
        // The current activity is finished before a new VerificationActivity is started,
        // restarting the flow.
        requireActivity().supportFinishAfterTransition()
        startActivity(Intent(activity, VerificationActivity::class.java))
    }

    override fun hideProgress() {
        progressView.setVisibility(View.GONE)
    }

    override fun navigateBack() {
        // Opens HelpActivity on top, and this screen is not finished.
        startActivity(Intent(activity, HelpActivity::class.java))
    }

    /**
     * Returns true only when the entries pass. On failure the relevant field gets an error and
     * nothing is stored. If showResult has not run, the field is null, so success stores nothing
     * but still returns true.
     */
    override fun shouldShowLinkPrompt(): Boolean {
        val idNumberField: InputField = binding.idNumberField
        val confirmIdNumberField: InputField = binding.confirmIdNumberField
        // Any state other than the ID radio checked is handled as passport.
        if (binding.idNumberRadio.isChecked) {
            // The validity check sees the untrimmed text, while the comparison and the stored
            // value use trimmed text, so "123 " and "123" count as matching.
            if (!ValidationUtils.isValidIdNumber(idNumberField.text)) {
                binding.idNumberField.setErrorMessage(getString(StringResources.stl_deceased_please_capture_valid_sa_id))
                return false
            }
            if (idNumberField.text.trim() != confirmIdNumberField.text.trim()) {
                binding.confirmIdNumberField.setErrorMessage(getString(StringResources.error_identity_mismatch))
                return false
            }
        } else {
            val inputFieldValidator: RequirementValidator<InputField> = InputFieldValidator(idNumberField)
            inputFieldValidator.addRequirement(MandatoryFieldRequirement(getString(StringResources.stl_deceased_please_capture_passport)))
            // Only the mandatory requirement is checked for passports. If it fails, the method
            // returns false without comparing the two fields.
            if (inputFieldValidator.validate()) {
                if (idNumberField.text.trim() != confirmIdNumberField.text.trim()) {
                    binding.confirmIdNumberField.setErrorMessage(getString(StringResources.error_passport_mismatch))
                    return false
                }
            } else {
                return false
            }
        }
        // The trimmed value is written only after every check above has passed.
        idNumberValidator?.idNumber?.set(idNumberField.text.trim())
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCaptureIdBinding.inflate(inflater, container, false)
        // A new view model is built on every view creation, with this fragment as its view and the
        // host activity as its error handler.
        viewModel = CaptureIdViewModel(LoggerFactory.getLogger(),
                createUserVerificationRepository(SbgServicesFactory.getService(), context, UtilProviderFactory.createUser(ChannelProfileRepositoryImpl())), this, getHostActivity())
        // Throws ClassCastException if CaptureIdViewModel does not implement VerificationListener.
        binding.setViewModel(viewModel as VerificationListener)
        // The consent binding value comes from the NON_SBG_CLIENT feature toggle.
        binding.setConsent(FeatureToggler.isEnabled(My360ModuleFeatures.NON_SBG_CLIENT))
        binding.idNumberField.setLabel(StringResources.id_passport_number_title)
        binding.confirmIdNumberField.setLabel(StringResources.confirm_id_passport_number_title)
        binding.idNumberField.setEndIconDrawable(DrawableIds.icn_show)
        binding.confirmIdNumberField.setEndIconDrawable(DrawableIds.icn_show)
        binding.idNumberField.setEndIconOnClickListener { view -> toggleIdNumberVisibility(view) }
        binding.confirmIdNumberField.setEndIconOnClickListener { view -> toggleConfirmIdNumberVisibility(view) }
        binding.idPassportGroup.setOnCheckedChangeListener { group, checkedId -> onIdTypeChanged(group, checkedId) }
        binding.switchConsent.setOnCheckedChangeListener { buttonView, isChecked -> onAgreementChanged(buttonView, isChecked) }
        progressView = binding.progressIndicator.frame
        // The overlay stays hidden until showProgress is called.
        progressView.setVisibility(View.GONE)
        // The button stays disabled until the consent switch is checked.
        disableContinueButton()
        setupTermsAndConditions()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides again so an overlay shown before leaving the screen is not still up on return.
        progressView.setVisibility(View.GONE)
    }

    override fun getScreenName(): String? {
        return "Capture ID"
    }

    override fun showProgress() {
        progressView.setVisibility(View.VISIBLE)
    }

    fun createUserVerificationRepository(sbgService: ISbgServices?, context: Context?, userProfileUtil: ProfileManager?): WealthLinkRepositoryImpl {
        // The base data source and the account service share the same sbgService, and both go into
        // WealthLinkRepositoryImpl.
        val baseRepository: ProfileDataSource = RepositoryProviderFactory.createBaseRepository(context, sbgService, userProfileUtil, LoggerFactory.getLogger())
        val accountService: AccountService = ServiceProviderFactory.createAccountService(sbgService)
        return WealthLinkRepositoryImpl(baseRepository, accountService)
    }

    private companion object
}

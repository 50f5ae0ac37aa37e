/*
 * Collects an SA ID or passport number twice, checks that both entries agree and links the user's
 * existing account through AccountLinkingViewModel. Submitting first requests a channel profile
 * id. The observer on that result calls linkExistingClient, and the link outcome comes back
 * through existingClientStatusData, which either opens the link-more dialog or shows a message.
 * The radio group swaps the hints and validator sets on the two input fields, and each set ends
 * with the one shared MatchesValidator. Failures reported by the view model hide the spinner, show
 * a snackbar and send an analytics error event.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.accountlinking.repository.AccountLinkingRepositoryFactory
import com.evletix.wealth.my360.accountlinking.viewmodel.AccountLinkingViewModel
import com.evletix.wealth.my360.accountlinking.viewmodel.AccountLinkingViewModelFactory
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.analytics.ErrorDetails
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.VerifySbsaAccountBinding
import com.evletix.wealth.my360.framework.validator.NotEmptyValidator
import com.evletix.wealth.my360.user.ProfileManager
import com.evletix.wealth.my360.validators.IdNumberValidator
import com.evletix.wealth.my360.validators.MatchesValidator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The class has no no-argument constructor, so instances must be built by code that passes the
 * NavigationController. Toolbar navigation, both dialog buttons and the non-SBSA result all go
 * through that controller.
 */
@AndroidEntryPoint
class VerifySbsaAccountFragment(
    private val navigationController: NavigationController
) : Hilt_VerifySbsaAccountFragment() {

    private var _binding: VerifySbsaAccountBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * The cast throws ClassCastException if the navigation layout's toolbar is not an androidx
     * Toolbar.
     */
    private val toolbar get() = binding.navigation.toolbar as Toolbar

    /**
     * This is created in onCreateView before the first addMatchesValidator call. Its valueToMatch
     * is refreshed in validateInput just before each validation, so it always compares against the
     * current first field.
     */
    private lateinit var matchesValidator: MatchesValidator

    /**
     * The view model is created lazily on first access, which is in observeViewModel during
     * onCreateView. At that point the fragment has a context for the repository factory.
     */
    private val accountLinkingViewModel: AccountLinkingViewModel by viewModels {
        createViewModelFactory()
    }
    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()

    companion object

    private fun setupToolbar() {
        toolbar.apply {
            setTitle(StringIds.verify_credentials_header)

            setNavigationIcon(DrawableResourceIds.icn_arrow_left_white)
            // Pressing the toolbar arrow only asks the controller to show progress. It does not
            // pop this screen.
            setNavigationOnClickListener {
                onNavigationClick(it)
            }
        }
    }

    private fun onNavigationClick(v: View) {
        navigationController.showProgress()
    }

    private fun createNegativeClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ -> onNegativeClick() }
    }

    private fun onNegativeClick() {
        navigationController.setNavigationState(true, false)
    }

    /**
     * Both fields are cleared first so that repeated radio switches replace validators instead of
     * stacking them. Callers then append matchesValidator to confirmIdNumber.
     */
    private fun setupIdValidators() {
        binding.idNumberField.clearValidators()
        binding.idNumberField.addValidator(IdNumberValidator(getString(StringIds.capture_valid_sa_id)))
        binding.confirmIdNumber.clearValidators()
        binding.confirmIdNumber.addValidator(NotEmptyValidator(getString(StringIds.capture_id)))
    }

    private fun addMatchesValidator() {
        binding.confirmIdNumber.addValidator(matchesValidator)
    }

    private fun setupPassportValidators() {
        binding.idNumberField.clearValidators()
        binding.idNumberField.addValidator(NotEmptyValidator(getString(StringIds.capture_passport)))
        binding.confirmIdNumber.clearValidators()
        binding.confirmIdNumber.addValidator(NotEmptyValidator(getString(StringIds.capture_passport)))
    }

    private fun showLoading() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.mainContainer.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.progressContainer.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
    }

    /**
     * Clearing happens inside setupIdValidators, so matchesValidator must be added after it, or
     * the clear would remove it.
     */
    private fun showIdNumberInput() {
        binding.idNumberField.hint = getString(StringIds.id_passport_number_title)
        binding.confirmIdNumber.hint = getString(StringIds.confirm_id_passport_number_title)
        setupIdValidators()
        addMatchesValidator()
    }

    /**
     * Passport mode uses only not-empty checks plus the match check, so no ID number format is
     * enforced.
     */
    private fun showPassportInput() {
        binding.idNumberField.hint = getString(StringIds.passport_hint)
        binding.confirmIdNumber.hint = getString(StringIds.confirm_passport_hint)
        setupPassportValidators()
        addMatchesValidator()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop at onDestroyView before the
     * binding is cleared. They are registered again on each onCreateView.
     */
    private fun observeViewModel() {
        accountLinkingViewModel.existingClientStatusData.observe(viewLifecycleOwner) { isSBSA ->
            handleLoadingState(isSBSA)
        }
        accountLinkingViewModel.channelProfileIdData.observe(viewLifecycleOwner) { channelProfileId ->
            // No SBSA profile among the channel profiles counts as not found.
            if (channelProfileId == null) handleLinkError(true) else onIdentifierEntered(channelProfileId)
        }
        accountLinkingViewModel.profileNotFoundData.observe(viewLifecycleOwner) { isNotFound ->
            handleLinkError(isNotFound)
        }
    }

    /**
     * Both branches restore the form first. A true result offers to link more accounts, and false
     * shows a controller message.
     */
    private fun handleLoadingState(isSBSA: Boolean) {
        if (isSBSA) {
            hideLoading()
            showLinkMoreDialog()
        } else {
            hideLoading()
            navigationController.showMessageRes(DrawableIds.net_wealth_gradient)
        }
    }

    /**
     * The ID is read from the field when the profile id arrives, not when Submit was pressed.
     * Edits made while loading are therefore sent.
     */
    private fun onIdentifierEntered(channelProfileId: String) {
        showLoading()
        accountLinkingViewModel.linkExistingClient(
            channelProfileId = channelProfileId,
            idNumber = binding.idNumberField.text.toString(),
            territory = "SBSA"
        )
    }

    /**
     * Every failure path shows the same generic snackbar and logs a SERVICE error with fixed code
     * "500" and service "channel-profiles".
     */
    private fun handleLinkError(isNotFound: Boolean) {
        hideLoading()
        getSnackBarProvider().showMessage(
            getString(StringResources.something_went_wrong),
            ResponseType.ERROR
        )
        analyticsViewModel.sendErrorEvent(
            ErrorDetails(
                screenName = "verify your credentials",
                errorType = AnalyticEvent.ErrorType.SERVICE,
                errorMessage = getString(StringResources.something_went_wrong),
                messageInfo = "verify sbsa account",
                errorCode = "500",
                serviceUrl = "channel-profiles"
            )
        )
    }

    /**
     * The repository gets the fragment's nullable context and a new ProfileManager each time the
     * factory runs.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val repository = AccountLinkingRepositoryFactory.create(
            sbgService = SbgServicesFactory.getService(),
            context = context,
            userProfileUtil = ProfileManager(ChannelProfileRepositoryImpl())
        )
        return AccountLinkingViewModelFactory(repository)
    }

    private fun createPositiveClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ -> onPositiveClick() }
    }

    private fun onPositiveClick() {
        navigationController.goBack()
    }

    /**
     * The dialog cannot be cancelled, so Back or a tap outside cannot dismiss it. The user must
     * pick: "yes" calls goBack, and "no thanks" calls setNavigationState(true, false).
     */
    fun showLinkMoreDialog() {
        AlertDialog.Builder(
           requireActivity(),
            StyleRes.Sbg_Dialogs
        )
            .setCancelable(false)
            .setTitle(StringIds.link_more)
            .setMessage(StringIds.non_sbg_to_sbg_success_message)
            .setPositiveButton(StringIds.yes_link_more, createPositiveClickListener())
            .setNegativeButton(StringIds.no_thanks, createNegativeClickListener())
            .show()
    }

    /**
     * Any checked id other than the two radio buttons leaves the fields unchanged.
     */
    private fun onInputTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == ViewIds.id_number_rb) {
            showIdNumberInput()
        } else if (checkedId == ViewIds.passport_number_rb) {
            showPassportInput()
        }
    }

    private fun onSubmitClick(v: View) {
        submitForm()
    }

    /**
     * The passport flag is pushed to the first field before validation so that its check matches
     * the selected radio button.
     */
    private fun validateInput(): Boolean {
        binding.idNumberField.setPassport(binding.passportNumberRadio.isChecked)

        // Remember to set text as value to match, for 'Matches' validator.
        matchesValidator.valueToMatch = binding.idNumberField.text.toString()

        // Because of the short-circuit, confirmIdNumber is not validated when idNumberField
        // already fails. Only the first field's error is evaluated in that case.
        if (!binding.idNumberField.isValid(true) || !binding.confirmIdNumber.isValid(true)) {
            analyticsViewModel.sendErrorEvent(
                ErrorDetails(
                    screenName = "verify your credentials",
                    errorType = AnalyticEvent.ErrorType.UI,
                    errorMessage = "ui validation",
                    messageInfo = "id number or confirm id number",
                    errorCode = "0"
                )
            )
            return false
        }
        return true
    }

    /**
     * Nothing is sent when validation fails. On success the spinner stays up until one of the
     * observers in observeViewModel fires.
     */
    private fun submitForm() {
        if (validateInput()) {
            showLoading()
            accountLinkingViewModel.getChannelProfileId(ChannelProfileRepositoryImpl())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupToolbar and the validator setup, since both read
        // through the non-null binding getter.
        _binding = VerifySbsaAccountBinding.inflate(inflater, container, false)
        setupToolbar()
        binding.apply {
            idPassportGroup.setOnCheckedChangeListener { group, checkedId ->
                onInputTypeChanged(
                    group,
                    checkedId
                )
            }
            verifyIdSubmitButton.setOnClickListener { onSubmitClick(it) }
        }
        // The validator is created here, before setupIdValidators and addMatchesValidator use it,
        // and before any radio change can reach addMatchesValidator.
        matchesValidator = MatchesValidator(getString(StringIds.text_not_match))
        setupIdValidators()
        addMatchesValidator()
        observeViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed. Any later binding access throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the binding again when the fragment itself is destroyed, so it stays null
        // even if onDestroyView was skipped.
        _binding = null
    }
}

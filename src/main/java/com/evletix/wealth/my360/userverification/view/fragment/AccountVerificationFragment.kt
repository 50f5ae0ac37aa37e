/*
 * Runs the account-verification screen. While the view is created, it hides the action bar, builds
 * an AccountLinkingViewModel, subscribes to its success and error streams and copies the intent's
 * country code into the view model. The continue button shows a progress overlay and starts
 * account linking. Success finishes the host activity, and an error hides the overlay and shows a
 * snackbar. The support button opens ContactExpertActivity with the same country code.
 */
package com.evletix.wealth.my360.userverification.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.accountlinking.repository.AccountLinkingRepositoryFactory
import com.evletix.wealth.my360.accountlinking.viewmodel.AccountLinkingViewModel
import com.evletix.wealth.my360.accountlinking.viewmodel.AccountLinkingViewModelFactory
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.contactus.view.ContactExpertActivity
import com.evletix.wealth.my360.databinding.AccountVerificationBinding
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.user.ProfileManager

internal class AccountVerificationFragment(private val navigationController: NavigationController) :
    Hilt_AccountVerificationFragment() {

    private lateinit var binding: AccountVerificationBinding
    lateinit var viewModel: AccountLinkingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // initViewModel has to run before observeViewModel and before the country code is set,
        // because viewModel is lateinit and any earlier access throws
        // UninitializedPropertyAccessException.
        initViewModel()
        observeViewModel()

        val countryCode = requireActivity().intent.getStringExtra("COUNTRY_CODE_KEY")
        // The view model's countryCode changes only when the extra is present, so without the
        // extra it keeps its current value.
        countryCode?.apply {
            viewModel.countryCode = this
        }
        binding = AccountVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached here because binding only exists after onCreateView has
        // inflated it.
        binding.layoutAccountLinkingOptions.continueButton.setOnClickListener(::onVerifyButtonClick)
        binding.layoutAccountLinkingOptions.supportButton.setOnClickListener(::onContactExpertClick)
    }

    /**
     * The overlay stays visible until onLinkError hides it or onLinkSuccess finishes the activity.
     * The first argument to linkAccount is null, and the second comes from the NON_SBG_CLIENT
     * feature toggle.
     */
    private fun onVerifyButtonClick(view: View) {
        binding.progressContainer.visibility = View.VISIBLE
        viewModel.linkAccount(
            null,
            FeatureToggler.isEnabled(My360ModuleFeatures.NON_SBG_CLIENT)
        )
    }

    private fun onContactExpertClick(view: View) {
        val intent = Intent(context, ContactExpertActivity::class.java)
        // This forwards the view model's current countryCode, which is the intent value when one
        // was supplied.
        intent.putExtra("COUNTRY_CODE_KEY", viewModel.countryCode)
        intent.putExtra("INLINE", false)
        startActivity(intent)
    }

    private fun observeViewModel() {
        viewModel.linkSuccessData.observe(viewLifecycleOwner, ::onLinkSuccess)
        viewModel.linkResultData.observe(viewLifecycleOwner, ::onLinkError)
    }

    /**
     * The message is ignored; the activity finishes first and then navigationController is asked
     * to hide its progress.
     */
    private fun onLinkSuccess(message: String?) {
        requireActivity().finish()
        navigationController.hideProgress()
    }

    private fun onLinkError(message: String?) {
        binding.progressContainer.visibility = View.GONE
        // A null message is shown as an empty error snackbar.
        getSnackBarProvider().showMessage(
            message ?: "",
            ResponseType.ERROR
        )
    }

    private fun initViewModel() {
        val repo = AccountLinkingRepositoryFactory.create(
            SbgServicesFactory.getService(), context, ProfileManager(ChannelProfileRepositoryImpl())
        )
        val viewModelFactory = AccountLinkingViewModelFactory(repo)
        // The provider is scoped to this fragment, so later lookups from this fragment return the
        // same view model instance.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AccountLinkingViewModel::class.java]
    }
}

/*
 * Starts a FastLink token fetch through FastlinkViewModel and copies the navigation arguments into
 * it. A token result is handed to whoever listens for the fragment result, and account selection
 * is opened. An error instead shows a snackbar and pops this fragment.
 */
package com.evletix.wealth.my360.fastlink.view.fragment

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobileframework.android.StringResources
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.fastlink.viewmodel.FastlinkViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FastLinkLaunchFragment(
    private val accountsNavigationController: AccountLinkingNavigator
) : Hilt_FastLinkLaunchFragment() {

    private val navArgs: FastLinkLaunchFragmentArgs by navArgs()
    private val viewModel: FastlinkViewModel by viewModels()

    private fun setupObservers() {
        viewModel.launchFetchToken()

        // Observers are tied to the fragment's own lifecycle, since they are registered in
        // onCreate before any view exists.
        viewModel.queryLiveData.observe(this) {
            onFastlinkRequest(it)
        }

        viewModel.errorLiveData.observe(this) {
            showErrorAndPop(it)
        }
    }

    private fun onFastlinkRequest(fastlinkRequest: String) {
        val bundle = Bundle().apply {
            // The result key string doubles as the bundle key, so a listener reads the request
            // string and the start-refresh flag from one bundle.
            putString("fastlink_request_object_key", fastlinkRequest)
            putBoolean("fastlink_start_refresh_key", navArgs.isStartRefresh)
        }
        setFragmentResult("fastlink_request_object_key", bundle)
        accountsNavigationController.openAccountSelection(fastlinkRequest, navArgs.isStartRefresh)
    }

    private fun showErrorAndPop(it: SBGException) {
        getSnackBarProvider().showSnackBar(
            getString(
                if (it.response.code == "6001") StringResources.something_went_wrong
                else StringIds.something_went_wrong_please_try_again
            ), ResponseType.ERROR
        )
        // Popping leaves this launch screen, so the user returns to the previous destination after
        // an error.
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        // A site refresh also sets the account id, the credential-update flag and hasAccount.
        // Otherwise only the site id and the MFA flag are set, and the rest keep the view model's
        // defaults.
        if (navArgs.isSiteRefresh) {
            viewModel.siteId = navArgs.siteId
            viewModel.refreshing = navArgs.isMfa
            viewModel.providerAccountId = navArgs.siteAccountId
            viewModel.isEdit = navArgs.needCredentialUpdate
            viewModel.hasAccount = true
        } else {
            viewModel.siteId = navArgs.siteId
            viewModel.refreshing = navArgs.isMfa
        }
    }
}

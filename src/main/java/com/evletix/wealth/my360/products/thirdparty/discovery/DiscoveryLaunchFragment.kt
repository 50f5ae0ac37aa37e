package com.evletix.wealth.my360.products.thirdparty.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.DiscoveryProgressBinding
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Fragment that represents the Discovery Integration sign in flow.
 *
 * The sign-in runs outside this fragment and its result comes back via activityResults, so this fragment stays on
 * top while the flow runs and closes once the view model reports the outcome.
 */
@AndroidEntryPoint
class DiscoveryLaunchFragment(private val navigationController: NavigationController) :
    Hilt_DiscoveryLaunchFragment() {
    /**
     * Reads the arguments lazily, so a missing "userControlId" key only throws when the sign-in is
     * launched.
     */
    private val navArgs: DiscoveryLaunchFragmentArgs by navArgs()
    private val viewModel: DiscoveryAuthenticationViewModel by viewModels()
    private lateinit var binding: DiscoveryProgressBinding
    private var progressVisible = false

    private lateinit var discoveryLifecycleObserver: DiscoveryLifecycleObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiscoveryProgressBinding.inflate(inflater, container, false)
        setProgressVisibility(progressVisible)

        // While this is shown as a dialog, a tap outside must not close it mid sign-in. When there
        // is no dialog, the safe call does nothing.
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before launchDiscovery. Adding the observer dispatches onCreate at once, which
        // creates the launcher launchDiscovery needs. Registration is still allowed here because
        // the lifecycle has not reached STARTED yet.
        setUpObservers()

        discoveryLifecycleObserver.launchDiscovery(navArgs.userControlId)
    }

    /**
     * Set up the observers & register the [DiscoveryLifecycleObserver], which registers the intent launcher
     * when the lifecycle is created.
     */
    private fun setUpObservers() {
        // Create the observer which is added to the LifecycleOwner's lifecycle
        discoveryLifecycleObserver = DiscoveryLifecycleObserver(requireActivity().activityResultRegistry)

        discoveryLifecycleObserver.setViewModel(viewModel)
        lifecycle.addObserver(discoveryLifecycleObserver)

        viewModel.setNavigationView(navigationController)

        // Collects only while at least STARTED. Collection stops on stop and resumes on start with
        // the current state.
        lifecycleScope.launch {
            viewModel.stateFlowView
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    if (uiState is DiscoveryBankingUiState.LoadingState) {
                        // LoadingState is the state treated as a completed link here.
                        onLinkSuccess()
                    }
                    if (uiState is DiscoveryBankingUiState.ErrorState) {
                        showErrorAndClose(uiState.messageId)
                    }
                    if (uiState is DiscoveryBankingUiState.IdleState) {
                        dismiss()
                    }
                }
        }

        // Tied to the view lifecycle, so updates stop once the binding's view is destroyed.
        viewModel.results.observe(viewLifecycleOwner) { isLoading -> setProgressVisibility(isLoading) }
    }

    /**
     * On a successful link show a message, clear state and dismiss this fragment.
     */
    private fun onLinkSuccess() {
        getSnackBar()?.showMessage(getString(StringIds.direct_product_successfully_linked), ResponseType.SUCCESS)
        viewModel.clearState()
        dismiss()
        // Loading is switched off on the success path only.
        navigationController.setLoading(false)
    }

    /**
     * On an error show the message, clear state, dismiss this fragment and pop the back stack.
     */
    private fun showErrorAndClose(@StringRes message: Int) {
        getSnackBar()?.showMessage(getString(message), ResponseType.ERROR)
        viewModel.clearState()
        dismiss()

        // Unlike the success path, an error also leaves the destination below this one.
        findNavController().popBackStack()
    }

    private fun setProgressVisibility(visible: Boolean) {
        if (visible) {
            binding.textUnderProgressbar.visibility = View.VISIBLE
        } else {
            binding.textUnderProgressbar.visibility = View.GONE
        }
    }

    /**
     * Throws ClassCastException if the host activity is not an SbgActivity. The snack bar itself
     * may be null, hence the safe calls above.
     */
    private fun getSnackBar() = (requireActivity() as SbgActivity).sbgSnackBar
}

/*
 * Requests the user's compliance status from the activity-scoped ClientDetailsViewModel when the
 * view is created, then reacts to three LiveData streams. A status value navigates to the
 * compliance failed screen, and a loaded client navigates to personal details carrying that
 * client. An error shows the error container, whose retry action repeats the request and brings
 * back the progress view.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.databinding.ComplianceCheckBinding
import com.evletix.model.wealth.wi.goalsaver.Client
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ComplianceCheckFragment : Hilt_ComplianceCheckFragment() {

    private lateinit var binding: ComplianceCheckBinding
    /**
     * Activity scope shares this instance and its last LiveData values with the activity's other
     * fragments, so a new observer gets the latest stored value at once.
     */
    private val viewModel: ClientDetailsViewModel by activityViewModels()

    override fun getTitle(): String {
        return getString(StringResources.compliance_check)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComplianceCheckBinding.inflate(inflater, container, false)
        val view = binding.root
        // Called before observing; a result already stored still reaches the observers, because
        // LiveData replays its current value to each new observer.
        viewModel.getUserComplianceStatus()
        observeViewModel(viewModel)
        return view
    }

    private fun observeViewModel(viewModel: ClientDetailsViewModel) {
        viewModel.complianceStatus.observe(viewLifecycleOwner) { isCompliant ->
            onComplianceStatusLoaded(isCompliant)
        }

        viewModel.clientLiveData.observe(viewLifecycleOwner) { client ->
            onClientLoaded(client)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            onClientError(error)
        }
    }

    /**
     * The Boolean is not read: any emitted value, null or true included, leads to
     * navigateToNextStep.
     */
    private fun onComplianceStatusLoaded(isCompliant: Boolean?) {
        navigateToNextStep()
    }

    private fun onClientLoaded(client: Client) {
        navigateToClientDetails(client)
    }

    private fun onClientError(error: Exception) {
        setupRetryButton()
    }

    private fun showLoadingState() {
        binding.progressView.isVisible = true
        binding.errorContainer.isVisible = false
    }

    /**
     * Despite its name, this shows the error container and hides the progress view, the reverse of
     * showLoadingState.
     */
    private fun showContentState() {
        binding.progressView.isVisible = false
        binding.errorContainer.isVisible = true
    }

    private fun setupRetryButton() {
        showContentState()
        binding.errorView.tvTryAgain.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.getUserComplianceStatus()
        showLoadingState()
    }

    open fun navigateToNextStep() {
        findNavController().navigate(ComplianceCheckFragmentDirections.actionToComplianceFailedFragment())
    }

    open fun navigateToClientDetails(client: Client) {
        findNavController().navigate(ComplianceCheckFragmentDirections.actionToPersonalDetailsFragment(client))
    }
}

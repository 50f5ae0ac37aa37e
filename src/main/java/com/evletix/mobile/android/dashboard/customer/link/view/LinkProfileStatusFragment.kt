/*
 * Shows the outcome of an identification step and offers the next action. The status from the
 * navigation arguments is pushed into the view model, and its view state, loading, navigation and
 * cancel-result streams drive the screen. Try again either cancels the running process by id, when
 * the bound state is not a completed one, or goes back to profile selection. Any intent the view
 * model emits on navigationAction is started for a result, and a success result turns the screen
 * to SUCCEEDED. fromSuccess and cancelRequested are the fragment's own state, linking a click to
 * the later cancel result.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileStatusViewModel
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LinkProfileStatusFragment : Hilt_LinkProfileStatusFragment() {

  private val viewModel: LinkProfileStatusViewModel by viewModels()
  private val navArgs: LinkProfileStatusFragmentArgs by navArgs()
  /**
   * Mirrors completeProcess from the last bound state. It starts as true, so a try-again click
   * before any state arrives navigates back to selection.
   */
  private var fromSuccess = true
  /**
   * Set only by a try-again click, so cancel results the fragment did not ask for are ignored,
   * such as the last value that LiveData redelivers when the view is recreated.
   */
  private var cancelRequested = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return layoutInflater.inflate(DashboardLayouts.link_profile_status_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view held in primaryText is the secondary text view, and bindState looks up the primary
    // one itself.
    val primaryText = view.findViewById<TextView>(DashboardIds.link_profile_status_secondary_text)
    val okButton = view.findViewById<View>(DashboardIds.link_profile_status_ok_button)
    val branchButton = view.findViewById<View>(DashboardIds.link_profile_status_branch_button)
    val tryAgainButton = view.findViewById<View>(DashboardIds.link_profile_status_try_again_button)
    val progressBar = view.findViewById<View>(DashboardIds.link_profile_status_progress_bar)
    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      bindState(view, branchButton, tryAgainButton, okButton, primaryText, state)
    }
    viewModel.navigationAction.observe(viewLifecycleOwner) { intent -> launchForResult(intent) }
    viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
      bindBooleanVisibility(progressBar, tryAgainButton, isLoading)
      // When loading ends, the try-again button goes back to the state's setting, or is shown if
      // no state has been bound yet.
      if (!isLoading) tryAgainButton.isVisible = viewModel.viewState.value?.tryAgainButton ?: true
    }
    viewModel.cancelResult.observe(viewLifecycleOwner) { isCancelled ->
      if (cancelRequested) {
        cancelRequested = false
        onStatusChecked(isCancelled)
      }
    }
    okButton.setOnClickListener { onBackClicked(it) }
    branchButton.setOnClickListener { onBranchButtonClicked(it) }
    tryAgainButton.setOnClickListener { onTryAgainClicked(it) }
    // Called last, so every observer is attached before the first state is emitted.
    viewModel.updateViewState(navArgs.status)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the digital-interaction request returning 1203 changes the screen. Any other result
    // leaves it as it was, and super still receives every result.
    if (requestCode == REQUEST_CODE_DIGITAL_INTERACTION && resultCode == RESULT_CODE_SUCCESS) {
      viewModel.updateViewState(IdentificationStatus.SUCCEEDED)
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun bindState(
    root: View,
    branchButton: View,
    tryAgainButton: View,
    okButton: View,
    primaryText: TextView,
    state: LinkProfileStatusViewModel.ViewState
  ) {
    root.findViewById<ImageView>(DashboardIds.link_profile_status_image)
      .setImageResource(state.statusImage)
    branchButton.isVisible = state.branchRetryButton
    tryAgainButton.isVisible = state.tryAgainButton
    okButton.isVisible = state.okButton
    // Decides which branch onTryAgainClicked takes.
    fromSuccess = state.completeProcess
    root.findViewById<TextView>(DashboardIds.link_profile_status_primary_text)
      .text = getString(state.primaryText)
    // For a failed process the message passed in the navigation arguments is shown instead of the
    // state's resource text.
    primaryText.text = if (state.processFailed) navArgs.message else getString(state.secondaryText)
  }

  private fun onBackClicked(view: View) {
    activity?.finish()
  }

  private fun onBranchButtonClicked(view: View) {
    viewModel.startLinkProfile()
  }

  private fun onTryAgainClicked(view: View) {
    // The outcome arrives later through cancelResult and is handled in onStatusChecked.
    if (!fromSuccess) {
      cancelRequested = true
      viewModel.cancelIdentificationProcess(navArgs.processId)
    } else {
      val action = LinkProfileStatusFragmentDirections.toLinkCustomerProfileSelectionFragment(true)
      findNavController().navigate(action)
    }
  }

  private fun launchForResult(intent: Intent) {
    // The request code is what onActivityResult checks to recognise this interaction's result.
    startActivityForResult(intent, REQUEST_CODE_DIGITAL_INTERACTION)
  }

  /**
   * The loader and the content view are never visible together. bindState also sets the try-again
   * button, so the loading observer reapplies the state's value once loading ends.
   */
  private fun bindBooleanVisibility(root: View, contentView: View, isShowingLoader: Boolean) {
    root.isVisible = isShowingLoader
    contentView.isVisible = !isShowingLoader
  }

  private fun onStatusChecked(isCancelled: Boolean) {
    // Only a confirmed cancellation leaves the screen. Otherwise an error message is shown and the
    // user stays here to try again.
    if (isCancelled) {
      val action = LinkProfileStatusFragmentDirections.toLinkCustomerProfileSelectionFragment(true)
      findNavController().navigate(action)
    } else {
      getSnackBarProvider().showSnackBar(
        getString(StringResourceIds.something_went_wrong_try_again),
        ResponseType.ERROR
      )
    }
  }

  private companion object {

    const val REQUEST_CODE_DIGITAL_INTERACTION = 1201
    const val RESULT_CODE_SUCCESS = 1203
  }
}

package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment
import com.evletix.mobile.android.dashboard.aml.view.EditEmploymentDetailsDirections

/**
 * Fragment that displays the list of occupation options to choose from.
 *
 */
internal class SelectOccupationFragment :
  ComposeFragment(),
  MenuProvider {

  /**
   * The AML review view model, shared with the host activity.
   *
   */
  val viewModel by activityViewModels<AMLReviewInfoViewModel>()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, so the provider goes away with the view and is not registered
    // twice after the view is recreated.
    activity?.addMenuProvider(this, viewLifecycleOwner)
    
    // Handle system back press by navigating back with the cancelled flag
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      // Owned by the view lifecycle, so the default back behaviour is replaced only while the view
      // is at least started.
      handleBackPressedFromOccupation(this@SelectOccupationFragment, this)
    }
    
    // Runs on every view creation, so the occupation options are fetched again each time the
    // screen is shown.
    viewModel.getOptionsForOccupationChange()
  }

  @Composable
  override fun renderContent() {

    GroupedChangeOptionsScreen(
      changeOptions = viewModel.employmentStatusState.occupationOptions.value,
      selectedOption = viewModel.employmentStatusState.selectedPosition,
      selectedOptionCode = viewModel.employmentStatusState.selectedPositionCode,
      onBackClick = { navigateBackFromOccupation(this) },
      isErrorVisible = viewModel.employmentStatusState.isOptionErrorViewVisible.value
    ) {
      // The reset action only refetches the occupation options; no selection state is changed
      // here.
      clearOccupationSelection(this)
    }
  }

  override fun onCreateMenu(
    menu: Menu,
    menuInflater: MenuInflater
  ) {
    // No menu items are inflated here
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    return when (menuItem.itemId) {
      android.R.id.home -> {
        // Handle back button click - navigate back with cancel flag
        navigateBackToEditEmployment(true)
        // Returning true consumes the Up click so no other menu provider acts on it.
        true
      }
      else -> false
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged in onResume, so a screen view is counted on every return to the foreground.
    viewModel.trackScreenView("occupation", AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
  }

  /**
   * Navigates back with the cancelled flag.
   *
   * @param isCancelled Whether the edit was cancelled
   */
  private fun navigateBackToEditEmployment(isCancelled: Boolean) {
    val action = EditEmploymentDetailsDirections.actionToEditEmploymentDetailsScreen(isCancelled)
    // All back routes pass true, so leaving this screen always reports the edit as cancelled.
    findNavController().navigate(action)
  }
  
  /**
   * Navigates back from the occupation screen with the cancelled flag.
   *
   * @param fragment The fragment instance
   */
  private fun navigateBackFromOccupation(fragment: SelectOccupationFragment) {
    fragment.navigateBackToEditEmployment(isCancelled = true)
  }
  
  /**
   * Reloads the options for the occupation change.
   *
   * @param fragment The fragment instance
   */
  private fun clearOccupationSelection(fragment: SelectOccupationFragment) {
    fragment.viewModel.getOptionsForOccupationChange()
  }
  
  /**
   * Handles the system back press from the occupation screen by navigating back with the cancelled flag.
   *
   * @param fragment The fragment instance
   * @param callback The OnBackPressedCallback instance
   */
  private fun handleBackPressedFromOccupation(
    fragment: SelectOccupationFragment,
    callback: OnBackPressedCallback
  ) {
    fragment.navigateBackToEditEmployment(isCancelled = true)
  }
}

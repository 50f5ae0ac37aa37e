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

/**
 * Fragment that displays the list of industry options to choose from.
 *
 */
internal class SelectIndustryFragment :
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
    // Bound to viewLifecycleOwner, so the provider is removed with the view and is not added twice
    // when the view is recreated.
    activity?.addMenuProvider(this, viewLifecycleOwner)
    
    // Handle system back press by navigating back with the cancelled flag
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      // Owned by the fragment's view, so this replaces the default back behaviour only while the
      // view is at least started.
      handleBackPressedFromIndustry(this@SelectIndustryFragment, this)
    }
    
    // Runs on every view creation, so the options are fetched again each time the screen is shown.
    viewModel.getOptionsForIndustryChange()
  }

  @Composable
  override fun renderContent() {

    GroupedChangeOptionsScreen(
      changeOptions = viewModel.employmentStatusState.industryOptions.value,
      selectedOption = viewModel.employmentStatusState.selectedIndustry,
      selectedOptionCode = viewModel.employmentStatusState.selectedIndustryCode,
      onBackClick = { navigateBackFromIndustry(this) },
      isErrorVisible = viewModel.employmentStatusState.isOptionErrorViewVisible.value
    ) {
      // The reset action only refetches the industry options; this fragment changes no selection
      // state itself.
      clearIndustrySelection(this)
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
    viewModel.trackScreenView("industry", AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
  }

  /**
   * Navigates back with the cancelled flag.
   *
   * @param isCancelled Whether the edit was cancelled
   */
  private fun navigateBackToEditEmployment(isCancelled: Boolean) {
    val action = EditEmploymentDetailsFragmentDirections.navigateToEditEmploymentDetailsScreen(isCancelled)
    // Every back route here passes true, so leaving this screen always reports the edit as
    // cancelled.
    findNavController().navigate(action)
  }
  
  /**
   * Navigates back from the industry screen with the cancelled flag.
   *
   * @param fragment The fragment instance
   */
  private fun navigateBackFromIndustry(fragment: SelectIndustryFragment) {
    fragment.navigateBackToEditEmployment(isCancelled = true)
  }
  
  /**
   * Reloads the options for the industry change.
   *
   * @param fragment The fragment instance
   */
  private fun clearIndustrySelection(fragment: SelectIndustryFragment) {
    fragment.viewModel.getOptionsForIndustryChange()
  }
  
  /**
   * Handles the system back press from the industry screen by navigating back with the cancelled flag.
   *
   * @param fragment The fragment instance
   * @param callback The OnBackPressedCallback instance
   */
  private fun handleBackPressedFromIndustry(
    fragment: SelectIndustryFragment,
    callback: OnBackPressedCallback
  ) {
    fragment.navigateBackToEditEmployment(isCancelled = true)
  }
}

/*
 * Shows the employment-type options held in the shared view model's employmentStatusState and lets
 * the user pick one. Options are fetched each time the view is created and again on retry. An
 * error flag switches the screen to its error view with a retry action. The screen's back button,
 * toolbar home and system back all go to the edit-employment-details destination with the same
 * argument. A page view is tracked on every resume.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment

class SelectEmploymentTypeFragment : ComposeFragment(), MenuProvider {

    /**
     * Scoped to the activity, so the selection made here is visible to the employment-details
     * fragments that share the model.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        // Options, selection and error flag are read on each composition and handed to the screen
        // as they stand.
        val options = viewModel.employmentStatusState.employmentTypeOptions.value

        val selItem = viewModel.employmentStatusState.selectedEmploymentType
        val selCode = viewModel.employmentStatusState.selectedEmploymentTypeCode

        GroupedChangeOptionsScreen(
            options,
            selItem,
            selCode,
            onBackClick = {
                onBackClicked()
            },
            isErrorVisible = viewModel.employmentStatusState.isOptionErrorViewVisible.value,
            onRetry = {
                onRetry()
            }
        )
    }

    /**
     * Uses the same destination and argument as onBackPressed, so the on-screen back button
     * behaves like system back.
     */
    private fun onBackClicked() {
        findNavController().navigate(
            SelectEmploymentTypeFragmentDirections.navigateToEditEmploymentDetailsScreen(
                true
            )
        )
    }

    private fun onRetry() {
        // Retry repeats the same fetch that onViewCreated starts.
        viewModel.getOptionsForEmploymentTypeChange()
    }

    /**
     * Creating Options Menu
     *
     * @param menu the options menu in which you place your items.
     * @param menuInflater the [MenuInflater] to use to fill the menu
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                false
            }
        }

    private fun onBackPressed() {
        findNavController().navigate(
            SelectEmploymentTypeFragmentDirections.navigateToEditEmploymentDetailsScreen(
                true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the options are
        // fetched again each time.
        viewModel.getOptionsForEmploymentTypeChange()
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // Bound to the view's lifecycle; system back and the home button both use
        // onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    /**
     * onResume also runs when returning from the background or the back stack, so one screen view
     * is logged per visit, not per creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(
            "employment type",
            AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }
}

/*
 * Shows the unemployment reasons held in the activity-scoped AMLReviewInfoViewModel through a
 * Compose screen and lets the user pick one. renderContent reads the reason list, the current
 * selection, its code and the error flag from employmentStatusState and passes them to
 * GroupedChangeOptionsScreen. onViewCreated registers the menu provider and the back callback
 * against the view lifecycle, then starts the first load of reasons.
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

class SelectUnemploymentReasonFragment : ComposeFragment(), MenuProvider {
    /**
     * activityViewModels scopes the instance to the activity, so other fragments in that activity
     * that request it the same way share this state across navigation.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()
    @Composable
    override fun renderContent() {
        val amlState = viewModel.employmentStatusState.reasonsForUnemployment.value
        val state = viewModel.employmentStatusState.selectedReasonForUnemployment
        val code = viewModel.employmentStatusState.selectedReasonForUnemploymentCode

        // The screen receives both the shown selection and its code; onRetry reruns the same load
        // that onViewCreated started.
        GroupedChangeOptionsScreen(
            changeOptions = amlState,
            selectedOption = state,
            selectedOptionCode = code,
            onBackClick = { navigateBack() },
            isErrorVisible = viewModel.employmentStatusState.isOptionErrorViewVisible.value,
            onRetry = {
                reloadData()
            }
        )
    }

    /**
     * Inflates nothing; this provider exists only to handle the home item below.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // Goes to the same destination with true as navigateBack, and returning true marks
                // the home item as consumed.
                findNavController().navigate(SelectUnemploymentReasonFragmentDirections.actionNavigateToEditEmploymentDetails(true))
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not register a second one.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Tied to the view's lifecycle. Back always navigates forward to the edit employment
        // screen with true, the same as toolbar home, instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
        // Runs on every view creation, including a return from the back stack, so the reasons are
        // fetched again each time.
        viewModel.getReasonsForUnemployment()
    }

    private fun reloadData() {
        viewModel.getReasonsForUnemployment()
    }

    private fun navigateBack() {
        findNavController().navigate(SelectUnemploymentReasonFragmentDirections.actionNavigateToEditEmploymentDetails(true))
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from the background, not once per fragment.
        viewModel.trackScreenView("reason for unemployment", AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
    }
}

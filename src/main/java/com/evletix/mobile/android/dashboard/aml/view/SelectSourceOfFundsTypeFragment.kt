/*
 * Shows the source-of-funds types held in the shared AMLReviewInfoViewModel and lets the user
 * choose one. The options are requested through loadSourceOfFunds, once when the view is created
 * and again from the screen's refresh action. Leaving through the screen's own action opens the
 * source-of-funds edit flow with the current index. Up and system back pick between two navigation
 * actions based on whether the source-of-funds section is empty.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment

class SelectSourceOfFundsTypeFragment : ComposeFragment(), MenuProvider {

    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {

        // Options, selection and details are all read from the activity-scoped state, so values
        // another screen left there are shown here.
        val sourcesOfFunds = viewModel.sourceOfFundsInfoState.sourceOfFundsOptions.value
        val selectedSof = viewModel.sourceOfFundsInfoState.editableDescription
        // The description code, not a separate text field, is what the screen gets as its
        // additional details.
        val additionalDetails = viewModel.sourceOfFundsInfoState.editableDescriptionCode
        // Unlike the province screen, this flag is not reset on each composition; remember keeps
        // its value until the composable leaves the composition.
        val selectionChanged = remember { mutableStateOf(false) }

        SelectSourceOfFundsTypeScreen(
            sourcesOfFunds = sourcesOfFunds,
            selectedSourceOfFunds = selectedSof,
            additionalDetails = additionalDetails,
            onNavigateToSourceOfFunds = ::navigateToSourceOfFunds,
            selectionChanged = selectionChanged,
            onRefresh = ::refreshSourceOfFunds
        )
    }

    private fun navigateToSourceOfFunds() {
        // Passes true plus whatever sourceOfFundsIndex the shared state holds at call time, so the
        // index must be set before this runs.
        findNavController().navigate(
            EditSourceOfFundsDirections.createDirections(true, viewModel.sourceOfFundsInfoState.sourceOfFundsIndex)
        )
    }

    private fun refreshSourceOfFunds() {
        viewModel.loadSourceOfFunds()
    }

    override fun onPrepareMenu(menu: Menu) {
        // No specific options menu entries needed for its screen.
    }

    override fun onMenuClosed(menu: Menu) {
        // No specific options menu entries needed for its screen.
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // No specific options menu entries needed for its screen.
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // For an empty section, Up goes to the edit screen; otherwise it goes to the
                // source-of-funds screen. The back callback below repeats this branch, so both
                // must change together.
                if (viewModel.amlReviewInfoModel.sourceOfFundsInfoSection.value.isSectionEmpty) {
                    findNavController().navigate(
                        R.id.navigateToEditSourceOfFundsFragment
                    )
                } else {
                    findNavController().navigate(
                        R.id.navigateToSourceOfFundsFragment
                    )
                }
                return true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.addMenuProvider(this, viewLifecycleOwner)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // This check runs when back is pressed, not at registration, so it sees the section's
            // latest value.
            if (viewModel.amlReviewInfoModel.sourceOfFundsInfoSection.value.isSectionEmpty) {
                findNavController().navigate(
                    R.id.navigateToEditSourceOfFundsFragment
                )
            } else {
                findNavController().navigate(
                    R.id.navigateToSourceOfFundsFragment
                )
            }
        }

        // This runs on every view creation, including after returning to this screen, so the
        // options are fetched again each time.
        viewModel.loadSourceOfFunds()
    }
}

/*
 * Hosts the Compose screen for editing a source of funds and connects its callbacks to navigation
 * and analytics. State lives in the activity-scoped AMLReviewInfoViewModel, so the other AML
 * fragments in this activity read and write the same data. When the view is created, the fragment
 * sets up the view model's edit state from the navigation arguments and then checks whether the
 * source-of-funds info is complete. Only after that does it register its menu provider and back
 * callback. Toolbar home and system back both navigate to the source-of-funds destination, while
 * the screen's two actions open type selection or log a click and move on.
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
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobile.android.dashboard.aml.viewmodel.initializeEditSourceOfFundsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for Editing Source of Funds
 */
@AndroidEntryPoint
class EditSourceOfFundsFragment : Hilt_EditSourceOfFundsFragment(), MenuProvider {

    /**
     * Scoped to the activity, so the instance and its edit state survive moves between the AML
     * fragments this activity hosts.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        // The screen reads its state from the view model; these two callbacks are its only ways
        // out of this fragment.
        EditSourceOfFundsScreen(
            viewModel = viewModel,
            navigateToSourceOfFundsAction = {
                onNextClicked()
            },
            navigateToSelectAction = {
                onSelectTypeClicked()
            }
        )
    }

    /**
     * Creating Options Menu
     *
     * @param menu the options menu in which you place your items.
     * @param menuInflater the [MenuInflater] to use to fill the menu
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    /**
     * Only the home (up) item is handled here; returning false passes every other item on to other
     * providers.
     */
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
        // Goes through a navigation action instead of popping the back stack, so that action
        // decides what is shown next.
        findNavController().navigate(DashboardIds.navigateToSourceOfFundsFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navArgs delegate reads the arguments bundle lazily, on first access in the call
        // below.
        val args: EditSourceOfFundsFragmentArgs by navArgs()
        // The completeness check runs after this initialization, so it sees the state just set up
        // for this index.
        viewModel.initializeEditSourceOfFundsScreen(
            args.index, args.isFromSelectScreen
        )
        viewModel.checkIfSourceOfFundsInfoComplete()

        // Tying the provider to the view's lifecycle removes it when the view is destroyed, so
        // returning to this screen does not add a second one.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Tied to the view's lifecycle and enabled while it is at least started, so system
        // back takes the same route as the toolbar home button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    private fun onSelectTypeClicked() {
        findNavController().navigate(
            DashboardIds.navigateToSelectSourceOfFundsTypeFragment
        )
    }

    private fun onNextClicked() {
        val linkName = "next"
        // The click is logged before navigating away, while this fragment is still attached.
        viewModel.trackLinkClick(
            "button click",
            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, linkName,
            "source of funds"
        )
        findNavController().navigate(
            SourceOfFundsFragmentDirections.actionNavigateToSourceOfFunds(
                true
            )
        )
    }
}

/*
 * Hosts the source-of-funds list screen and routes its edit, add, delete and done actions to
 * navigation or to the shared AMLReviewInfoViewModel. The screen reads the view model directly.
 * onViewCreated first sets up the view model's edit state from the isFromEditScreen argument, then
 * recomputes whether the remove and add controls show. Add and edit both open the edit destination
 * with isFromSelectScreen false and differ only in whether an index is passed. Back, toolbar home
 * and done all navigate to the update screen.
 */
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
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobile.android.dashboard.DashboardIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SourceOfFundsFragment: Hilt_SourceOfFundsFragment(), MenuProvider {
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments, so the navigation action that opens this screen
     * must supply isFromEditScreen.
     */
    private val navArgs: SourceOfFundsFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        SourceOfFundsScreen(
            viewModel = viewModel,
            navigateToEditSourceOfFundsAction = { index -> navigateToEditSource(index) },
            navigateToAddSourceOfFundsAction = { onAddClick() },
            removeSourceOfFundAction = { index -> onDeleteClick(index) },
            onDoneClickAction = { onDoneClick() }
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.addMenuProvider(this, viewLifecycleOwner)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBackPress(this)
        }
        // Runs on every view creation, so coming back to this screen sets up the edit state again
        // from the same argument before the two visibility checks run.
        viewModel.initializeEditSourceOfFundsState(navArgs.isFromEditScreen)
        viewModel.checkIfRemoveActionIsVisible()
        viewModel.checkIfAddSourceOfFundsButtonIsVisible()
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, so it fires on each start, including a return from the background.
        viewModel.trackScreenView("source of funds", AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
    }

    /**
     * index picks the entry in the view model's list that the edit screen opens.
     */
    private fun navigateToEditSource(index: Int) {
        findNavController().navigate(
            EditSourceOfFundsDirections.createDirections(
                isFromSelectScreen = false,
                index = index,
            )
        )
    }

    /**
     * Omits index, so the default of createDirections is used.
     */
    private fun onAddClick() {
        viewModel.trackLinkClick("button click",
            AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL, "add source of funds", "source of funds")
        findNavController().navigate(
            EditSourceOfFundsDirections.createDirections(
                isFromSelectScreen = false,
            )
        )
    }

    private fun onDeleteClick(index: Int) {
        viewModel.trackLinkClick("button click",
            AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL, "delete", "source of funds")
        // Only the view model changes here, and the screen picks up the removal from it without
        // any navigation.
        viewModel.removeSourceOfFund(index)
    }

    private fun onDoneClick() {
        viewModel.trackLinkClick("button click",
            AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL, "done", "source of funds")
        // Logged as a confirmational click, then leaves without any further view-model call.
        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }

    /**
     * Back navigates to the update screen instead of popping the back stack, matching done and
     * toolbar home.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }
}

/*
 * Shows a Compose screen where the user confirms PIP details held in an activity-scoped view
 * model, with a callback that opens the update screen. Once the view exists, both the toolbar Up
 * item and the system back button send the user to the edit PIP screen, flagged as coming from
 * this confirm screen. Each resume records a page screen-view event.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmPipInfoFragment : Hilt_ConfirmPipInfoFragment(), MenuProvider {

    /**
     * Scoped to the host activity, so this fragment shares one instance with the other AML
     * fragments in that activity and sees their state.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        ConfirmPipInfoScreen(
            modifier = Modifier,
            viewModel = viewModel
        ) { navigateToUpdateScreen() }
    }

    private fun navigateToUpdateScreen() {
        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    /**
     * Consumes only the Up (home) item by returning true; every other item returns false so other
     * menu providers can still handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> {
            navigateBack(true)
            true
        }

        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the menu provider on the Activity to manage the Up button
        (activity as? ComponentActivity)?.addMenuProvider(this, viewLifecycleOwner)

        // Register the back button callback
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Back does not pop this screen; it navigates to the edit screen the same way Up does.
            navigateBack(true)
        }
    }

    /**
     * Both callers pass true, so the edit screen always receives isFromConfirmScreen = true from
     * here.
     */
    private fun navigateBack(isFromBackButton: Boolean) {
        findNavController().navigate(
            EditPipInfoDirections.navigateToEditPipInfoFragment(isFromConfirmScreen = isFromBackButton)
        )
    }

    /**
     * Runs on every resume, including a return from another screen, so the view can be counted
     * more than once per visit.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(
            screenName = "confirm pip",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }
}

/*
 * Shows the personal details edit screen through Compose, backed by the same activity-scoped
 * AMLReviewInfoViewModel as the employment screen. On view creation it sets up the personal detail
 * states from the isFromAdditionalInformationScreen navigation argument. The screen's action moves
 * on to the additional info screen, and the toolbar Up item goes to the update screen. No back
 * callback is added, so system back uses the default back stack pop.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobile.android.dashboard.aml.viewmodel.initializeEditPersonalDetailStates
import com.evletix.mobileframework.compose.ComposeFragment

internal class EditPersonalDetailsFragment :
    ComposeFragment(),
    MenuProvider {
    /**
     * Shared through the activity, so states set up here can be read by the next screen in the
     * flow.
     */
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        EditPersonalDetailsView(
            viewModel = viewModel,
            modifier = Modifier,
            action = {
                view?.let { view ->
                    Navigation.findNavController(view)
                        .navigate(DashboardIds.navigateToAdditionalInfoFragment)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: EditPersonalDetailsFragmentArgs by navArgs()
        // An extension function on the view model, called with the flag read from the navigation
        // arguments.
        viewModel.initializeEditPersonalDetailStates(isFromAdditionalInformationScreen = args.isFromAdditionalInformationScreen)
        activity?.addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart rather than onResume, so it fires when the fragment becomes visible.
        viewModel.trackScreenView(
            screenName = "edit personal details",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // Only Up is handled here; any other item returns false so it falls through to other
            // handlers.
            android.R.id.home -> {
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
                true
            }

            else -> false
        }
}

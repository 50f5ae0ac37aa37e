/*
 * Shows the employment details edit screen through Compose, backed by an AMLReviewInfoViewModel
 * scoped to the host activity and shared with the other screens of this flow. When the view is
 * created it sets up that view model from the isFromSelectScreen navigation argument and then
 * checks whether the employment info is complete. It also gives any date picker the system
 * recreated a new listener. Both the toolbar Up item and system back go to the update screen, and
 * a screen view is tracked on every resume.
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
import com.evletix.mobile.android.components.datepicker.DatePickerDialogFragment
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment

class EditEmploymentDetailsFragment :
    ComposeFragment(),
    MenuProvider {
    /**
     * Scoped to the activity, so every fragment using activityViewModels in the same activity gets
     * this same instance and its edits.
     */
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        EditEmploymentDetailsScreen(
            viewModel = viewModel,
            fragmentManager = requireFragmentManager(),
            onNextClickAction = {
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
            },
            navigateToOptionsAction = { navArgId ->
                findNavController().navigate(navArgId)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: EditEmploymentDetailsFragmentArgs by navArgs()
        viewModel.initializeEditEmploymentInfoScreen(isFromSelectScreen = args.isFromSelectScreen)
        viewModel.checkEmploymentInfoComplete()
        // A date picker the system recreated has lost its listener: it gets a new one.
        parentFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>()
            .forEach { it.setDateSelectionListener(EditEmploymentDatePickerListener(viewModel)) }
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // System back goes to the update screen instead of popping the back stack
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigate(DashboardIds.navigateToUpdateScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the fragment returns to the foreground, so the screen view can
        // be logged more than once per visit.
        viewModel.trackScreenView(
            screenName = "edit employment details",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    /**
     * Inflates no items; the provider exists only so that onMenuItemSelected receives the toolbar
     * Up item.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // Up goes to the update screen, just like system back; returning false for other ids
            // lets other menu providers or the activity handle them.
            android.R.id.home -> {
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
                true
            }

            else -> false
        }
}

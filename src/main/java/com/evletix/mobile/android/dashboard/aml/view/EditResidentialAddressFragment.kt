/*
 * Hosts the Compose screen for editing a residential address, backed by an AMLReviewInfoViewModel
 * scoped to the activity. "Done" calls updateResidentialInfo, logs a confirmational click, and
 * returns to the update screen. System back and the toolbar home item each log a navigational
 * click and return there without calling the update. Choosing a province opens a separate
 * selection screen. Each time the view is created, the isFromSelectScreen navigation argument is
 * passed to the view model's initializer, and a screen view is tracked on every resume.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.compose.ComposeFragment

class EditResidentialAddressFragment :
    ComposeFragment(),
    MenuProvider {
    /**
     * The activity scope lets the province-selection and update screens read and write the same
     * address state as this one.
     */
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    /**
     * Invoked by the system back callback; it never calls updateResidentialInfo, so edits are not
     * committed on this path.
     */
    private fun onBackClicked() {
        viewModel.trackLinkClick(
            linkLabel = "button click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            linkText = "back",
            nextPageLabel = "edit residential address",
        )
        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }

    private fun onDoneClicked() {
        // The update is called before the navigate call, so it starts before this screen is left.
        viewModel.updateResidentialInfo()

        viewModel.trackLinkClick(
            linkLabel = "button click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
            linkText = "done",
            nextPageLabel = "edit residential address",
        )

        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }

    /**
     * This navigation logs no analytics event, unlike the back and done paths.
     */
    private fun navigateToSelectProvince() {
        findNavController().navigate(DashboardIds.navigateToSelectProvinceFragment)
    }

    @Composable
    override fun renderContent() {
        EditResidentialAddressView(
            viewModel = viewModel,
            navigateToSelectProvince = ::navigateToSelectProvince,
            modifier = Modifier,
            doneAction = ::onDoneClicked,
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // Repeats the body of onBackClicked inline, so a change to back behavior has to be
            // made in both places.
            android.R.id.home -> {
                viewModel.trackLinkClick(
                    linkLabel = "button click",
                    intent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                    linkText = "back",
                    nextPageLabel = "edit residential address",
                )
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
                true
            }

            else -> false
        }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreenView(
            screenName = "edit residential address",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val args: EditResidentialAddressFragmentArgs by navArgs()
        // Runs on every view creation, including when the view is rebuilt after returning from
        // another destination, so the argument is re-read each time.
        viewModel.initializeEditResidentialInfoScreen(args.isFromSelectScreen)

        // Bound to viewLifecycleOwner so the menu provider and back callback are removed with the
        // view and are not stacked when it is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) { onBackClicked() }
    }
}

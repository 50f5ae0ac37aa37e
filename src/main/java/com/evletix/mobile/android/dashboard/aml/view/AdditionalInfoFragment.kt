/*
 * Shows the additional-information step of the AML review as a Compose view backed by the
 * activity-scoped review view model. When the view is created, the fragment adds itself as a menu
 * provider, shows each update-result pop-up it observes, and then asks the view model to set up
 * the additional-info states. Each resume records a page screen view. The home item returns to the
 * edit screen, and the view's action moves on to the update screen.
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
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.bottomsheet.PopUpBottomSheetDialogFragment
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalInfoFragment : Hilt_AdditionalInfoFragment(), MenuProvider {

    private companion object {

        const val ADDITIONAL_INFO_TRACKING_NAME = "additional information"
    }

    /**
     * activityViewModels returns the instance owned by the hosting activity, so this fragment
     * shares state with the activity's other screens.
     */
    private val viewModel by activityViewModels<AMLReviewInfoViewModel>()

    @Composable
    override fun renderContent() {
        AdditionalInformationView(
            modifier = Modifier,
            actionMessage = getString(StringResourceIds.aml_review_next_button_label),
            viewModel = viewModel,
            action = { navigateToUpdateScreen() }
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    /**
     * Only the home item is consumed here; returning false leaves every other item for other
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> {
            navigateBackToSummary()
            true
        }
        else -> false
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(ADDITIONAL_INFO_TRACKING_NAME, AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add it twice.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        viewModel.updateResultLiveData.observe(viewLifecycleOwner, EventObserver { popUp: PopUpBottomSheetDialogFragment ->
            popUp.show(requireActivity().supportFragmentManager, "")
        })
        viewModel.initializeAdditionalInfoStates()
    }

    private fun navigateBackToSummary() =
        findNavController().navigate(EditDirections.navigateToEditScreen(true))

    private fun navigateToUpdateScreen() = view?.apply {
        Navigation.findNavController(this).navigate(DashboardIds.navigateToUpdateScreen)
    }
}

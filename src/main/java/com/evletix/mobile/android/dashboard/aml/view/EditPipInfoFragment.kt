/*
 * Hosts the Compose screen for editing "pip" info and drives it through an activity-scoped
 * AMLReviewInfoViewModel that other screens in the flow also use. "Next" goes to the confirm
 * screen, while system back and the toolbar home item both go to the update screen. When the view
 * is created, the fragment first initializes the view model from the navigation argument, then
 * runs the completeness check, then observes update results. A result is shown as a bottom sheet
 * only while the view model's pop-up flag is set, and a screen view is tracked on every resume.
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
import com.evletix.mobile.android.components.bottomsheet.PopUpBottomSheetDialogFragment
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import com.evletix.mobile.android.dashboard.aml.viewmodel.initializeEditPipInfoScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPipInfoFragment : Hilt_EditPipInfoFragment(), MenuProvider {

    /**
     * activityViewModels ties this instance to the host activity, so state outlives this fragment
     * and is shared with other fragments of the same activity.
     */
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    private fun navigateToUpdateScreen() {
        findNavController().navigate(DashboardIds.navigateToUpdateScreen)
    }

    private fun navigateToConfirmPipInfo() {
        findNavController().navigate(DashboardIds.navigateToConfirmPipInfoFragment)
    }

    @Composable
    override fun renderContent() {
        editPipInfoScreen(
            viewModel = viewModel,
            modifier = Modifier,
            onNextClickAction = ::navigateToConfirmPipInfo,
        )
    }

    /**
     * Nothing is inflated; the provider exists only to handle the home item.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // The up arrow goes to the same destination as system back and returns true so the
            // item counts as handled.
            android.R.id.home -> {
                findNavController().navigate(DashboardIds.navigateToUpdateScreen)
                true
            }

            else -> false
        }

    /**
     * Runs on every resume, including returning from another screen, so one fragment instance can
     * record several screen views.
     */
    override fun onResume() {
        super.onResume()

        viewModel.trackScreenView(
            screenName = "edit pip",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider and back callback to viewLifecycleOwner removes them when the view is
        // destroyed, so recreated views do not register duplicates.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) { navigateToUpdateScreen() }
        val args: EditPipInfoFragmentArgs by navArgs()
        // Initialization comes before checkPipInfoComplete, so the check runs on state already set
        // up for this entry.
        viewModel.initializeEditPipInfoScreen(args.isFromConfirmScreen)
        viewModel.checkPipInfoComplete()

        viewModel.updateResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // The cast throws ClassCastException if the event carries any other type.
                val modalSheetInfo = it as PopUpBottomSheetDialogFragment

                // If showPopUp is false the result is dropped without being shown; the sheet is
                // added under an empty tag.
                if (viewModel.officialStatusState.showPopUp.value) {
                    modalSheetInfo.show(
                        requireActivity().supportFragmentManager,
                        "",
                    )
                }
            },
        )
    }
}

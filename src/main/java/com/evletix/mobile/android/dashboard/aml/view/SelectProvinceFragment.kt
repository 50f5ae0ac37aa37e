/*
 * Shows a province picker whose options come from the provinces string-array resource, with the
 * current choice read from the AMLReviewInfoViewModel that the host activity shares with other
 * screens. The in-screen back action, the toolbar Up item and the system back button all navigate
 * to the residential-details edit screen, passing true. onViewCreated ties the menu provider and
 * the back callback to the view lifecycle, so they are removed when the view is destroyed. Each
 * onResume reports a screen view.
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
import androidx.compose.ui.res.stringArrayResource
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.customerplatform.gateway.models.Reason
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProvinceFragment : Hilt_SelectProvinceFragment(), MenuProvider {
    /**
     * activityViewModels scopes this instance to the host activity, so a province set here is seen
     * by the other fragments of the same activity.
     */
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {

        // Each array entry becomes a Reason with only its description set, and the list keeps the
        // resource order.
        val provinces: List<Reason> = stringArrayResource(id = R.array.provinces).map {
            Reason(description = it)
        }

        val selectedProvince = viewModel.pipInfoState.selectedProvince

        // The flag is cleared each time this screen is composed
        val hasChanges = remember { mutableStateOf(false) }
        hasChanges.value = false

        SelectProvinceContent(
            provinceList = provinces,
            selectedProvince = selectedProvince,
            onNavigateBack = ::navigateBack,
            hasChanges = hasChanges,
            onSave = ::doNothing
        )
    }

    /**
     * The menu handler and the back callback below repeat this same navigation, so a change to the
     * destination or argument must be made in all three places.
     */
    private fun navigateBack() {
        findNavController().navigate(
            EditResidentialDetailsDirections.toEditResidentialDetailsScreen(true)
        )
    }

    // Nothing to do on save for this screen
    private fun doNothing() {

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
        // The inner return makes the method answer true for Up, so the menu treats the event as
        // handled; other items return false and go to the next handler.
        return when (menuItem.itemId) {
            android.R.id.home -> {
                findNavController().navigate(
                    EditResidentialDetailsDirections.toEditResidentialDetailsScreen(true)
                )
                return true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the screen view is sent again each time the fragment comes
        // back to the foreground, not only on first creation.
        viewModel.trackScreenView(
            screenName = "province",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.addMenuProvider(this, viewLifecycleOwner)

        // This enabled callback overrides default back handling: it navigates forward to the edit
        // screen instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigate(
                EditResidentialDetailsDirections.toEditResidentialDetailsScreen(true)
            )
        }
    }
}

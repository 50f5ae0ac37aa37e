/*
 * Hosts the update-information Compose screen and routes its callbacks to navigation and to the
 * activity-scoped AMLReviewInfoViewModel. On view creation it resets the screen states, observes
 * screenLiveData so each emitted Boolean opens the confirmation screen with that success flag, and
 * installs a back-press callback. The system back button and the toolbar home item both show the
 * same non-cancelable dialog; its negative button logs the choice and moves to the
 * confirm-information screen, while its positive button logs the choice and just closes the
 * dialog.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.components.module.DialogStyles
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateInformationFragment : Hilt_UpdateInformationFragment() {

    // using the activity-scoped shared instance of the ViewModel
    val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {
        // Member references let the screen trigger navigation and submit through this fragment
        // without holding a NavController itself.
        UpdateInformationScreen(viewModel,
            ::navigateToDestination,
            ::onSubmitClicked,
            ::navigateToConfirmInformation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onOptionsItemSelected below receives the toolbar home item.
        setHasOptionsMenu(true)

        // Runs on each view creation, including a return from the back stack, because the
        // ViewModel outlives this view.
        viewModel.initializeUpdateInformationScreenStates()
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.screenLiveData.observe(viewLifecycleOwner) {
            navigateToConfirmation(view, it)
        }
        registerBackCallback()
    }

    fun registerBackCallback() {
        // The callback takes every back press while this fragment's view is started. The default pop
        // never runs; the dialog decides instead.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showExitDialog(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background logs another page view.
        viewModel.trackScreenView(
            "update information",
            AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    private fun navigateToConfirmInformation() {
        view?.findNavController()?.navigate(DashboardIds.navigateToConfirmInformationFragment)
    }

    private fun navigateToDestination(destinationFragmentId: Int) {
        view?.findNavController()?.navigate(destinationFragmentId)
    }

    private fun onSubmitClicked() {
        viewModel.updateAMLDetails()
    }

    private fun navigateToConfirmation(view: View, isSuccessful: Boolean) {
        val navController = Navigation.findNavController(view)
        navController.navigate(
            ConfirmFragmentDefaultTrueDirections.navigateToConfirmFragment(isSuccessful)
        )
    }

    private fun showExitDialog(callback: OnBackPressedCallback) {
        showUpdateDialog(
            AlertDialog.Builder(context, DialogStyles.Sbg_Dialog)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is intercepted; returning true marks it consumed so the default up
        // navigation does not run.
        if (item.itemId == android.R.id.home) {
            showUpdateDialog(
                AlertDialog.Builder(context, DialogStyles.Sbg_Dialog)
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showUpdateDialog(builder: AlertDialog.Builder) {
        // With setCancelable(false), a tap outside the dialog or back inside it does not close it,
        // so one of the two buttons must be chosen.
        builder
            .setTitle(getString(StringResourceIds.update_info_dialog_title))
            .setMessage(getString(StringResourceIds.update_info_dialog_message))
            .setNegativeButton(getString(StringResourceIds.update_info_dialog_negative_button_text)) { DI, i ->
                onGoBackClicked(DI, i)
            }
            .setPositiveButton(getString(StringResourceIds.update_info_dialog_positive_button_text)) { DI, i ->
                onStayOnClicked(DI, i)
            }
            .setCancelable(false)
            .show()
    }

    private fun onGoBackClicked(DI: DialogInterface, index: Int) {
        viewModel.trackLinkClick(
            "button click",
            LinkIntent.NAVIGATIONAL,
            "go back",
            "update information",
        )
        // Navigates forward to the same destination navigateToConfirmInformation uses rather than
        // popping this screen.
        view?.findNavController()?.navigate(DashboardIds.navigateToConfirmInformationFragment)
        DI.dismiss()
    }

    private fun onStayOnClicked(DI: DialogInterface, index: Int) {
        viewModel.trackLinkClick(
            "button click",
            LinkIntent.NAVIGATIONAL,
            "stay on",
            "update information",
        )
        // Only closes the dialog; the fragment stays and its back callback remains registered.
        DI.dismiss()
    }
}

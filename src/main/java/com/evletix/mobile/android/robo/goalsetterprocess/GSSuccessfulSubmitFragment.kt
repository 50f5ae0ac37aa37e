/*
 * Shows the confirmation screen after a submit: it titles the action bar, swallows back presses,
 * makes the contact text a clickable phone number and shows a success message whenever the
 * activity-scoped view model emits an update-goal result. The single Done menu item ends the flow.
 * With the save-and-invest toggle on, it navigates there; otherwise it returns RESULT_OK and
 * finishes the host activity. hostActivity is assigned in onCreateView before setupMenu runs, and
 * the menu handler depends on that order.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import com.evletix.mobile.android.robo.setClickablePhoneText
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.FragmentInvestNowSuccessfulBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.stp.view.showSuccess
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GSSuccessfulSubmitFragment : Hilt_GSSuccessfulSubmitFragment() {

    /**
     * activityViewModels shares one instance with the other fragments of the same activity, so the
     * update-goal result produced earlier in the flow can be observed here.
     */
    private val viewModel: GSCreateInvestmentViewModel by activityViewModels()

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: AppCompatActivity

    private fun setupMenu() = addMenuProvider(
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                // The shared next menu is reused, but its item is relabelled with the framework's
                // done string.
                menu.findItem(IdResources.action_next).title = getString(FrameworkStringResources.done)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                IdResources.action_next -> {
                    if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                        SaveAndInvestNavigator.navigateToSaveAndInvest(this@GSSuccessfulSubmitFragment)
                    } else {
                        hostActivity.setResult(Activity.RESULT_OK)
                        hostActivity.finish()
                    }

                    // Returning true consumes the click; any other item id returns false, so other
                    // menu handlers can still process it.
                    true
                }
                else -> false
            }
        }
    )

    private fun showSuccessMessage(response: UpdateGoalResponse) {
        val successMessage = getString(StringResources.request_successfully_submitted)
        showSuccess(successMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        hostActivity = activity as AppCompatActivity

        hostActivity.supportActionBar?.title = getString(StringResources.success_title)
        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        hostActivity.supportActionBar?.setDisplayShowHomeEnabled(true)

        // Registering against viewLifecycleOwner removes the callback when this view is destroyed,
        // so back handling is restored on the other screens.
        hostActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing - back navigation is disabled in this state
                }
            }
        )

        val binding = FragmentInvestNowSuccessfulBinding.inflate(
            inflater,
            container,
            false
        )

        setClickablePhoneText(
            binding.tvMessageContactDetails,
            getString(StringResources.compliance_subsequently_submit_msg),
            getString(StringResources.compliance_contact_us_number)
        )

        // The observer is tied to the view lifecycle, and a value already held by the LiveData is
        // delivered as soon as observation starts, so the message can appear straight away.
        viewModel.getUpdateGoalResult().observe(viewLifecycleOwner) { response ->
            showSuccessMessage(response)
        }

        setupMenu()
        return binding.root
    }
}

/*
 * Shows the confirmation screen after a successful submission, with a contact number the user can
 * dial. onCreateView configures the action bar and back handling, inflates the layout, makes the
 * number dialable and installs a menu. The menu reuses the "next" item, retitled as done.
 * Selecting it either opens save-and-invest or finishes the host activity with RESULT_OK,
 * depending on a feature flag.
 */
package com.evletix.mobile.android.robo.stp.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.FragmentInvestNowSuccessfulBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources
import com.evletix.mobileframework.library.features.FeatureToggler

class SuccessfulSubmitFragment : ClickableTextBaseFragment() {

    private fun setupMenu() {
        // The provider is registered from onCreateView, so the menu is added each time the view is
        // created.
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                // The menu resource's action_next item is reused, with only its title replaced.
                menu.findItem(IdResources.action_next).setTitle(getString(FrameworkStringResources.done))
            }

            // Handles only action_next and returns false for every item, including the one it
            // acted on.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == IdResources.action_next) {
                    // With SAVE_AND_INVEST_ENHANCEMENTS enabled, the user is taken to
                    // save-and-invest. Otherwise RESULT_OK tells the caller the flow completed
                    // before the activity closes.
                    if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                        SaveAndInvestNavigator.navigateToSaveAndInvest(this@SuccessfulSubmitFragment)
                    } else {
                        getHostActivity().setResult(Activity.RESULT_OK)
                        getHostActivity().finish()
                    }
                }
                return false
            }
        })
    }

    override fun getTitle(): String = getString(StringResources.success_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        configureActionBar(isCustomToolBar = false)
        setupBackPressCallback()

        val binding = FragmentInvestNowSuccessfulBinding.inflate(inflater, container, false)

        // Only the contact number inside the compliance message is made dialable; the rest of the
        // text stays plain.
        setDialableText(
            textView = binding.tvMessageContactDetails,
            mainString = getString(StringResources.compliance_subsequently_submit_msg),
            clickableString = getString(StringResources.compliance_contact_us_number)
        )

        setupMenu()

        return binding.root
    }
}

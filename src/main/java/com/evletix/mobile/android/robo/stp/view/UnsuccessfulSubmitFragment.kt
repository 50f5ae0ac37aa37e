/*
 * Shows the failure screen after a submission goes wrong. It sets a generic error heading, a
 * message with a dialable contact number, and a done menu item. onCreateView sets up the action
 * bar and back handling, inflates the layout, fills in the text and installs the menu. Unlike the
 * success screen, the done action always opens save-and-invest, with no feature flag check.
 */
package com.evletix.mobile.android.robo.stp.view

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
import com.evletix.mobile.android.robo.databinding.ComplianceFailedBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources

class UnsuccessfulSubmitFragment : ClickableTextBaseFragment() {
    private fun setupMenu() {
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                menu.findItem(IdResources.action_next).setTitle(getString(FrameworkStringResources.done))
            }

            // Returns true only for action_next, which it handles, and false for any other item.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == IdResources.action_next) {
                    // There is no feature-flag branch here, so this runs whether or not the
                    // enhancements flag is enabled.
                    SaveAndInvestNavigator.openSaveAndInvest(this@UnsuccessfulSubmitFragment)
                    true
                } else {
                    false
                }

            }
        })
    }

    override fun getTitle(): String = getString(StringResources.unsuccessful)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        configureActionBar(isCustomToolBar = false)
        setupBackPressCallback()

        val binding = ComplianceFailedBinding.inflate(inflater, container, false)

        // The heading always uses the framework's generic error string, whatever the cause of the
        // failure.
        binding.tvErrorText.setText(getString(FrameworkStringResources.something_went_wrong))
        // The compliance contact number inside the failure body is made dialable.
        setDialableText(
            textView = binding.tvErrorMessageContactDetails,
            mainString = getString(StringResources.compliance_failed_body),
            clickableString = getString(StringResources.compliance_contact_us_number)
        )

        setupMenu()

        return binding.root
    }
}

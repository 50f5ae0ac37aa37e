/*
 * Shows an error screen for account details. It inflates the compliance-failed layout with a
 * general failure heading and a contact body whose phone number is made dialable. The action bar
 * gets a menu whose next item is relabelled Done and, when tapped, opens the save-and-invest flow.
 * The view is built in a chain of apply blocks, and the last one returns the binding root from
 * onCreateView.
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
import com.evletix.mobile.android.robo.util.openSaveAndInvest

class AccountDetailsInErrorFragment : ClickableTextBaseFragment() {


    override fun getTitle() = getString(StringResources.account_details_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Action bar and back-press handling are set up through the base fragment before the view
        // is inflated.
        configureActionBar(false)
        setupBackPressCallback()
        ComplianceFailedBinding.inflate(inflater, container, false)
            .apply { setupMenu() }
            .apply {
                // The heading uses the framework's shared something-went-wrong string, not one
                // from this module's resources.
                tvErrorText.setText(getString(com.evletix.mobileframework.android.StringResources.something_went_wrong))
                setDialableText(
                    tvErrorMessageContactDetails,
                    getString(StringResources.compliance_failed_body),
                    getString(StringResources.compliance_contact_us_number)
                )
            }
            .apply { return root }
    }

    private fun ComplianceFailedBinding.setupMenu() {
        // The fragment is passed as the owner of the menu provider, while the binding is only the
        // receiver of this helper.
        addMenuProvider(this@AccountDetailsInErrorFragment, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                // Reuses the shared next menu and swaps its action item's title for the
                // framework's Done string.
                menu.findItem(IdResources.action_next).title =
                    getString(com.evletix.mobileframework.android.StringResources.done)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == IdResources.action_next) {
                    this@AccountDetailsInErrorFragment.openSaveAndInvest()
                    return false
                } else {
                    return false
                }
            }
        })
    }


}

/*
 * Shows a failure screen with a fixed error headline and a body in which the contact number is a
 * tappable link that opens the dialer. onCreateView sets up the host toolbar and back handling,
 * fills in both texts, then installs a menu. When the base class's back handling is active, system
 * back is consumed and does nothing, so the menu's single action is how the user leaves. That
 * action pops the navigation back stack.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.ComplianceFailedBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources

internal class GSAccountDetailsErrorFragment : GSClickableTextBaseFragment() {

    private fun setupMenu() {
        addMenuProvider(
            this,
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuResources.next, menu)
                    // The shared "next" menu is reused, with its item's title replaced by the
                    // framework's done text.
                    menu.findItem(IdResources.action_next).setTitle(getString(FrameworkStringResources.done))
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == IdResources.action_next) {
                        // Returns to the previous destination in the navigation graph.
                        findNavController().popBackStack()
                        return true
                    }
                    // Returning false leaves any other menu item to other providers.
                    return false
                }
            }
        )
    }

    override fun getToolbarTitle(): String = getString(StringResources.unsuccessful)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before configureBackNavigation. That method reads hostActivity, which is
        // assigned only inside configureToolbar, so reversing the two calls would throw when the
        // feature toggle is off.
        configureToolbar(false)
        configureBackNavigation()
        val binding = ComplianceFailedBinding.inflate(inflater, container, false)
        binding.tvErrorText.text = getString(FrameworkStringResources.something_went_wrong)
        setClickableText(
            binding.tvErrorMessageContactDetails,
            getString(StringResources.compliance_failed_body),
            getString(StringResources.compliance_contact_us_number)
        )
        setupMenu()
        return binding.root
    }
}

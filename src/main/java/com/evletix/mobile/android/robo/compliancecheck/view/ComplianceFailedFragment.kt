/*
 * Shows the compliance failed message with a contact number and sends every exit from the screen
 * to the save and invest flow. The up arrow is hidden. The back button, the Done menu item and the
 * home item all call SaveAndInvestNavigator.openSaveAndInvest, so a back press does not simply pop
 * to the previous screen.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.ComplianceFailedBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.view.ClickableTextBaseFragment
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator

class ComplianceFailedFragment : ClickableTextBaseFragment() {

    private lateinit var binding: ComplianceFailedBinding

    override fun getTitle(): String {
        return getString(StringResources.compliance_check)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding = ComplianceFailedBinding.inflate(inflater, container, false)
        val view = binding.root

        setDialableText(
            binding.tvErrorMessageContactDetails,
            getString(StringResources.compliance_failed_body),
            getString(StringResources.compliance_contact_us_number)
        )

        setupMenu()

        // Enabled from the start and tied to the view lifecycle, so it is dropped when the view is
        // destroyed and registered again when the view is recreated; as the newest enabled
        // callback it runs before earlier ones.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            SaveAndInvestNavigator.openSaveAndInvest(this@ComplianceFailedFragment)
        }

        return view
    }

    private fun setupMenu() {
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The shared next menu is reused, and its action_next item is retitled with the
                // framework's done string, so that id drives this screen's finish action.
                menuInflater.inflate(MenuResources.next, menu)
                menu.findItem(IdResources.action_next)
                    .setTitle(getString(com.evletix.mobileframework.android.StringResources.done))
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        SaveAndInvestNavigator.openSaveAndInvest(
                            this@ComplianceFailedFragment
                        )
                        true
                    }

                    android.R.id.home -> {
                        SaveAndInvestNavigator.openSaveAndInvest(
                            this@ComplianceFailedFragment
                        )
                        true
                    }

                    else -> {
                        // Returning false leaves any other item to other menu providers or the
                        // activity.
                        false
                    }
                }
            }
        })
    }
}

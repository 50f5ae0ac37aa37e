/*
 * Shows the screen for a failed foreign tax compliance check, with a contact message and the
 * contact number. The contact text is set through setDialableText, inherited from
 * ClickableTextBaseFragment. An options menu item, relabelled as done, sends the user onward
 * through SaveAndInvestNavigator.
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

/**
 * A fragment that displays information about a failed foreign tax compliance check.
 */
class ForeignTaxCheckFailedFragment : ClickableTextBaseFragment() {

  override fun getTitle(): String = getString(StringResources.robo_foreign_tax_check_title)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    configureActionBar(false)
    val binding = ComplianceFailedBinding.inflate(inflater, container, false)
    // The call-centre message and the contact number go in as two separate strings, and the helper
    // applies them to this TextView.
    binding.tvErrorMessageContactDetails.apply {
      setDialableText(
        this,
        getString(StringResources.tax_compliance_contact_call_centre_message),
        getString(StringResources.compliance_contact_us_number),
      )
    }
    setupNextMenu()
    return binding.root
  }

  private fun setupNextMenu() {
    addMenuProvider(this, object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.next, menu)
        menu.findItem(IdResources.action_next)
          .setTitle(getString(FrameworkStringResources.done))
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when {
          menuItem.itemId == IdResources.action_next -> {
            // Inside the anonymous MenuProvider, a bare this would mean the provider, so the
            // qualified this is needed to pass the fragment itself. The screen is left by opening
            // save-and-invest, not by popping back.
            SaveAndInvestNavigator.openSaveAndInvest(this@ForeignTaxCheckFailedFragment)
            true
          }

          else -> false
        }
      }
    })
  }
}

/*
 * Shows the debit order consent screen and records the user's acceptance in the investment flow.
 * On creation it inflates the layout and adds an options menu whose single item is relabelled as
 * the accept action. Choosing that item logs an analytics link, sets consentAccepted on the
 * activity-scoped CreateInvestmentViewModel and pops back to the previous destination. A screen
 * view is tracked on every resume.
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentInvestNowDebitOrderConsentBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment that displays the debit order consent information.
 */
@AndroidEntryPoint
class DebitOrderConsentFragment : Hilt_DebitOrderConsentFragment() {
  /**
   * Scoped to the host activity, so the consentAccepted flag set here stays readable by other
   * fragments of that activity after this one is popped.
   */
  private val investmentViewModel: CreateInvestmentViewModel by activityViewModels()
  /**
   * Scoped to this fragment, unlike the investment view model.
   */
  private val analyticsViewModel: AnalyticsViewModel by viewModels()

  override fun getTitle(): String = getString(StringResources.debit_order_consent)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    configureActionBar(false)
    setupNextMenu()
    return FragmentInvestNowDebitOrderConsentBinding.inflate(inflater, container, false).root
  }

  private fun setupNextMenu() {
    addMenuProvider(this, object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.next, menu)
        menu.findItem(IdResources.action_next)
          .setTitle(getString(FrameworkStringResources.accept))
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when {
          // The flag is set before popBackStack, so the screen being returned to already sees the
          // consent. Returning true marks the click as handled.
          menuItem.itemId == IdResources.action_next -> {
            analyticsViewModel.trackLink(Analytics.CreateInvestment.DebitOrder.Consent.accept())
            investmentViewModel.consentAccepted = true
            findNavController().popBackStack()
            true
          }

          // Only logs the back tap; returning false leaves the up navigation itself to default
          // handling.
          menuItem.itemId == android.R.id.home -> {
            analyticsViewModel.trackLink(Analytics.CreateInvestment.DebitOrder.Consent.back())
            false
          }

          else -> false
        }
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Runs on each resume, so returning to this screen logs another view.
    analyticsViewModel.trackScreenView("debit order consent")
  }
}

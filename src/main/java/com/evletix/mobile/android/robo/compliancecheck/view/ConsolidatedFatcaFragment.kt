/*
 * Shows a single FATCA/CRS declaration as a Compose screen. Its text comes from the compliance
 * view model, and each answer is sent back to that view model. Loading of the text starts in
 * onCreateView, while the menu and back handling are set up in onViewCreated and bound to the view
 * lifecycle. A "Next" item follows the view model's all-answered state; choosing it logs a form
 * event and navigates to directions the view model supplies.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ComplianceViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * ConsolidatedFatcaFragment is a Fragment responsible for managing the user interface
 * related to the Consolidated FATCA (Foreign Account Tax Compliance Act) disclaimer.
 * It displays a single take on Fatca / Crs for the client to answer.
 */
@AndroidEntryPoint
class ConsolidatedFatcaFragment : Hilt_ConsolidatedFatcaFragment() {

    /**
     * viewModels() scopes both view models to this fragment, so they outlive configuration changes
     * of it.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val complianceViewModel: ComplianceViewModel by viewModels()

    @Composable
    override fun renderContent() {
        // collectAsState recomposes the screen whenever the disclaimer flow emits new text.
        val consolidatedDisclaimerText = complianceViewModel.disclaimerFlow.collectAsState().value
        // Each (checkPoint, answer) pair from the screen goes straight to recordAnswer, which
        // feeds the allAnswered state that drives the Next item.
        ConsolidatedFatcaScreen(
            text = consolidatedDisclaimerText,
            onComplianceSet = { checkPoint, answer ->
                complianceViewModel.recordAnswer(checkPoint, answer)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fetch is requested before the superclass builds the view, so it runs again each time
        // the view is recreated, for example on return from the back stack.
        complianceViewModel.fetchDisclaimerText()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, both events are logged again every time the fragment
        // comes back to the foreground.
        analyticsViewModel.trackScreenView("fatca/crs declaration")
        analyticsViewModel.trackApplication(Analytics.FatcaCrs.Companion.applicationEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenuProvider()
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed; while
        // enabled, system back logs the back link and navigates up instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            analyticsViewModel.trackLink(Analytics.FatcaCrs.Companion.backLinkEvent())
            findNavController().navigateUp()
        }
    }

    private fun setupMenuProvider() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)

                // The item is looked up once per menu creation, and the observer below keeps its
                // enabled state in step with allAnswered.
                val nextMenuItemView = menu.findItem(IdResources.action_next)
                // "Next" is only enabled once all questions are answered
                complianceViewModel.allAnswered.observe(viewLifecycleOwner) {
                    nextMenuItemView.isEnabled = it
                }

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        analyticsViewModel.trackForm(Analytics.FatcaCrs.Companion.formEvent())
                        // The destination is taken from the view model rather than a fixed action.
                        val action =
                            complianceViewModel.getNextDirections()
                        findNavController().navigate(action)
                        true
                    }
                    android.R.id.home -> {
                        analyticsViewModel.trackLink(Analytics.FatcaCrs.Companion.backLinkEvent())
                        // Returning false lets other handlers act on Up after the back link is
                        // logged.
                        false
                    }
                    else -> false
                }
            }
        })
    }
}

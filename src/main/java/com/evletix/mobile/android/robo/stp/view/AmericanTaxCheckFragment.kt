/*
 * Shows a yes/no question on American tax status with a disclaimer text taken from the insights
 * view model. "Yes" goes straight to the failed-check page. "No" logs a declined event first and
 * then goes to the citizen check. The disclaimer is filled once the view exists and again each
 * time insightLiveData posts. Screen and load events are sent on every resume, and a link event is
 * sent when the up button is pressed.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.ForeignTaxConfirmationBinding
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays the American tax check page together with the FATCA/CRS disclaimer.
 * Answering yes or no navigates the user to the matching next page.
 */
@AndroidEntryPoint
class AmericanTaxCheckFragment : Hilt_AmericanTaxCheckFragment() {

    /**
     * Set in onCreateView and read by setupClickListeners and showDisclaimer, so both must run
     * only after inflation. onViewCreated follows onCreateView, so its calls find the binding
     * already set.
     */
    private lateinit var binding: ForeignTaxConfirmationBinding

    /**
     * The viewModels delegate scopes this instance to the fragment, so a new instance of this
     * fragment gets its own view model.
     */
    private val insightsViewModel by viewModels<InsightsViewModel>()

    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun getTitle(): String = getString(StringResources.robo_foreign_tax_check_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureActionBar(false)
        binding = ForeignTaxConfirmationBinding.inflate(inflater, container, false)

        binding.apply {
            // Both of these texts start hidden, and nothing in this fragment shows them again.
            tvForeignTaxCheck.visibility = View.GONE
            tvCitizenTaxCheck.visibility = View.GONE
        }
        setupClickListeners()
        setHasOptionsMenu(true)

        return binding.root
    }

    private fun setupClickListeners() {
        binding.apply {
            // Only the "no" path logs an analytics event; "yes" navigates without tracking.
            yesText.setOnClickListener {
                val action = AmericanTaxCheckFragmentDirections.actionToForeignTaxCheckFailed()
                findNavController().navigate(action)
            }

            noText.setOnClickListener {
                logAnalyticsEvent()

                val action = AmericanTaxCheckFragmentDirections.actionToCitizenTaxCheck()
                findNavController().navigate(action)
            }
        }
    }

    private fun logAnalyticsEvent() {
        analyticsViewModel.trackForm(Analytics.Declaration.foreignTaxDetailsDeclined)
    }

    private fun showDisclaimer() {
        // Downloads only when nothing is cached, so revisiting the page does not fetch again. The
        // lookup below then finds nothing yet; the insightLiveData observer runs this again.
        if (!insightsViewModel.hasCachedInsights()) {
            insightsViewModel.downloadInsights("Disclaimer")
        }

        val dsiclaimerMap =
            insightsViewModel.findInsightByKeys("Disclaimer", "FATCACRS declaration individual")
        binding.apply {
            // If the lookup finds nothing, the text is set to an empty string, but the container
            // is still made visible.
            fatcaCrsDisclaimer.text = dsiclaimerMap?.data?.toString().orEmpty()
            informationContainer.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button only logs a link event here and returns true to mark the item as
            // handled. This handler is reached because setHasOptionsMenu(true) was called in
            // onCreateView.
            android.R.id.home -> {
                analyticsViewModel.trackLink(Analytics.Declaration.pageNameDeclarationLoginNext)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this page, so both events fire again on each revisit
        // and not just on the first load.
        analyticsViewModel.trackScreenView("fatca/crs declaration")
        analyticsViewModel.trackApplication(Analytics.Declaration.pageNameDeclarationLoginLoad)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A download that showDisclaimer starts posts insightLiveData once the insights are cached,
        // so the disclaimer is filled in again then.
        insightsViewModel.insightLiveData.observe(viewLifecycleOwner) {
            showDisclaimer()
        }
        showDisclaimer()
    }
}

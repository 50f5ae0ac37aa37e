/*
 * Shows a yes/no tax-residency question with a disclaimer taken from the "Disclaimer" insights,
 * and sends each answer to its own navigation destination. onCreateView inflates the binding and
 * wires the two answers. onViewCreated then fills the disclaimer and keeps it current through the
 * insights LiveData. onResume logs the screen to analytics.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.ForeignTaxConfirmationBinding
import com.evletix.mobile.android.robo.insights.Insight
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitizenTaxCheckFragment : Hilt_CitizenTaxCheckFragment() {

    /**
     * Set in onCreateView, so showDisclaimer and the click listeners must not run before the view
     * is created.
     */
    private lateinit var binding: ForeignTaxConfirmationBinding
    private val insightsViewModelDelegate: InsightsViewModel by viewModels()
    private val analyticsViewModelDelegate: AnalyticsViewModel by viewModels()


    /**
     * Fills the disclaimer from the "Disclaimer" insights, asking for a download of that group
     * first when nothing is cached; the insightLiveData observer runs this again once it is in.
     * The container is made visible whether or not a matching insight is found.
     */
    private fun showDisclaimer() {
        // A download is only requested while nothing is cached, so later calls just read the
        // cache.
        if (!insightsViewModel.hasCachedInsights()) {
            insightsViewModel.downloadInsights("Disclaimer")
        }
        val insights: Insight? = insightsViewModel.findInsightByKeys("Disclaimer",
            "FATCACRS declaration individual")
        // A missing insight or null data leaves the text empty rather than showing "null".
        binding.fatcaCrsDisclaimer.text = insights?.data?.toString().orEmpty()
        binding.informationContainer.visibility = View.VISIBLE
    }


    private val analyticsViewModel: AnalyticsViewModel
        get() = analyticsViewModelDelegate

    private val insightsViewModel: InsightsViewModel
        get() = insightsViewModelDelegate

    private fun setupClickListeners() {
        // A "yes" answer leads to the check-failed destination.
        binding.yesText.setOnClickListener {
            val action = CitizenTaxCheckFragmentDirections.actionToForeignTaxCheckFailed()
            findNavController().navigate(action)
        }

        // A "no" answer moves on to the foreign check.
        binding.noText.setOnClickListener {
            val action = CitizenTaxCheckFragmentDirections.actionToForeignCheck()
            findNavController().navigate(action)
        }

    }

    override fun getTitle(): String {
        return getString(StringResources.robo_foreign_tax_check_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureActionBar(false)
        binding = ForeignTaxConfirmationBinding.inflate(inflater, container, false)
        // Both check prompts in this layout are hidden, so only the question, the answers and the
        // disclaimer show.
        binding.tvAmericanTaxCheck.visibility = View.GONE
        binding.tvForeignTaxCheck.visibility = View.GONE
        setupClickListeners()
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from a later one logs it again.
        analyticsViewModel.trackApplication(Analytics.Screens.citizenTaxCheck())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A download that showDisclaimer starts posts insightLiveData once the insights are cached,
        // so the disclaimer is filled in again then.
        insightsViewModel.insightLiveData.observe(viewLifecycleOwner) {
            showDisclaimer()
        }
        // Fills the disclaimer from whatever is cached now, without waiting for the observer.
        showDisclaimer()
    }
}

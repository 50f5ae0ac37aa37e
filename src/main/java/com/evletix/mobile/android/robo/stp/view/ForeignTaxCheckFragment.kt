/*
 * Asks whether foreign tax rules apply to the user and routes by the answer: tapping yesText goes
 * to the ForeignTaxCheckFailed destination, while tapping noText records a form analytics event
 * and then moves on to the compliance check. The screen also shows a declaration disclaimer read
 * from InsightsViewModel. It fills that text once when the view is created and again each time
 * insightLiveData emits. onCreateView must assign binding before onViewCreated calls
 * showDisclaimer. An application analytics event is tracked on every resume.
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
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForeignTaxCheckFragment : Hilt_ForeignTaxCheckFragment() {
    private val insightsViewModel by viewModels<InsightsViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    /**
     * Assigned in onCreateView; bindClickListeners and showDisclaimer read it, so calling them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ForeignTaxConfirmationBinding
    /**
     * Runs from onViewCreated and from every insightLiveData emission, so it is built to repeat:
     * it only overwrites the text and visibility and adds no listeners.
     */
    private fun showDisclaimer() {
        var disclaimerTemplate: String
        val hasInsight = insightsViewModel.hasCachedInsights()
        if(!hasInsight) {
            // A download is requested only when nothing is cached; the lookup below runs straight
            // afterwards either way, and again from the insightLiveData observer once it is in.
            insightsViewModel.downloadInsights("Disclaimer")
        }
        // A missing insight leaves the text empty; the container is shown either way
        disclaimerTemplate = insightsViewModel.findInsightByKeys("Disclaimer", "FATCACRS declaration individual")?.data?.toString().orEmpty()
        binding.fatcaCrsDisclaimer.text = disclaimerTemplate
        binding.informationContainer.visibility = View.VISIBLE
    }

    private fun trackScreenAction() {
        analyticsViewModel.trackForm(Analytics.ForeignTaxCheck.Companion.formEvent())
    }

    private fun bindClickListeners() {
        binding.apply {
            yesText.setOnClickListener {
                // This path navigates without sending the form event that the no path records.
                navigateToDeclarationPage(this@ForeignTaxCheckFragment, it)
            }

            noText.setOnClickListener {
                trackAndNavigateToNextPage(this@ForeignTaxCheckFragment, it)
            }
        }
    }

    private fun navigateToDeclarationPage(fragment: ForeignTaxCheckFragment, view: View) {
        val action = ForeignTaxCheckFragmentDirections.actionToForeignTaxCheckFailed()
        fragment.findNavController().navigate(action)
    }

    private fun trackAndNavigateToNextPage(fragment: ForeignTaxCheckFragment, view: View) {
        // The form event is sent before navigate is called.
        fragment.trackScreenAction()

        val action = ForeignTaxCheckFragmentDirections.actionToComplianceCheck()
        fragment.findNavController().navigate(action)
    }

    override fun getTitle() = getString(StringResources.robo_foreign_tax_check_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureActionBar(false)
        binding = ForeignTaxConfirmationBinding.inflate(inflater, container, false)
        // Neither tax-check text view is used on this screen, so both are hidden before the view
        // is returned.
        binding.tvAmericanTaxCheck.visibility = View.GONE
        binding.tvCitizenTaxCheck.visibility = View.GONE
        bindClickListeners()
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on returning to this screen via back navigation, so one visit can
        // record this event more than once.
        analyticsViewModel.trackApplication(Analytics.ForeignTaxCheck.Companion.applicationEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A download that showDisclaimer starts posts insightLiveData once the insights are cached,
        // so the disclaimer is filled in again then.
        insightsViewModel.insightLiveData.observe(viewLifecycleOwner) {
            showDisclaimer()
        }
        // If insightLiveData already holds a value, observe delivers it once the owner is started,
        // so the disclaimer can be set twice at startup.
        showDisclaimer()
    }
}

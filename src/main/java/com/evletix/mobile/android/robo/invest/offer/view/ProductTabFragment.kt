/*
 * Shows one product tab inside a parent OfferViewPagerFragment, filling in the fund image, name,
 * description, objective, CPI target texts, risk indicators, fact-sheet link and fee section. All
 * data comes from the parent and its offerViewModel, whose three LiveData streams are observed
 * against the view lifecycle. bindOffer runs once when the view is created and again each time
 * offer data arrives, re-reading the investment and risk level. The fee section shows either fixed
 * GTS texts or a standard charge built from the fifth expected annual cost entry, with an ellipsis
 * when that value is missing or the request failed.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.robo.RoboStrings
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.ProductTabBinding
import com.evletix.mobile.android.robo.insights.InsightKey
import com.evletix.mobile.android.robo.insights.view.InsightsViewBinder
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.offer.model.OfferData
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel

class ProductTabFragment : Hilt_ProductTabFragment() {
    private lateinit var binding: ProductTabBinding
    /**
     * The parent is cast again on every access, so this tab only works when hosted by an
     * OfferViewPagerFragment; with no parent or another parent type the cast throws.
     */
    private val offerPager: OfferViewPagerFragment
        get() = parentFragment as OfferViewPagerFragment

    /**
     * Assigned in bindOffer, which must run before bindRiskDetails reads the fund id from it.
     */
    private lateinit var investment: InvestmentDataModel
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before bindOffer and the observers run, because every bind step
        // writes into its views.
        binding = ProductTabBinding.inflate(inflater, container, false)
        bindOffer()
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // they never touch a stale binding.
        offerPager.offerViewModel.eacResult.observe(
            viewLifecycleOwner,
            ::updateFeeSection
        )
        offerPager.offerViewModel.eacError.observe(
            viewLifecycleOwner,
            ::onOfferError
        )
        offerPager.offerViewModel.offerData.observe(
            viewLifecycleOwner,
            ::onOfferData
        )

        binding.productHeaderView.visibility = View.VISIBLE
        binding.tvSelectedFundName.visibility = View.GONE

        binding.textViewRiskIndicator.setText(StringResources.risk_indicator_title_v2)
        return binding.root
    }

    private fun bindOffer() {
        // Fetched again on each bind so a rebind after new offer data reads the current
        // investment.
        investment = offerPager.getInvestment()
        bindRiskDetails()
        bindPrimaryChart()
        bindSecondaryChart()
    }

    /**
     * Shows the GTS fee texts or the standard investment charges, depending on the fund type
     */
    private fun updateFeeSection(eacList: ArrayList<ExpectedAnnualCost>?) {
        // In the GTS branch the eacList argument is ignored and only fixed texts are shown.
        if (offerPager.isGtsFund) {
            binding.gtsFundsFees.visibility = View.VISIBLE
            binding.stdFundFees.visibility = View.GONE
            binding.tvGtsFeeTitle.setText(StringResources.gts_fund_fee_title)
            binding.tvGtsFeeCharge.text = getString(StringResources.gts_fund_fee_charge)
        } else {
            binding.stdFundFees.visibility = View.VISIBLE
            binding.gtsFundsFees.visibility = View.GONE
            binding.tvInvestmentChargesTitle.setText(StringResources.total_investment_charges_title_v2)
            binding.tvInvestmentChargesBody.text =
                getString(StringResources.this_includes_an_ongoing_advice_fee_of_25bps_v2)

            binding.tvInvestmentCharges.text =
                buildFeeText(eacList)
        }
    }

    /**
     * When the offer data has been loaded, bind the page again
     */
    private fun onOfferData(data: OfferData) {
        bindOffer()
    }

    /**
     * If the fee request failed, just use an ellipsis (plus the default text)
     */
    private fun onOfferError(e: Exception) {
        binding.tvInvestmentCharges.text = buildFeeText(null)
    }

    private fun bindRiskDetails() {
        // These views are only hidden here; no shown code makes them visible again.
        if (offerPager.isGtsFund) {
            // hide
            binding.tvCpi.visibility = View.GONE
            binding.tvCpiExplanation.visibility = View.GONE
            binding.tvFundObjectiveTitle.visibility = View.GONE
            binding.tvFundDescription.visibility = View.GONE
            binding.imRiskIndicatorInsight.visibility = View.GONE
        }

        // Products are keyed by fundId; if two share an id, associateBy keeps the last one.
        val m = offerPager.productList.associateBy { it.fundId }
        val i = investment.fund.fundId

        // With a null fund id the whole block is skipped, so the name, texts, link and insight
        // listener keep whatever they held before.
        if (i != null) {
            var fund = m[i.toInt()]
            if (null != fund) {
                binding.ivProduct.setImageResource(fund.iconImage)
            }

            // The name is set even when the fund is absent from the map, while the description and
            // objective then become null.
            binding.productName.text = offerPager.getFundName()
            binding.tvFundDescription.text = m[i.toInt()]?.fundDescription
            binding.tvFundObjectiveDescription.text = m[i.toInt()]?.objective

            binding.tvCpi.text =
                SpannableStringBuilder(getString(StringResources.CPI_per_annum, m[i.toInt()]?.cpiPercentage))

            fund = m[i.toInt()]
            if (fund != null) {
                val cpiYears = fund.cpiYears
                binding.tvCpiExplanation.text = SpannableStringBuilder(
                    getString(
                        StringResources.CPI_explanation,
                        resources.getStringArray(RoboStrings.number_word)[cpiYears]
                    )
                )
            }

            bindDocumentLink(m[i.toInt()]?.fundFactSheet)
            // The listener captures the map and id from this bind; a later rebind replaces it.
            binding.imRiskIndicatorInsight.setOnClickListener { view: View ->
                openRiskInsight(
                    m,
                    i.toInt(),
                    view
                )
            }
        }
    }

    private fun bindPrimaryChart() {
        binding.riskIndicatorCompoundView.setRiskIndicator(offerPager.riskLevel)
    }

    private fun bindSecondaryChart() {
        binding.suitableTermSelector.setRiskIndicator(offerPager.riskLevel)
    }

    private fun openRiskInsight(m: Map<Int, RiskFund?>, i: Int, view: View) {
        // A detached fragment has no context, and then the tap does nothing.
        context?.let {
            InsightsViewBinder().showInsight(
                binding.imRiskIndicatorInsight,
                this,
                it,
                offerPager.offerViewModel,
                riskInsightKey(m[i]?.risk?.level),
                i.toString()
            )
        }
    }

    /**
     * Maps risk levels 1 to 5 onto insight keys, for example 3 gives MEDIUM_RISK; null or any
     * other level gives an empty key.
     */
    private fun riskInsightKey(riskLevel: Int?) = when (riskLevel) {
        1 -> InsightKey.LOW_RISK.key
        2 -> InsightKey.LOW_MEDIUM_RISK.key
        3 -> InsightKey.MEDIUM_RISK.key
        4 -> InsightKey.MEDIUM_HIGH_RISK.key
        5 -> InsightKey.HIGH_RISK.key
        else -> ""
    }

    private fun bindDocumentLink(url: String?) {
        binding.btnFundFact.setOnClickListener { openDocument(url, it) }
    }

    private fun openDocument(url: String?, view: View) {
        // A missing fact-sheet URL returns before tracking, so no analytics event is sent and no
        // viewer is opened.
        if (url == null) return
        analyticsViewModel.trackLink(Analytics.ActionEvents.fundFactSheetClick())
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.setData(Uri.parse(url))
        startActivity(myIntent)
    }

    /**
     * Uses the term of the entry at index 4, which is the fifth entry, so a non-null list must
     * hold at least five items; a null list or null term falls back to the ellipsis text, with the
     * charge suffix appended either way.
     */
    private fun buildFeeText(eacList: ArrayList<ExpectedAnnualCost>?): String =
        (eacList?.get(4)?.term?.toPlainString() ?: getString(StringResources.ellipsis)) +
                getString(StringResources.investment_charge)

    companion object {

        // Takes no arguments because the tab reads all its data from the parent pager.
        fun newInstance(): ProductTabFragment {
            return ProductTabFragment()
        }
    }
}

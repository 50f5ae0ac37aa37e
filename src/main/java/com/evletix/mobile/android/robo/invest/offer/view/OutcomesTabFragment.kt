/*
 * Shows an investment offer's projected outcomes inside the OfferViewPagerFragment that hosts it:
 * the fund title, a risk indicator, a line chart of return paths and formatted outcome amounts.
 * onCreateView reads the investment and risk level from the parent and binds the fund header. It
 * then observes the parent view model's offerData and offerDataError LiveData. A data emission
 * re-binds risk and fund and then calls onOfferLoaded, which stores offerData before drawing the
 * chart and amounts; an error emission shows the error container with a retry action. Loading,
 * content and error states are expressed by toggling this fragment's progress and error views and
 * the parent's bottom sheet.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.LayoutIds
import com.evletix.mobile.android.robo.RoboStrings
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.OutcomesTabBinding
import com.evletix.mobile.android.robo.insights.InsightKey
import com.evletix.mobile.android.robo.insights.view.InsightsViewBinder
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.offer.OfferListener
import com.evletix.mobile.android.robo.invest.offer.model.OfferData
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobile.android.robo.widget.InvestmentChartBuilder
import com.evletix.mobile.android.robo.widget.InsightPopup
import com.evletix.mobile.android.robo.widget.LineGraphMarkerView
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.util.TextFormatUtil
import java.util.ArrayList
import java.util.Locale

@StabilityInferred(parameters = 0)
class OutcomesTabFragment : Fragment(), OfferListener {

    /**
     * Assigned in onCreateView; any helper that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OutcomesTabBinding

    /**
     * Read once from the parent in onCreateView and not refreshed when new offer data arrives, so
     * every later re-bind reuses this same object.
     */
    private lateinit var investment : InvestmentDataModel
    /**
     * Set only in onOfferLoaded, which is the only caller of the chart and outcome helpers that
     * read it, so those helpers never see it unset.
     */
    private lateinit var offerData: OfferData

    companion object {
        /**
         * Takes no arguments; the fragment pulls all its data from the parent pager fragment.
         */
        fun create() = OutcomesTabFragment()
    }

    /**
     * OfferListener callback; the parent reaches it after onCreateView registers this fragment
     * through setListener.
     */
    override fun onLoadingStarted() {
        showLoading()
    }

    private fun setupRiskIndicator() {
        // Risk levels 1 to 5 map to insight keys; any other level, such as 0 or 6, keeps this
        // LOW_RISK default.
        var insightKey = InsightKey.LOW_RISK
        when (getPagerFragment().getRiskLevel()) {
            1 -> {
                insightKey = InsightKey.LOW_RISK
            }
            2 -> {
                insightKey = InsightKey.LOW_MEDIUM_RISK
            }
            3 -> {
                insightKey = InsightKey.MEDIUM_RISK
            }
            4 -> {
                insightKey = InsightKey.MEDIUM_HIGH_RISK
            }
            5 -> {
                insightKey = InsightKey.HIGH_RISK
            }
        }
        binding.textViewRiskIndicator.setText(StringResources.risk_indicator_title_v2)

        // The compound risk layout is the visible indicator; the seek bar view is hidden even
        // though updateRiskSlider still sets its progress and label.
        binding.fundRiskLayout.visibility = View.VISIBLE
        binding.riskProfileSeekBarView.visibility = View.GONE
        // The lambda captures the key chosen above, so each rerun of this method from
        // handleOfferData replaces the listener with one for the current risk level.
        binding.riskIndicatorInsightIcon.setOnClickListener { onRiskIndicatorClick(insightKey.key, it) }

        setRiskSliderProgress()
    }

    private fun onRiskIndicatorClick(key: String, it: View) {
        // Does nothing when the fragment has no context, for example after it has been detached.
        context?.let {
            InsightsViewBinder().showInsight(binding.riskIndicatorInsightIcon,
                this,
                it, getPagerFragment().getOfferViewModel(), key, investment.fund.userSelectedFundId.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = OutcomesTabBinding.inflate(inflater, container, false)
        investment = getPagerFragment().getInvestment()

        // Runs after investment is set, because the click handler it installs and the bindFund
        // call below both read investment.
        setupRiskIndicator()

        getPagerFragment().setListener(this)

        // The screen starts in the loading state until the first offerData emission reaches
        // handleOfferData.
        showLoading()

        bindFund()

        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            binding.viewProductOptionsButton.visibility = View.GONE
        }

        if (getPagerFragment().isGtsFund()) {
            binding.performanceOutcomeView.applyGtsLayout()
            binding.performanceOutcomeView.applyGtsStyle()
            // Locale.ROOT keeps the upper-casing independent of the device language.
            binding.viewProductOptionsButton.text = getString(StringResources.other_funds).uppercase(Locale.ROOT)
            binding.viewProductOptionsButton.setOnClickListener { onOtherFundsClick(it) }
            binding.questionMarkIcon.visibility = View.GONE
            binding.riskIndicatorInsightIcon.visibility = View.GONE
        } else {
            binding.viewProductOptionsButton.text = getString(StringResources.view_product_options)
            binding.viewProductOptionsButton.setOnClickListener { onViewProductOptionsClick(it) }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; a
        // recreated view receives the latest stored value again.
        getPagerFragment().getOfferViewModel().offerData.observe(viewLifecycleOwner, { d ->
            handleOfferData(d)
        })

        getPagerFragment().getOfferViewModel().offerDataError.observe(viewLifecycleOwner, { e ->
            handleOfferError(e)
        })

        // The back-press handling is set up by the parent, after this fragment's views and
        // observers are in place.
        getPagerFragment().setupBackPress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in onCreateView; binding already exists because onCreateView
        // runs first.
        binding.informationIcon.disclaimerOpen.setOnClickListener { onDisclaimerClick(it) }
    }

    private fun bindFund() {
        val fund = investment.fund
        bindFundDetails(fund)
        updateRiskSlider()
    }

    /**
     * The two branches set the same header through buildFundTitle and hide the same two views;
     * they differ only in the order of those steps.
     */
    private fun bindFundDetails(fund: Fund) {
        if (getPagerFragment().isGrowMoney()) {
            showGoalFundTitle(fund)
        } else {
            showSingleFundTitle(fund)
        }
    }

    private fun onOtherFundsClick(it: View) {
        getPagerFragment().navigateToSummary()
    }

    private fun onViewProductOptionsClick(it: View) {
        getPagerFragment().navigateToOffer()
    }

    /**
     * Expects a non-null emission, because the !! throws NullPointerException on null. Risk and
     * fund are re-bound before onOfferLoaded fills the offer content.
     */
    private fun handleOfferData(d: OfferData?) {
        setupRiskIndicator()
        bindFund()
        onOfferLoaded(d!!)
    }

    private fun handleOfferError(e: Exception?) {
        // Re-installed on every error, replacing any earlier retry listener.
        binding.errorView.tvTryAgain.setOnClickListener { onRetryClick(it) }
        onOfferError()
    }

    private fun onRetryClick(it: View) {
        retryLoad()
    }

    private fun onDisclaimerClick(it: View) {
        showDisclaimerPopup()
    }

    private fun showDisclaimerPopup() {
        // When the context is null, insightPopup is null and the safe calls below skip the title
        // and icon setup.
        val insightPopup = context?.let { context ->
            InsightPopup(binding.informationIcon.disclaimerOpen, getString(StringResources.disclaimer_popup_text),
                context = context)
        }

        insightPopup?.insightsBinding?.tvTitle?.setText(getString(StringResources.goal_over_time))
        insightPopup?.insightsBinding?.ivTitleBulb?.setImageDrawable(context?.let { context ->
            AppCompatResources.getDrawable(context, DrawableResourceIds.icn_alert_circle_solid_white) })
    }

    /**
     * Replaces the disclaimer view with an inline header in which TextFormatUtil bolds the
     * bold-text string inside the header text.
     */
    private fun showDisclaimerHeader() {
        binding.disclaimerTextContainer.visibility = View.VISIBLE
        binding.disclaimerView.visibility = View.GONE

        val formattedText = TextFormatUtil.boldSubstrings(
            getString(StringResources.disclaimer_header_text),
            getString(StringResources.disclaimer_bold_text)
        )

        binding.disclaimerText.text = formattedText
    }

    /**
     * Nothing is drawn here; the recalculated offer or a new error arrives later through the two
     * LiveData observers in onCreateView.
     */
    private fun retryLoad() {
        showLoading()
        getPagerFragment().recalculateOffer()
        getPagerFragment().updateOfferModel()
    }

    /**
     * Used for GTS funds. The positive and negative lists stay empty, so only the expected-return
     * series reaches InvestmentChartBuilder.
     */
    private fun drawExpectedReturnChart( lineChart: LineChart ) {
        // Converts each graph point into a Float Entry, the point type that MPAndroidChart's
        // LineChart plots.
        val expectedValueData = offerData.graphData.expectedReturn.map { Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat()) }
        val positiveExpectedValueData = ArrayList<Entry>()
        val negativeExpectedValueData = ArrayList<Entry>()
        // Copied into an ArrayList because drawChart takes ArrayList parameters.
        val data = ArrayList(expectedValueData)

        drawChart(lineChart,
            data,
            positiveExpectedValueData,
            negativeExpectedValueData)

    }

    /**
     * Used for non-GTS funds. It builds the expected, positive-market and negative-market series
     * from offerData.graphData in the same way.
     */
    private fun drawScenarioChart(lineChart: LineChart) {

        val expectedValueData = offerData.graphData.expectedReturn.map { Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat()) }
        val data = ArrayList(expectedValueData)

        val positiveExpectedValueData = offerData.graphData.positiveMarketReturn.map {
            Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat())
        }
        val positiveData = ArrayList(positiveExpectedValueData)

        val negativeExpectedValueData = offerData.graphData.negativeMarketReturn.map {
            Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat())
        }
        val negativeData = ArrayList(negativeExpectedValueData)

        drawChart(lineChart, data, positiveData, negativeData)
    }

    private fun drawChart(
        lineChart: LineChart,
        data: ArrayList<Entry>,
        positiveData: ArrayList<Entry>,
        negativeData: ArrayList<Entry>
    ) {
        // A new marker view is created and attached on every draw, tinted with the secondary
        // white-label colour.
        val lineGraphMarkerView =
            LineGraphMarkerView(requireContext(), LayoutIds.line_graph_marker_view, lineChart)
        lineGraphMarkerView.setPaintColor(ContextCompat.getColor(requireContext(), Colors.white_label_secondary_color))
        lineChart.marker = lineGraphMarkerView

        // Grow-money offers get the "invest over time" label and the short builder call. Other
        // offers get the goal label, and the builder also receives true and the fund's target
        // amount.
        if (getPagerFragment().isGrowMoney()) {
            binding.investTermBold.text = getString(StringResources.invest_over_time)
            InvestmentChartBuilder(
                requireContext(),
                lineChart,
                data,
                positiveData,
                negativeData
            )
        } else {
            binding.investTermBold.text = getString(StringResources.goal_over_time)
            InvestmentChartBuilder(
                requireContext(),
                lineChart,
                data,
                positiveData,
                negativeData,
                true,
                investment.fund.targetFund
            )
        }
    }

    private fun getPagerFragment(): OfferViewPagerFragment {
        // Throws if the parent fragment is null or is not an OfferViewPagerFragment, so this
        // fragment works only when hosted by the pager.
        return parentFragment as OfferViewPagerFragment
    }

    private fun onOfferLoaded(data: OfferData) {

        // Must be stored first, because showInvestmentTerm and bindPerformanceOutcomes read
        // offerData.
        offerData = data

        showInvestmentTerm()

        bindPerformanceOutcomes()

        showOfferContent()

        hideProgress()

        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            showDisclaimerHeader()
        } else {
            // Without the enhancements toggle, the popup opens on its own only when the goal
            // cannot be deleted and the parent is editable.
            if (!getPagerFragment().getOfferViewModel().canDeleteGoal(investment.id) && getPagerFragment().editable) showDisclaimerPopup()
        }

    }

    /**
     * Also used by showLoading, so it has to reset the error views as well as show the parent's
     * bottom sheet.
     */
    private fun showOfferContent() {
        getPagerFragment().getBottomSheet().visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    private fun onOfferError() {
        hideProgress()
        showErrorContent()
    }

    private fun bindPerformanceOutcomes() {
        // Each amount goes through CurrencyFormat.formatRand. The fourth row, the target goal
        // amount, is added only for non-grow-money offers, the ones that carry a target.
        with (binding.performanceOutcomeView) {

            setTitle(getString(StringResources.monthly_contribution_performance_title),
                CurrencyFormat.formatRand(offerData.monthlyPayments))

            setPerformanceOne(
                getString(StringResources.performance_outcome_expected),
                CurrencyFormat.formatRand(offerData.expectedReturnsData.expectedReturn)
            )

            setPerformanceTwo(
                getString(StringResources.performance_outcome_out),
                CurrencyFormat.formatRand(offerData.expectedReturnsData.positiveMarketReturn)
            )

            setPerformanceThree(
                getString(StringResources.performance_outcome_under),
                CurrencyFormat.formatRand(offerData.expectedReturnsData.negativeMarketReturn)
            )

            if (!getPagerFragment().isGrowMoney()) {
                setPerformanceFour(
                    getString(StringResources.target_goal_amount_title),
                    CurrencyFormat.formatRand(investment.fund.targetFund)
                )
            }
        }
    }

    private fun showInvestmentTerm() {
        binding.investTermPeriodProjection.text = getString(StringResources.year_based_projection,
            investment.investmentTerm?.toString())

        setupChart()
    }

    /**
     * GTS funds get the expected-return chart only; all other funds get the three-line scenario
     * chart.
     */
    private fun setupChart() {
        binding.lineChart.visibility = View.VISIBLE

        if (getPagerFragment().isGtsFund()) {
            drawExpectedReturnChart(binding.lineChart)
        } else {
            drawScenarioChart(binding.lineChart)
        }
    }

    private fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
        // Hides the parent's full-screen progress so that only this fragment's progress view
        // spins.
        getPagerFragment().getFullScreenProgressView().visibility = View.GONE
        getPagerFragment().getBottomSheet().visibility = View.GONE
    }

    private fun hideProgress() {
        binding.progressView.visibility = View.GONE
        getPagerFragment().getBottomSheet().visibility = View.VISIBLE
    }

    /**
     * showProgress hides the parent's bottom sheet, then showOfferContent makes it visible again,
     * so the net loading state is this fragment's progress view with the bottom sheet shown and
     * the error views hidden.
     */
    private fun showLoading() {
        showProgress()
        showOfferContent()
    }

    private fun updateRiskSlider() {
        // Risk levels start at 1, seek bar progress starts at 0
        val risk = getPagerFragment().getRiskLevel() - 1
        binding.riskProfileSeekBarView.riskProfileSeekBar.progress = risk
        // For example, risk level 3 gives progress 2, and 2 is also used as the risk_profile array
        // index below.
        showRiskProfile(risk)
    }

    private fun showRiskProfile(progress: Int) {
        binding.riskProfileSeekBarView.tvRiskProfileValue.text =
            resources.getStringArray(RoboStrings.risk_profile)[progress]
    }

    /**
     * Null terms are skipped; each non-null term is bolded at its first occurrence, and the same
     * builder instance is returned.
     */
    private fun boldRiskTerms(
        fullText: SpannableStringBuilder,
        suggestedRisk: String?,
        userSelectedRisk: String?,
        fundShortName: String?
    ): SpannableStringBuilder {

        suggestedRisk?.let { boldSubstring(fullText, suggestedRisk) }
        userSelectedRisk?.let { boldSubstring(fullText, userSelectedRisk) }
        fundShortName?.let { boldSubstring(fullText, fundShortName) }
        return fullText
    }

    private fun setRiskSliderProgress(){
        val riskLevel = getPagerFragment().getRiskLevel()
        // Passes the unmodified 1-based risk level to the compound indicator, unlike
        // updateRiskSlider, which subtracts 1.
        riskLevel?.let { binding.riskIndicatorCompoundView.setRiskIndicator(riskLevel) }
    }

    private fun boldSubstring(fullText: SpannableStringBuilder, suggestedRisk: String) {
        // Finds only the first, case-sensitive match; the term must occur in the text, because a
        // missing term gives -1 and setSpan rejects negative positions.
        var startIndexOfKeyword = fullText.indexOf(suggestedRisk, 0, false)
        // For example, "Fund X" in "Your Fund X plan" starts at 5 and gets the span 5 to 11;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from becoming bold.
        fullText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfKeyword,
            (startIndexOfKeyword + suggestedRisk.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The opposite of showOfferContent: it hides the parent's bottom sheet and shows both error
     * views.
     */
    private fun showErrorContent() {
        getPagerFragment().getBottomSheet().visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.VISIBLE
    }

    private fun showSingleFundTitle( fund : Fund) {

        binding.goalTvHeaderOne.text = buildFundTitle(fund.userSelectedFundId)
        binding.whyThisRiskProfileText.visibility = View.GONE
        binding.questionMarkIcon.visibility = View.GONE
    }

    private fun showGoalFundTitle( fund : Fund ) {

        binding.whyThisRiskProfileText.visibility = View.GONE
        binding.questionMarkIcon.visibility = View.GONE
        binding.goalTvHeaderOne.text = buildFundTitle(fund.userSelectedFundId)
    }

    private fun buildFundTitle( userSelectedFundId : Int?) : SpannableStringBuilder {

        // A null fund id or an id that has no entry in fundNames gives a null short name;
        // boldRiskTerms then bolds nothing.
        val fundShortName = investment.fundNames.get(userSelectedFundId)?.fundShortName
            val goalOutcomeSpotlightTitle =
                getString( StringResources.goal_outcome_spotlight_title_v2, fundShortName)
            // Only the fund short name is passed, so no risk terms are bolded in this title.
            return boldRiskTerms(
                SpannableStringBuilder(goalOutcomeSpotlightTitle),
                null,
                null,
                fundShortName
            )
    }
}

/*
 * Shows one saved goal: it reads a goal id, asks the shared GoalDetailViewModel to load that goal,
 * then fills the screen step by step as each LiveData result arrives. Goal state comes first, and
 * applyGoalSaverState binds the status views and requests expected annual costs and offer data.
 * The offer then either goes straight into the chart and document list, or, for active and matured
 * goals, waits for the investment request; its success or failure binds the offer from
 * pdfOffer.value. Fields such as startDate, targetAmount, goalId, status and isGrowthChart are
 * copied from the goal state and read later by the chart and document code. Document taps start
 * downloads in three view models, and a matching "ready" observer hides progress and opens the
 * file written under the same name.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.evletix.mobile.android.assets.R.drawable as DrawableResourceIds
import com.evletix.mobile.android.components.module.R.color as Colors
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.databinding.GoalDetailFragmentBinding
import com.evletix.mobile.android.robo.documents.model.DocumentIdentifierWrapper
import com.evletix.mobile.android.robo.documents.view.adapter.DocumentsAdapter
import com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.goalsetterprocess.ErrorsAdapter
import com.evletix.mobile.android.robo.invest.helper.RiskFundType
import com.evletix.mobile.android.robo.invest.model.FundType
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.saveandinvest.openPdf
import com.evletix.mobile.android.robo.saveandinvest.resolveFile
import com.evletix.mobile.android.robo.saveandinvest.view.GoalStatusBar
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.robo.stp.view.showSuccess
import com.evletix.mobile.android.robo.stp.viewmodel.FundFactViewModel
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobile.android.robo.util.DateHelper
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobile.android.robo.widget.InsightPopup
import com.evletix.mobile.android.robo.widget.InvestmentChartBuilder
import com.evletix.mobile.android.robo.widget.LineGraphMarkerView
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.util.TextFormatUtil
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfClientData
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InvestmentResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class GoalDetailFragment : Hilt_GoalDetailFragment() {
    /**
     * Activity-scoped, so it is shared with other screens of the same activity. When the view is
     * recreated, new observers receive the latest goal, offer and investment values again, and the
     * bindings run again.
     */
    private val goalDetailViewModel: GoalDetailViewModel by activityViewModels()
    /**
     * Fragment-scoped, used only for the record-of-advice chain (client details, then
     * generatePdf).
     */
    private val clientDetailsViewModel: ClientDetailsViewModel by viewModels()
    private val documentsViewModel: DocumentsViewModel by viewModels()
    private val fundFactViewModel: FundFactViewModel by viewModels()
    private lateinit var binding: GoalDetailFragmentBinding
    /**
     * Set from goalData.targetFund in applyGoalSaverState. It is read by the chart's goal line and
     * by the target row in bindTargetAmount, and it stays null until a goal state arrives.
     */
    private var targetAmount: BigDecimal? = null
    /**
     * Assigned only when the goal data has a start date. The marker view, the chart builder and
     * the month count for the current-value line all read it, so a goal state with a start date
     * must be applied before any chart is set up.
     */
    private lateinit var startDate: Date
    /**
     * Copied from the goal state. setupDocumentList reads it to decide whether the fifth document
     * is shown for goals whose source system is not ROBO.
     */
    private var status: String? = null
    /**
     * Null until a goal state arrives. submitRejection does nothing while it is null, and
     * checkDisclaimer passes it to isValidId.
     */
    private var goalId: Long? = null
    private var source: String? = null
    private val investViewModel: InvestViewModel by activityViewModels()
    /**
     * Reassigned from isFundsEligible each time setupDocumentList runs with a goal state. When
     * true, the fund fact sheet entry is removed and the performance outcome view is hidden.
     */
    private var isLocked = false
    /**
     * True when the selected fund is a GTS fund. bindPdfOffer then draws only the expected-return
     * line and hides the performance outcome view, instead of the market chart.
     */
    private var isGrowthChart = false

    /**
     * Shows the progress view and hides both error views, so a retry clears the previous error
     * before the new request.
     */
    private fun startLoading() {
        showProgress()
        hideContent()
    }

    /**
     * Retry path from the full-screen error view. It refetches the same goal id that the first
     * load used.
     */
    private fun requestGoalDetails() {
        startLoading()
        // The id is read as on first load, from navigation arguments or the intent extra
        // depending on the toggle.
        goalDetailViewModel.fetchGoalById(
            (
                readGoalIdArgument()
            ),
        )
    }

    /**
     * Narrows the fund id to Int and compares it with the GTS_FUNDS type code. For example, the
     * result is true only when fundSelectionId.toInt() equals FundType.GTS_FUNDS.type.
     */
    private fun isGtsFund(fundId: Long): Boolean =
        fundId.toInt() == FundType.GTS_FUNDS.type

    /**
     * Fills the title and rows one, two, three and five of the performance outcome view from the
     * offer's monthly payment and its expected, positive and negative returns. Row four is written
     * only by bindTargetAmount.
     */
    private fun bindPerformanceOutcomes(
        offerData: PdfOfferData,
        currentValue: BigDecimal?,
    ) {
        // A null current value shows an ellipsis in row five instead of a rand amount.
        if (currentValue != null) {
            binding.performanceOutcomeView.setPerformanceFive(
                getString(R.string.current_value),
                CurrencyFormat.formatRand(currentValue),
            )
        } else {
            binding.performanceOutcomeView.setPerformanceFive(
                getString(R.string.current_value),
                getString(R.string.ellipsis),
            )
        }
        binding.performanceOutcomeView.setTitle(
            getString(R.string.monthly_contribution_performance_title),
            CurrencyFormat.formatRand(offerData.monthlyPayments),
        )
        binding.performanceOutcomeView.setPerformanceOne(
            getString(R.string.performance_outcome_expected),
            CurrencyFormat.formatRand(offerData.expectedReturnsData.expectedReturn),
        )

        binding.performanceOutcomeView.setPerformanceTwo(
            getString(R.string.performance_outcome_out),
            CurrencyFormat.formatRand(offerData.expectedReturnsData.positiveMarketReturn),
        )
        binding.performanceOutcomeView.setPerformanceThree(
            getString(R.string.performance_outcome_under),
            CurrencyFormat.formatRand(offerData.expectedReturnsData.negativeMarketReturn),
        )
    }

    /**
     * False while no goal state has arrived, because the null status never equals the matured
     * status string.
     */
    private fun isMatured(): Boolean {
        return goalDetailViewModel.goalState.value?.goalStatus == GoalStatus.MATURED.status
    }

    /**
     * Builds the document list. It loads every identifier, adjusts their visibility by source
     * system and status, drops the fact sheet for locked funds, and keeps only entries marked as
     * shown. ROBO goals keep the isShown flags exactly as loaded.
     */
    private fun setupDocumentList() {
        // Copied into an ArrayList so that an entry can be removed below. The isShown flags are
        // changed on the shared wrapper objects themselves.
        val documentIdentifiers = ArrayList(documentsViewModel.loadDocumentIdentifiers(requireContext()))
        val goalState = goalDetailViewModel.goalState.value
        goalState?.let {
            isLocked = goalDetailViewModel.isFundsEligible(it)
            // These flags are set by position, so they depend on the order from
            // loadDocumentIdentifiers. Goals whose source is not ROBO need at least five entries
            // here. For such a goal that is not active, entries 0 and 1 are hidden, 2 and 3 are
            // shown, and entry 4 keeps its loaded flag.
            if (it.sourceSystem != "ROBO") {
                documentIdentifiers[0].isShown = false
                documentIdentifiers[1].isShown = false
                documentIdentifiers[2].isShown = true
                documentIdentifiers[3].isShown = true
                if (status == GoalStatus.ACTIVE.status) {
                    documentIdentifiers[4].isShown = true
                }
            }
        }
        // The fact sheet is found by its display name. If no entry matches, remove(null) finds
        // nothing and the list is left unchanged.
        if (isLocked) {
            val identifierToRemove =
                documentIdentifiers.firstOrNull {
                    it.documentName == getString(R.string.view_fund_fact_sheet)
                }
            documentIdentifiers.remove(identifierToRemove)
            binding.performanceOutcomeView.hide()
        }
        val filteredList = documentIdentifiers.filter { it.isShown }
        val adapter = DocumentsAdapter(ArrayList(filteredList)) { onDocumentClicked(it) }
        binding.documentsLayout.documentsRecyclerView.adapter = adapter
    }

    private fun onDocumentClicked(it: DocumentIdentifierWrapper) {
        handleDocumentDownload(it)
    }

    /**
     * Picks the branch by matching the tapped entry's display name against string resources. Most
     * branches write into a FileOutputStream on the file that resolveFile returns. The matching
     * ready observer registered in observeViewModels then hides progress and opens a file resolved
     * from the same name, so the names used here and in the download methods must stay equal.
     */
    private fun handleDocumentDownload(documentIdentifier: DocumentIdentifierWrapper) {
        showProgress()
        when (documentIdentifier.documentName) {
            getString(R.string.download_stanlib_investment_confirmation) -> {
                val fileName = getString(R.string.investment_confirmation_name)
                val file = resolveFile(fileName, requireContext())
                goalDetailViewModel.goalState.value?.referenceNumber?.let {
                    documentsViewModel.fetchInvestmentConfirmationPdf(it, FileOutputStream(file))
                }
            }

            getString(R.string.view_fund_fact_sheet) -> {
                // The chosen fund is preferred, and the recommended fund is used when no fund was
                // chosen.
                val fundId: Number? = goalDetailViewModel.goalState.value?.goalData?.fundSelectionId
                    ?: goalDetailViewModel.goalState.value?.goalData?.fundRecommendationId
                fundId?.toLong()?.let {
                    // Yield Plus funds are resolved through a chain: investment criteria, then the
                    // product list, then onFundsLoaded, which opens the fund's fact sheet. Each tap
                    // replaces these observers on the view lifecycle.
                    if (it.toInt() == RiskFundType.YIELD_PLUS.id) {
                        investViewModel.criteriaLiveData.removeObservers(viewLifecycleOwner)
                        investViewModel.currencyErrorLiveData.removeObservers(viewLifecycleOwner)
                        investViewModel.loadCurrencyDetails(requireContext())
                        investViewModel.criteriaLiveData.observe(
                            viewLifecycleOwner,
                            Observer { m -> requestFundsFor(it, m) },
                        )
                        investViewModel.currencyErrorLiveData.observe(
                            viewLifecycleOwner,
                            Observer { e -> onGoalLoadFailedFromInvest(e) },
                        )
                    } else {
                        // For other funds the fact sheet address arrives through insightValue and
                        // is shown by showMessage.
                        fundFactViewModel.fetchUrl(it)
                    }
                }
            }

            getString(R.string.download_disclosure) -> {
                // The file is named after the entry's display name, which in this branch equals
                // download_disclosure. That is the name downloadDisclosure resolves when it opens
                // the file.
                val fileName = documentIdentifier.documentName
                val file = resolveFile(fileName, requireContext())
                documentsViewModel.fetchDisclosureForm(FileOutputStream(file))
            }

            getString(R.string.download_investment_summary) -> {
                val fileName = documentIdentifier.documentName
                val file = resolveFile(fileName, requireContext())
                goalDetailViewModel.goalState.value?.let {
                    documentsViewModel.fetchInvestmentSummaryPdf(FileOutputStream(file), it.id)
                }
            }

            getString(R.string.download_record_of_advice) -> {
                // Starts a chain: the client details arrive at generatePdf, which requests the
                // record-of-advice PDF, and getRoaReady then opens it in downloadRoaPdf.
                clientDetailsViewModel.getClientDetails()
            }

            getString(R.string.download_goalsetter_details_summary) -> {
                val fileName = getString(R.string.stp_investment_summary_pdf_name)
                val file = resolveFile(fileName, requireContext())
                goalDetailViewModel.goalState.value?.id?.let {
                    documentsViewModel.fetchStpInvestmentSummaryPdf(it, FileOutputStream(file))
                }
            }
        }
    }

    /**
     * A failure while loading currency details for a Yield Plus fact sheet shows the full error
     * state.
     */
    private fun onGoalLoadFailedFromInvest(it: Exception) {
        showErrorState()
    }

    /**
     * Runs on each criteria emission. It observes the LiveData returned by getProductList and
     * hands each product list, together with the chosen fund id, to onFundsLoaded.
     */
    private fun requestFundsFor(
        fundId: Long,
        m: InvestmentCriteria?,
    ) {
        investViewModel.getProductList().observe(
            viewLifecycleOwner,
            Observer { results ->
                onFundsLoaded(fundId, results)
            },
        )
    }

    private fun setFundName(fundName: String?) {
        binding.tvFundName.text = fundName
    }

    /**
     * For fund-eligible goals the name line shows the reference number. Otherwise it shows the
     * goal description, falling back to the fund selection. The active status composable is set
     * first, so statuses not listed in the when, such as active, keep it with no banner. The
     * matured state replaces it.
     */
    private fun bindGoalState(goalSaverState: GoalSaverState) {
        if (goalDetailViewModel.isFundsEligible(goalSaverState)) {
            setFundName(goalSaverState.referenceNumber)
        } else {
            setFundName(
                goalSaverState.goalData.goalDescription
                    ?: goalSaverState.goalData.fundSelection,
            )
        }
        bindAmounts(goalSaverState)
        binding.goalStatusView.tvGoalStatus.setContent(
            GoalDetailComposables.INSTANCE.statusActiveLambda as @Composable () -> Unit,
        )
        when (goalSaverState.goalStatus) {
            GoalStatus.PENDING.status ->
                showPendingState()

            GoalStatus.IN_PROGRESS.status ->
                showInProgressState()

            GoalStatus.WAITING_APPROVAL.status ->
                showWaitingApprovalState()

            GoalStatus.REJECTED.status ->
                showRejectedState(goalSaverState)

            GoalStatus.STANLIB_REJECTED.status ->
                showStanlibRejectedState()

            GoalStatus.MATURED.status ->
                showMaturedState()
        }
    }

    private fun onFundsLoaded(
        l1: Long,
        list: List<RiskFund?>,
    ) {
        // associateBy keeps the last fund for a repeated fundId. The Long id is cut to Int before
        // lookup. Progress is hidden only when a matching fund is found.
        list
            .associateBy { it?.fundId }[l1.toInt()]
            .also {
                // The fact sheet value goes to FragmentMessages.show, the same path showMessage
                // uses for the address of other funds.
                it?.fundFactSheet?.let { name ->
                    hideProgress()
                    FragmentMessages.show(this, name)
                }
            }
    }

    private fun bindAmounts(goalSaverState: GoalSaverState) {
        // Both amounts come straight from the goal data, with no conversion beyond rand
        // formatting.
        binding.tvStartingBalance.text = CurrencyFormat.formatRand(goalSaverState.goalData.initialAmount)
        binding.tvTotalPayments.text = CurrencyFormat.formatRand(goalSaverState.goalData.monthlyPayments)
    }

    private fun bindInvestedData(offerData: PdfOfferData) {
        // investedData may be null, and then formatRand receives null.
        binding.tvInvestmentBreakdownTitle.text = CurrencyFormat.formatRand(offerData.investedData?.totalMonthlyPayments)
    }

    private fun onRejectClicked(view: View) {
        showRejectDialog()
    }

    /**
     * Attaches a marker view that converts x positions using startDate, then builds the chart.
     * GROW_MONEY goals get no goal line and no target row. Every other goal type also draws a goal
     * line at targetAmount and fills the target row. The current-value line is drawn only when
     * isDrawCurrentValueLine is true, at x = currentValueMonth.
     */
    private fun setupChart(
        lineChart: LineChart,
        expectedValues: ArrayList<Entry>,
        positiveValues: ArrayList<Entry>,
        negativeValues: ArrayList<Entry>,
        isDrawCurrentValueLine: Boolean,
        currentValueMonth: Int?,
        currentValue: BigDecimal?,
        offerData: PdfOfferData,
    ) {
        val lineGraphMarkerView =
            LineGraphMarkerView(
                requireContext(),
                R.layout.line_graph_marker_view,
                lineChart,
                startDate,
            )

        lineGraphMarkerView.setPaintColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.white_label_secondary_color,
            ),
        )
        lineChart.marker = lineGraphMarkerView

        if (goalDetailViewModel.goalType == GoalType.GROW_MONEY) {
            InvestmentChartBuilder(
                context = requireContext(),
                lineChart = lineChart,
                expectedEntries = expectedValues,
                positiveEntries = positiveValues,
                negativeEntries = negativeValues,
                showMinimum = isDrawCurrentValueLine,
                minAmount = currentValue,
                minX = currentValueMonth?.toFloat(),
                startDate = startDate,
            )

            bindPerformance(offerData, currentValue)
        } else {
            InvestmentChartBuilder(
                context = requireContext(),
                lineChart = lineChart,
                expectedEntries = expectedValues,
                positiveEntries = positiveValues,
                negativeEntries = negativeValues,
                showGoal = true,
                goalAmount = targetAmount,
                showMinimum = isDrawCurrentValueLine,
                minAmount = currentValue,
                minX = currentValueMonth?.toFloat(),
                startDate = startDate,
            )
            bindTargetAmount(offerData, currentValue)
        }
    }

    /**
     * Adds row four, the target goal amount, to the rows that bindPerformanceOutcomes fills. Only
     * goals that are not GROW_MONEY reach it.
     */
    private fun bindTargetAmount(
        offerData: PdfOfferData,
        currentValue: BigDecimal?,
    ) {
        bindPerformanceOutcomes(
            offerData,
            currentValue,
        )
        binding.performanceOutcomeView.setPerformanceFour(
            getString(R.string.target_goal_amount_title),
            CurrencyFormat.formatRand(targetAmount),
        )
    }

    /**
     * Moves to the account details screen through the navigation graph's action.
     */
    private fun onInvestDetailsClicked(view: View) {
        val re = GoalDetailFragmentDirections.actionToAccountDetailsGoalSetter()
        findNavController().navigate(re)
    }

    /**
     * Growth goals fill only the shared performance rows, with no target row.
     */
    private fun bindPerformance(
        offerData: PdfOfferData,
        currentValue: BigDecimal?,
    ) {
        bindPerformanceOutcomes(
            offerData,
            currentValue,
        )
    }

    /**
     * Nothing is sent while goalId is still null. A success arrives at onRejectedSuccess and a
     * failure at showErrorFromLiveData.
     */
    private fun submitRejection(rejectReason: String) {
        goalId?.toLong()?.let { id ->
            goalDetailViewModel.updateGoal(id, GoalStatus.REJECTED.status, rejectReason)
        }
    }

    /**
     * The popup is built only while the fragment has a context. Its title and icon are replaced
     * after construction through insightsBinding.
     */
    private fun showDisclaimerPopup() {
        val insightsPopup =
            context?.let { context ->
                InsightPopup(
                    anchor = binding.informationIcon.disclaimerOpen,
                    summary = getString(R.string.disclaimer_popup_text),
                    context = context,
                )
            }
        insightsPopup?.insightsBinding?.tvTitle?.text = getString(R.string.goal_over_time)
        insightsPopup?.insightsBinding?.ivTitleBulb?.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                DrawableResourceIds.icn_alert_circle_solid_white,
            ),
        )
    }

    companion object {
        /**
         * Used as a top margin in dp by showMaturedState. For example, at a density of 1.33 it
         * gives 10.64 px, which toInt truncates to 10.
         */
        const val MARGIN_DP = 8
    }

    /**
     * The entered reason is passed on unchanged, and it may be empty.
     */
    private fun rejectWithReason(rejectionReason: String) {
        // This runs only from the reject dialog's result, so the dialog is found by the tag
        // showRejectDialog gave it, also when the system recreated it.
        (requireActivity().supportFragmentManager.findFragmentByTag("INPUT DIALOG") as? DialogFragment)?.dismiss()
        submitRejection(rejectionReason)
    }

    /**
     * Swaps the older disclaimer view for the inline text and bolds disclaimer_bold_text wherever
     * it appears inside disclaimer_header_text.
     */
    private fun showBoldDisclaimer() {
        binding.disclaimerTextContainer.visibility = View.VISIBLE
        binding.disclaimerView.visibility = View.GONE

        val boldText =
            TextFormatUtil.boldSubstrings(
                getString(R.string.disclaimer_header_text),
                getString(R.string.disclaimer_bold_text),
            )
        binding.disclaimerText.text = boldText
    }

    /**
     * title and colourID are resource ids, passed as they are to the GoalStatusBar composable.
     */
    private fun showStatusBanner(
        title: Int,
        colourID: Int,
    ) {
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.VISIBLE
        binding.goalStatusView.tvActiveGoalStatus.setContent {
            GoalStatusBar(colour = colourID, text = title)
        }
    }

    /**
     * Draws only the expected-return series, with empty positive and negative series. When an
     * investment response is given, its first portfolio entry supplies the current value and,
     * through monthsBetween from startDate to its value date, the x position of the current-value
     * line. In that case the portfolio must not be empty.
     */
    private fun setupChartWithPortfolio(
        lineChart: LineChart,
        offerData: PdfOfferData,
        investmentResponse: InvestmentResponse?,
    ) {
        checkDisclaimer()
        setupChart(
            lineChart = lineChart,
            expectedValues = ArrayList(
                offerData.graphData.expectedReturn.map {
                    Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat())
                },
            ),
            positiveValues = ArrayList(),
            negativeValues = ArrayList(),
            isDrawCurrentValueLine = (investmentResponse != null),
            currentValueMonth = investmentResponse?.portfolio?.get(0)?.valueDate?.let {
                DateHelper.monthsBetween(
                    startDate,
                    it,
                )
            },
            currentValue = investmentResponse?.portfolio?.get(0)?.currentValue,
            offerData = offerData,
        )
    }

    /**
     * Hides the bottom buttons, so the goal cannot be rejected or continued while it is in
     * progress.
     */
    private fun showInProgressState() {
        showStatusBanner(R.string.goal_status_in_progress, Colors.white_label_warning_color)
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.VISIBLE
        binding.goalStatusView.currentValueLayout.visibility = View.GONE
        binding.bottomButtons.visibility = View.GONE
    }

    /**
     * Matured goals hide the normal content, performance and disclaimer views and show the
     * external-account section instead. The documents block gets an 8 dp top margin, converted to
     * pixels with the screen density.
     */
    private fun showMaturedState() {
        binding.contentView.visibility = View.GONE
        binding.stanlibContent.visibility = View.VISIBLE
        binding.performanceOutcomeView.visibility = View.GONE
        binding.informationIcon.root.visibility = View.GONE
        binding.disclaimerView.visibility = View.GONE
        binding.goalStatusView.tvGoalStatus.setContent(
            GoalDetailComposables.INSTANCE.statusMaturedLambda as @Composable () -> Unit,
        )
        binding.btnViewInStanlib.setOnClickListener {
            openStanlibLogin(it)
        }
        with(binding.documentsLayout) {
            val params =
                this.root.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin =
                (MARGIN_DP * resources.displayMetrics.density).toInt()
            this.root.layoutParams = params
        }
    }

    /**
     * Draws the expected series plus the positive and negative market series. A market series is
     * used only when it is non-empty and its first point has both coordinates. A null or empty
     * list gives an empty series, so the chart can still be built.
     */
    private fun setupChartWithMarket(
        lineChart: LineChart,
        offerData: PdfOfferData,
        investmentResponse: InvestmentResponse?,
    ) {
        checkDisclaimer()
        setupChart(
            lineChart = lineChart,
            expectedValues = ArrayList(
                offerData.graphData.expectedReturn.map {
                    Entry(it.xCoordinate.toFloat(), it.yCoordinate.toFloat())
                },
            ),
            positiveValues = offerData.graphData.positiveMarketReturn?.let {
                // Only the first point is checked here, so later points are converted as they
                // come.
                if (it.isNotEmpty() && it[0]
                        .xCoordinate != null &&
                    it[0]
                        .yCoordinate != null
                ) {
                    ArrayList(it.map { m -> Entry(m.xCoordinate.toFloat(), m.yCoordinate.toFloat()) })
                } else {
                    ArrayList()
                }
            } ?: ArrayList(),
            negativeValues = offerData.graphData.negativeMarketReturn?.let {
                if (it.isNotEmpty() && it[0]
                        .xCoordinate != null &&
                    it[0]
                        .yCoordinate != null
                ) {
                    ArrayList(it.map { m -> Entry(m.xCoordinate.toFloat(), m.yCoordinate.toFloat()) })
                } else {
                    ArrayList()
                }
            } ?: ArrayList(),
            isDrawCurrentValueLine = (investmentResponse != null),
            currentValueMonth = investmentResponse?.portfolio?.get(0)?.valueDate?.let {
                DateHelper.monthsBetween(
                    startDate,
                    it,
                )
            },
            currentValue = investmentResponse?.portfolio?.get(0)?.currentValue,
            offerData = offerData,
        )
    }

    /**
     * Hands the login URL string from resources to FragmentMessages.show.
     */
    private fun openStanlibLogin(view: View) {
        FragmentMessages.show(this, getString(R.string.stanlib_login_url))
    }

    /**
     * Like the in-progress state, it hides the current value and the bottom buttons, with a
     * different banner colour.
     */
    private fun showPendingState() {
        showStatusBanner(R.string.goal_status_pending, Colors.white_label_extended_05_color)
        binding.goalStatusView.currentValueLayout.visibility = View.GONE
        binding.bottomButtons.visibility = View.GONE
    }

    /**
     * With the toggle on, the id comes from the navigation arguments. With it off, it comes from
     * the activity intent's "Goal_id_arguments" extra, which defaults to 0 when missing. When
     * neither source can be read at all (no arguments or no activity), the result is -1. For
     * example, toggle off with no extra gives 0.
     */
    private fun readGoalIdArgument(): Long {
        var goalIdArgument: Long? = null
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            val arguments: Bundle? = this.arguments
            arguments?.let {
                goalIdArgument = GoalDetailFragmentArgs.fromBundle(arguments).goalId
            }
        } else {
            activity?.let {
                val intent = it.intent
                goalIdArgument = intent?.getLongExtra("Goal_id_arguments", 0)
            }
        }
        return goalIdArgument ?: -1L
    }

    /**
     * With the toggle on, the reason is read from the shared goal state and skipped when null or
     * empty. With it off, it is read from the state passed in and skipped only when null.
     */
    private fun showRejectedState(goalSaverState: GoalSaverState) {
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.VISIBLE
        showStatusBanner(R.string.goal_status_rejected, Colors.white_label_negative_color)
        binding.goalStatusView.currentValueLayout.visibility = View.GONE
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            val reason =
                goalDetailViewModel.goalState.value
                    ?.goalAdditionalText
                    ?.clientAdditionalInfo
                    ?.rejectionReason
            if (reason.isNullOrEmpty()) {
                return
            }
            showRejectionReasons(listOf(reason))
        } else {
            goalSaverState.goalAdditionalText?.clientAdditionalInfo?.rejectionReason?.let { goalSaverResponse ->
                showRejectionReasons(
                    arrayListOf(goalSaverResponse),
                )
            }
        }
    }

    /**
     * Registers the observers before the fetch starts, so the results of this fetch reach the
     * bindings.
     */
    private fun observeAll() {
        observeViewModels()
        loadGoalId()
    }

    /**
     * With the toggle on, the reasons come from the view model; with it off, from the intent's
     * "stanlib rejection reason" string list. An empty or missing list shows no reasons card.
     */
    private fun showStanlibRejectedState() {
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.VISIBLE
        showStatusBanner(R.string.goal_status_stanlib_rejected, Colors.white_label_extended_06_color)
        binding.goalStatusView.currentValueLayout.visibility = View.GONE
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            goalDetailViewModel.rejectionReasons.takeIf { it.isNotEmpty() }?.let {
                showRejectionReasons(it)
            }
        } else {
            activity?.intent?.getStringArrayListExtra("stanlib rejection reason")
                ?.takeIf { it.isNotEmpty() }?.let {
                    showRejectionReasons(it)
                }
        }
    }

    /**
     * First-load fetch. Progress is shown separately by onCreateView right after observeAll.
     */
    private fun loadGoalId() {
        val goalId: Long = readGoalIdArgument()
        goalDetailViewModel.fetchGoalById(goalId)
    }

    /**
     * The only status handled here that makes the bottom buttons visible, which allows the reject
     * and next actions.
     */
    private fun showWaitingApprovalState() {
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.VISIBLE
        showStatusBanner(R.string.goal_status_waiting_approval, Colors.white_label_extended_03_color)
        binding.goalStatusView.currentValueLayout.visibility = View.GONE
        binding.bottomButtons.visibility = View.VISIBLE
    }

    private fun showErrorState() {
        binding.errorView.root.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Investment-failure path. The investment number is parsed from investmentId and falls back to
     * 0 when it is null or not numeric, so "12a" shows 0. The spotlight error and its try-again
     * button are shown, and the spinner and status layout are hidden.
     */
    private fun bindInvestmentNumber() {
        binding.goalStatusView.tvInvestmentNumber.text =
            getString(
                R.string.investment_no,
                goalDetailViewModel.investmentId?.toLongOrNull() ?: 0L,
            )
        binding.goalStatusView.spotlightErrorView.visibility = View.VISIBLE
        binding.goalStatusView.tryAgain.visibility = View.VISIBLE
        binding.goalStatusView.spotlightProgressBar.visibility = View.GONE
        binding.goalStatusView.goalStatusLayout.visibility = View.GONE
        binding.goalStatusView.tryAgain.setOnClickListener {
            onRetryClicked(it)
        }
    }

    /**
     * Asks for the investment again with no investment number. The result arrives once more at
     * onInvestmentLoaded or onOfferLoadFailed, which resets these views.
     */
    private fun onRetryClicked(it: View) {
        goalDetailViewModel.getInvestment()
        binding.goalStatusView.spotlightProgressBar.visibility = View.VISIBLE
        binding.goalStatusView.tryAgain.visibility = View.GONE
    }

    /**
     * With the toggle on, the inline bold disclaimer is always used. With it off, the popup is
     * shown only when isValidId rejects the current goalId.
     */
    private fun checkDisclaimer() {
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            showBoldDisclaimer()
        } else if (!goalDetailViewModel.isValidId(goalId)) {
            showDisclaimerPopup()
        }
    }

    private fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Clears the progress and error views, then draws the chart unless the goal is matured. The
     * growth chart hides the performance view after setupChart has filled it. The document list is
     * built in every case. This runs from three places: an offer for a goal that is neither active
     * nor matured, a loaded investment, and a failed investment.
     */
    private fun bindPdfOffer(it: PdfOfferData) {
        resetLoadingState()
        if (!isMatured()) {
            if (isGrowthChart) {
                setupChartWithPortfolio(
                    lineChart = binding.lineChart,
                    offerData = it,
                    investmentResponse = null,
                )
                binding.performanceOutcomeView.hide()
            } else {
                setupChartWithMarket(
                    lineChart = binding.lineChart,
                    offerData = it,
                    investmentResponse = null,
                )
            }
        }
        setupDocumentList()
    }

    /**
     * Observed after observeAll, and LiveData still delivers any offer or error already set.
     */
    private fun observeLiveData() {
        goalDetailViewModel.pdfOffer.observe(viewLifecycleOwner, Observer(::onOfferLoaded))
        goalDetailViewModel.goalError.observe(viewLifecycleOwner, Observer(::onGoalError))
    }

    /**
     * The tag must match the lookup in rejectWithReason, which dismisses this dialog.
     */
    private fun showRejectDialog() {
        RejectGoalDialog().show(
            requireActivity().supportFragmentManager,
            "INPUT DIALOG",
        )
    }

    /**
     * Active and matured goals fetch the investment first, and the chart is bound later from
     * pdfOffer.value by onInvestmentLoaded or onOfferLoadFailed. All other goals bind the offer at
     * once.
     */
    private fun onOfferLoaded(it: PdfOfferData) {
        bindInvestedData(it)
        if (goalDetailViewModel.goalState.value?.goalStatus == GoalStatus.ACTIVE.status ||
            isMatured()
        ) {
            goalDetailViewModel.getInvestment(goalDetailViewModel.goalState.value?.investmentNumber)
        } else {
            bindPdfOffer(it)
        }
    }

    /**
     * Called with the reason the user typed, from RejectGoalDialog's result.
     */
    private fun onRejectReasonEntered(it: String) {
        rejectWithReason(rejectionReason = it)
    }

    /**
     * Hides progress and shows the full error view, whose try-again link requests the goal again.
     */
    private fun onGoalError(it: Throwable) {
        showErrorAndState()
        binding.errorView.tvTryAgain.setOnClickListener {
            onRefreshClicked(it)
        }
    }

    /**
     * Each string becomes one row of the ErrorsAdapter inside the rejection card.
     */
    private fun showRejectionReasons(rejectionReason: List<String>) {
        binding.rejectionReasonCardView.visibility = View.VISIBLE
        binding.rejectionReasonsList.adapter =
            ErrorsAdapter(
                rejectionReason,
            )
    }

    private fun onRefreshClicked(it: View) {
        requestGoalDetails()
    }

    /**
     * Shows the current value from the first portfolio entry. Its value date is formatted with "dd
     * MMMM yyyy" in English, which gives a two-digit day, the full month name and a four-digit
     * year. The investment number from that entry replaces any number shown by
     * bindInvestmentNumber.
     */
    private fun bindInvestmentResponse(investmentResponse: InvestmentResponse) {
        binding.goalStatusView.spotlightErrorView.visibility = View.GONE
        binding.goalStatusView.tvActiveGoalStatus.visibility = View.GONE
        binding.goalStatusView.currentValueLayout.visibility = View.VISIBLE
        binding.goalStatusView.goalStatusLayout.visibility = View.VISIBLE
        val currentValue = investmentResponse.portfolio[0].currentValue
        val currentValueDate =
            SimpleDateFormat(
                "dd MMMM yyyy",
                Locale.ENGLISH,
            ).format(investmentResponse.portfolio[0].valueDate)
        val investmentNo = investmentResponse.portfolio[0].investmentNumber
        binding.goalStatusView.tvCurrentValue.text = CurrencyFormat.formatRand(currentValue)
        binding.goalStatusView.tvStartDate.text =
            getString(R.string.balance_as_at_date, currentValueDate)
        binding.goalStatusView.tvInvestmentNumber.text = getString(R.string.investment_no, investmentNo)
    }

    /**
     * Hides only the two error views; the content views are left unchanged.
     */
    private fun hideContent() {
        binding.errorView.root.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    /**
     * Used once the offer is ready to bind, to end the loading state begun in onCreateView.
     */
    private fun resetLoadingState() {
        hideContent()
        hideProgress()
    }

    private fun showErrorAndState() {
        hideProgress()
        showErrorState()
    }

    private fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * Connects each request result to its handler. The document ready events open files, both
     * document error sources go to showDocumentError, and the goal, expected annual cost and
     * investment results drive the screen bindings.
     */
    private fun observeViewModels() {
        goalDetailViewModel.updateGoalResult.observe(
            viewLifecycleOwner,
            Observer(::onRejectedSuccess),
        )
        goalDetailViewModel.updateGoalError.observe(
            viewLifecycleOwner,
            Observer(::showErrorFromLiveData),
        )
        clientDetailsViewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer(::showErrorMessage),
        )
        clientDetailsViewModel.clientEvent.observe(
            viewLifecycleOwner,
            Observer(::generatePdf),
        )
        documentsViewModel.getConfirmationReady().observe(
            viewLifecycleOwner,
            Observer(::downloadInvestmentConfirmation),
        )
        documentsViewModel.getStpReady().observe(
            viewLifecycleOwner,
            Observer(::downloadStpSummary),
        )
        documentsViewModel.getInvestmentSummaryReady().observe(
            viewLifecycleOwner,
            Observer(::downloadInvestmentSummary),
        )
        documentsViewModel.getRoaReady().observe(
            viewLifecycleOwner,
            Observer(::downloadRoaPdf),
        )
        documentsViewModel.getErrorLiveData2().observe(
            viewLifecycleOwner,
            Observer(::showDocumentError),
        )
        documentsViewModel.getDisclosureFormReady().observe(
            viewLifecycleOwner,
            Observer(::downloadDisclosure),
        )
        fundFactViewModel.insightValue.observe(viewLifecycleOwner, Observer(::showMessage))
        fundFactViewModel.fetchError.observe(viewLifecycleOwner, Observer(::showDocumentError))
        goalDetailViewModel.eac.observe(viewLifecycleOwner, Observer(::updateExpectedAnnualCost))
        goalDetailViewModel.eacError.observe(viewLifecycleOwner, Observer(::showEllipsisOnError))
        goalDetailViewModel.goalState.observe(viewLifecycleOwner, Observer(::applyGoalSaverState))
        goalDetailViewModel.investmentError.observe(viewLifecycleOwner, Observer(::onOfferLoadFailed))
        goalDetailViewModel.investmentData.observe(viewLifecycleOwner, Observer(::onInvestmentLoaded))
    }

    /**
     * After a successful rejection the user is taken back to the save and invest screen.
     */
    private fun onRejectedSuccess(it: GoalSaverState) {
        showSuccess(getString(R.string.goal_rejected_successfully))
        SaveAndInvestNavigator.navigateToSaveAndInvest(this)
    }

    private fun showErrorFromLiveData(error: Throwable) {
        showError(
            error.message.toString(),
        )
    }

    /**
     * Client-details failure in the record-of-advice chain. It hides the progress shown by the
     * tap.
     */
    private fun showErrorMessage(e: Exception) {
        hideProgress()
        showError(e.message.toString())
    }

    /**
     * Builds the record of advice from the client and the latest expected annual costs, goal state
     * and offer. If any of those three is still missing, no request is made. The file name
     * roa_pdf_name matches the one downloadRoaPdf opens.
     */
    private fun generatePdf(cd: Client) {
        val fileName = getString(R.string.roa_pdf_name)
        val file = resolveFile(fileName, requireContext())
        val pdfOfferData = goalDetailViewModel.pdfOffer.value
        val goalState = goalDetailViewModel.goalState.value
        val expectedAnnualCosts = goalDetailViewModel.eac.value
        val pdfClientData =
            PdfClientData(
                clientDetailsViewModel.joinWithSpace(cd.firstName, cd.lastName),
                cd.idNumber,
            )

        if (expectedAnnualCosts != null && goalState != null && pdfOfferData != null) {
            documentsViewModel.fetchRoaPdf(
                cd.bpId.toLong(),
                pdfClientData,
                expectedAnnualCosts,
                goalState,
                goalState.id,
                pdfOfferData,
                FileOutputStream(file),
            )
        }
    }

    /**
     * The boolean value is not read. The event only signals that the file named
     * investment_confirmation_name has been written and can be opened.
     */
    private fun downloadInvestmentConfirmation(b: Boolean) {
        hideProgress()
        val fileName = getString(R.string.investment_confirmation_name)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    /**
     * Opens the file written under stp_investment_summary_pdf_name in the goal summary branch.
     */
    private fun downloadStpSummary(b: Boolean) {
        hideProgress()
        val fileName = getString(R.string.stp_investment_summary_pdf_name)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    /**
     * The name download_investment_summary equals the display name used when the file was written.
     */
    private fun downloadInvestmentSummary(b: Boolean) {
        hideProgress()
        val fileName = getString(R.string.download_investment_summary)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    private fun downloadRoaPdf(b: Boolean) {
        hideProgress()
        val fileName = getString(R.string.roa_pdf_name)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    /**
     * Opens the file written under the disclosure entry's display name, which is the same string.
     */
    private fun downloadDisclosure(b: Boolean) {
        hideProgress()
        val fileName = getString(R.string.download_disclosure)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    /**
     * Receives the fund fact sheet address from fundFactViewModel and passes it to
     * FragmentMessages.show.
     */
    private fun showMessage(s: String) {
        hideProgress()
        FragmentMessages.show(this, s)
    }

    /**
     * An exception without a message only hides progress, with no error shown.
     */
    private fun showDocumentError(e: Exception) {
        hideProgress()
        e.message?.let {
            showError(it)
        }
    }

    /**
     * Uses the fifth expected annual cost entry, so the list needs at least five items. A term of
     * 1.25 shows as "1.25" followed by the percent sign.
     */
    private fun updateExpectedAnnualCost(it: ArrayList<ExpectedAnnualCost>) {
        val monthlyContribution =
            it[4].term.toPlainString() + getString(R.string.percentage_sign)
        binding.tvMonthlyContribution.text = monthlyContribution
    }

    /**
     * The negative colour set here is not reset by updateExpectedAnnualCost.
     */
    private fun showEllipsisOnError(it: Throwable) {
        binding.tvMonthlyContribution.text = getString(R.string.ellipsis)
        binding.tvMonthlyContribution.setTextColor(resources.getColor(Colors.white_label_negative_color, null))
    }

    /**
     * Binds the status views, copies the fields the later steps read, and requests expected annual
     * costs and offer data only when goalDuration is present. Each local is passed under the
     * view-model parameter shown at each call. Both requests get the same values, except
     * taxOption, which only the offer request takes.
     */
    private fun applyGoalSaverState(goalSaverState: GoalSaverState) = with(goalSaverState) {
        bindGoalState(goalSaverState)
        status = goalSaverState.goalStatus
        goalId = goalSaverState.id
        source = goalSaverState.sourceSystem
        isGrowthChart = isGtsFund(goalSaverState.goalData.fundSelectionId)

        val fundId = goalData.fundSelectionId
        val horizon = goalData.goalTerm
        val inflation = goalData.initialAmount
        val escalation = goalData.monthlyPayments
        val escalationType = adviceData.adviceFeeData?.depositAdviceFee
        // A collectionTerm that is not numeric becomes null instead of failing; for example "12"
        // gives 12.
        val allocationGroupId = adviceData.adviceFeeData?.collectionTerm?.toIntOrNull()
        val recurringPremium = goalData.recurringPremium
        val upfront = adviceData.adviceFeeData?.initialAdviceFee
        val postponement = adviceData.adviceFeeData?.monthlyAdviceFee
        val debitOrder = adviceData.adviceFeeData?.ongoingAdviceFee
        val premiumType = adviceData.taxOption
        val targetValue = goalData.targetFund
        targetAmount = targetValue
        val startDate = goalData.startDate

        val normalizedGoalDuration = goalData.goalDuration
        // The year-based projection text shows goalTerm as text.
        binding.tvFees.text = getString(R.string.year_based_projection, horizon.toString())

        // The local startDate shadows the field, so the field is assigned through the qualified
        // name. A missing start date leaves the earlier value in place.
        if (startDate != null) {
            this@GoalDetailFragment.startDate = startDate
        }
        normalizedGoalDuration?.let { normalizedHorizonForApi ->
            goalDetailViewModel.fetchEAC(
                goalYed = fundId.toInt(),
                goalFrequency = horizon.toInt(),
                goalTotalInvestment = targetAmount,
                goalMonthlyPayments = inflation,
                goalCapitalAmount = escalation,
                goalPremiumEscalation = normalizedHorizonForApi.toBigDecimal(),
                goalInflationAmount = escalationType,
                goalTenantType = allocationGroupId,
                goalMonthlyManagementFee = recurringPremium,
                goalMonthlyAmountCap = upfront,
                singleFixedInitialAmountFeeData = postponement,
                singleManagementFeeData = debitOrder,
            )
            goalDetailViewModel.fetchOfferData(
                goalYed = fundId.toInt(),
                goalFrequency = horizon.toInt(),
                goalMonthlyPayments = inflation,
                goalCapitalAmount = escalation,
                goalTotalInvestment = targetAmount,
                premiumEscalation = normalizedHorizonForApi.toBigDecimal(),
                goalInflationAmount = escalationType,
                goalTenantType = allocationGroupId,
                goalMonthlyManagementFee = recurringPremium,
                goalMonthlyAmountCap = upfront,
                singleFixedInitialAmountFeeData = postponement,
                singleManagementFeeData = debitOrder,
                goalMonthlyAmountFee = premiumType,
            )
        }
    }

    /**
     * Binds the current value first, then the offer if it has already arrived. If it has not,
     * onOfferLoaded binds the offer itself only for goals that are neither active nor matured.
     */
    private fun onInvestmentLoaded(investmentResponse: InvestmentResponse) {
        bindInvestmentResponse(investmentResponse)
        val pdfOfferData = goalDetailViewModel.pdfOffer.value
        pdfOfferData?.let {
            bindPdfOffer(it)
        }
    }

    /**
     * Registered for investmentError. It shows the investment retry views and still binds the
     * offer, so the chart and documents appear without a current value.
     */
    private fun onOfferLoadFailed(it: Throwable) {
        bindInvestmentNumber()
        goalDetailViewModel.pdfOffer.value?.let { offer ->
            bindPdfOffer(offer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before observeAll, because every handler writes to it.
        binding = GoalDetailFragmentBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.goal_details)
        // Starts observing and fetching before progress is shown. The offer and goal-error
        // observers are added after both.
        observeAll()
        startLoading()
        observeLiveData()
        // With the toggle on, back presses move up the navigation graph while this view exists.
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                true,
            ) {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The reject dialog is shown on the activity's fragment manager, so its result comes there.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RejectGoalDialog.REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, result ->
            onRejectReasonEntered(result.getString(RejectGoalDialog.REASON).orEmpty())
        }
        // Rejection opens the dialog, and the entered reason returns through the fragment result
        // listener above.
        binding.btnRejectGoal.setOnClickListener(::onRejectClicked)
        binding.informationIcon.disclaimerOpen.setOnClickListener(::onDisclaimerClicked)
        binding.btnNext.setOnClickListener(::onInvestDetailsClicked)
    }

    /**
     * Same popup as the toggle-off disclaimer check.
     */
    private fun onDisclaimerClicked(it: View) {
        showDisclaimerPopup()
    }
}

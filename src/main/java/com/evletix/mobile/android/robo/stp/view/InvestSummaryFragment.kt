/*
 * Shows the summary of a saved goal before the user goes on to invest. It reads a goal id from the
 * activity's preferences and loads that goal. Each goal state it gets is copied into the
 * activity-scoped CreateInvestmentViewModel, charges are requested, and the amounts, term and fund
 * are bound to the view. Tapping a document either writes a PDF to a local file and opens it when
 * the matching ready LiveData fires, or opens the fund fact sheet link. The
 * SAVE_AND_INVEST_ENHANCEMENTS toggle decides whether back, next and the tax payer dialog's result
 * move within the navigation graph or finish the activity.
 */
package com.evletix.mobile.android.robo.stp.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentInvestSummaryBinding
import com.evletix.mobile.android.robo.documents.model.DocumentIdentifierWrapper
import com.evletix.mobile.android.robo.documents.view.adapter.DocumentsAdapter
import com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.invest.model.FundType
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.offer.viewmodel.OfferViewModel
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.saveandinvest.openPdf
import com.evletix.mobile.android.robo.saveandinvest.resolveFile
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobile.android.robo.stp.view.showError as showErrorBanner
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.GoalData
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream
import java.math.BigDecimal

@AndroidEntryPoint
class InvestSummaryFragment : Hilt_InvestSummaryFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter's !! throws if it is
     * read while no view exists.
     */
    private var _binding: FragmentInvestSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled only by indexProducts once the product list arrives, so a fact sheet tap that comes
     * earlier must check isInitialized before reading it.
     */
    private lateinit var productMap: Map<Number, RiskFund>

    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val goalDetailViewModel: GoalDetailViewModel by viewModels()
    private val offerViewModel: OfferViewModel by viewModels()
    private val documentsViewModel: DocumentsViewModel by viewModels()
    /**
     * Activity-scoped, so the form state and the consentRequired flag are shared with other
     * fragments in the same activity and outlive this view.
     */
    private val createInvestmentViewModel: CreateInvestmentViewModel by activityViewModels()
    private val investViewModel: InvestViewModel by viewModels()

    /**
     * Stays the default key unless the goal's fund is GTS, and must be switched before
     * bindGoalSummary asks for the product list with it.
     */
    private var fundListKey = "GoalFundProducts"

    override fun getTitle(): String = getString(R.string.invest_now_summary_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvestSummaryBinding.inflate(inflater, container, false)
        configureActionBar(false)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed, and while it is enabled it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            analyticsViewModel.trackLink(Analytics.InvestSummary.back)
            if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                SaveAndInvestNavigator.navigateToSaveAndInvest(this@InvestSummaryFragment)
            } else {
                finish()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView("invest now")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        binding.investmentChargesTitle.setText(R.string.total_investment_charges_title_v2)
        showDownloadableDocuments()
        observeViewModels()
        // The tax payer dialog is shown on parentFragmentManager, so its "continue later" comes there.
        parentFragmentManager.setFragmentResultListener(RegisteredTaxPayerDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            navigateNext()
        }
        // The flag is set right after the dialog is shown, so recreating this view in the same
        // activity does not show the dialog again while the flag stays true.
        if (!createInvestmentViewModel.consentRequired) {
            showTaxPayerDialog()
            createInvestmentViewModel.consentRequired = true
        }
    }

    private fun observeViewModels() {
        // If the fragment has no activity, nothing is observed or fetched. A missing goal id reads
        // as -1L and is still passed to fetchGoalById.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        val goalId = sharedPref.getLong("KEY_GOAL_ID", -1L)

        // Each ready signal hides the spinner that downloadDocument showed, then resolves the file
        // by the same document name it was written under and opens it.
        documentsViewModel.getDisclosureFormReady().observe(viewLifecycleOwner) {
            hideLoading()
            val request =
                resolveFile(getString(R.string.download_disclosure), requireContext())
            openPdf(request, requireActivity())
        }

        documentsViewModel.getInvestmentSummaryReady().observe(viewLifecycleOwner) {
            hideLoading()
            val request =
                resolveFile(getString(R.string.download_investment_summary), requireContext())
            openPdf(request, requireActivity())
        }

        // With a null message the spinner is hidden but nothing is logged and no banner is shown.
        documentsViewModel.getErrorLiveData2().observe(viewLifecycleOwner) {
            hideLoading()
            it.message?.let { errorMessage ->
                showError(errorMessage)
                showErrorBanner(errorMessage)
            }
        }

        // The form state is updated first because fundType is read from it on the next line. With
        // a null fundType no charges are fetched and the summary is not bound.
        goalDetailViewModel.goalState.observe(viewLifecycleOwner) { state ->
            createInvestmentViewModel.updateFromGoalSaverState(state)
            val fundType = createInvestmentViewModel.formState.fundType
            fundType?.let {
                val goalData = state.goalData
                // Charges are fetched only when the goal has a term, since the term is passed as
                // an Int.
                goalData.goalTerm?.let { goalTerm ->
                    offerViewModel.fetchEAC(
                        fundType.toInt(),
                        goalTerm.toInt(),
                        goalData.targetFund,
                        goalData.initialAmount,
                        goalData.monthlyPayments,
                        goalData.premiumEscalation
                    )
                }


                if (fundType.toInt() == FundType.GTS_FUNDS.type) {
                    fundListKey = "GTSFundProducts"
                    binding.feesContainer.visibility = View.GONE
                    fundListKey = "GTSFundProducts"
                    goalData.stanlibFundNumber?.let { fundNumber -> createInvestmentViewModel.setDebitDay(fundNumber.toInt()) }
                }
                trackGoalSummary(goalData)

                bindGoalSummary(goalData.initialAmount, goalData.monthlyPayments, goalData.goalTerm)
            }
        }

        goalDetailViewModel.goalError.observe(viewLifecycleOwner) { error ->
            showError(error.message)
            showRetry(goalId)
        }

        offerViewModel.eacError.observe(viewLifecycleOwner) { error ->
            showError(error.message)
            showRetry(goalId)
        }

        // Reads the fifth entry of the result, so the list must have at least five items. That
        // entry's term is shown as plain text, followed by the charge label.
        offerViewModel.eacResult.observe(viewLifecycleOwner) { result ->
            binding.investmentCharges.text = "${result[4].term?.toPlainString()}${
                getString(
                    R.string.investment_charge
                )
            }"
            binding.progressBar.visibility = View.GONE
        }

        goalDetailViewModel.fetchGoalById(goalId)
    }

    /**
     * Swaps the summary card for the error view. Try again restores the card and fetches the same
     * goal id once more, and each call replaces the earlier click listener.
     */
    private fun showRetry(goalId: Long?) {
        with(binding) {
            errorContainer.visibility = View.VISIBLE
            cardViewSummary.visibility = View.GONE
            errorView.tvTryAgain.setOnClickListener {
                errorContainer.visibility = View.GONE
                cardViewSummary.visibility = View.VISIBLE
                goalDetailViewModel.fetchGoalById(goalId)
            }
        }
    }

    private fun showLoading() {
        binding.documentsProgressBar.root.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.documentsProgressBar.root.visibility = View.GONE
    }

    /**
     * The fact sheet entry is added to the loaded identifiers. Only entries that are both shown
     * and downloadable reach the adapter.
     */
    private fun showDownloadableDocuments() {
        val documentsWrapperList: MutableList<DocumentIdentifierWrapper> =
            documentsViewModel.loadDocumentIdentifiers(requireContext()) as MutableList<DocumentIdentifierWrapper>
        val documentWrapper = DocumentIdentifierWrapper(getString(R.string.view_fund_fact_sheet), true, true)
        documentsWrapperList.add(documentWrapper)

        val filteredDocumentsWrapperList =
            documentsWrapperList.filter { it.isShown }.filter { it.isDownloadable }
        val documentAdapter = DocumentsAdapter(
            ArrayList(filteredDocumentsWrapperList)

        ) { onDocumentSelected(it) }
        binding.documentsLayout.documentsRecyclerView.adapter = documentAdapter
    }

    private fun onDocumentSelected(documentIdentifier: DocumentIdentifierWrapper) {
        downloadDocument(documentIdentifier)
    }

    /**
     * The branch is chosen by comparing the document's display name with the string resources, and
     * the file path is resolved for every choice. Each PDF branch opens a new FileOutputStream on
     * that file for the view model to write into.
     */
    private fun downloadDocument(documentIdentifier: DocumentIdentifierWrapper) {
        val file = resolveFile(documentIdentifier.documentName, requireContext())
        showLoading()
        when (documentIdentifier.documentName) {
            getString(R.string.download_disclosure) -> {
                analyticsViewModel.trackForm(Analytics.InvestSummary.GoalDisclosureDocs.disclosure)
                documentsViewModel.fetchDisclosureForm(FileOutputStream(file))
            }

            getString(R.string.download_investment_summary) -> {
                analyticsViewModel.trackForm(Analytics.InvestSummary.GoalDisclosureDocs.summary)
                // The summary needs the id of the goal already loaded. If no goal state exists
                // yet, no fetch is made and the spinner is hidden straight away.
                val goalId = goalDetailViewModel.goalState.value?.id

                goalId?.let {
                    documentsViewModel.fetchInvestmentSummaryPdf(FileOutputStream(file), it)
                }
                if (goalId == null) hideLoading()
            }

            // The spinner is hidden at once because nothing is downloaded. The link opens only if
            // the product map is ready, holds the selected fund and that fund has a fact sheet
            // link.
            getString(R.string.view_fund_fact_sheet) -> {
                analyticsViewModel.trackForm(Analytics.InvestSummary.GoalDisclosureDocs.fundFactsheet)
                hideLoading()
                val riskFund = if (::productMap.isInitialized) productMap[createInvestmentViewModel.formState.fundType] else null
                riskFund?.fundFactSheet?.let {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(it)
                    startActivity(i)
                }
            }
        }

    }

    /**
     * The term is sent in months, so a 5-year goal is sent as "60". A null goalData or term is
     * sent as the string "null".
     */
    private fun trackGoalSummary(goalData: GoalData?) {
        val funnel = Analytics.InvestSummary.ecommerceSummary
        analyticsViewModel.trackECommerce(
            funnel,
            createInvestmentViewModel.formState.fundName,
            goalData?.monthlyPayments.toString(),
            (goalData?.goalTerm?.times(12)).toString()
        )
    }

    /**
     * Keyed by fundId, and associateBy keeps the last fund when two share an id. The name and logo
     * are set only when the selected fund type is found in the map.
     */
    private fun indexProducts(data: List<RiskFund>) {
        productMap = data.associateBy { it.fundId }
        if (!productMap.isNullOrEmpty()) {
            val riskFund: RiskFund? = productMap[createInvestmentViewModel.formState.fundType]
            riskFund?.let {
                binding.selectedFundName.text = createInvestmentViewModel.formState.fundName
                binding.fundLogo.setImageResource(it.iconImage)
            }
        }
    }

    /**
     * Amounts are shown as rand. The term text comes from a plural resource with the term as both
     * count and argument (1 gives the singular form, 5 the plural). A null term leaves the
     * duration text empty.
     */
    private fun bindGoalSummary(
        lumpSumAmount: BigDecimal,
        monthlyContribution: BigDecimal,
        goalTerm: Int?
    ) {
        investViewModel.getProductList(fundListKey).observe(viewLifecycleOwner, ::indexProducts)

        with(binding) {
            this.lumpSumAmount.text = CurrencyFormat.formatRand(lumpSumAmount)
            monthlyAmount.text = CurrencyFormat.formatRand(monthlyContribution)
            goalDuration.text = goalTerm?.let {
                resources.getQuantityString(
                    R.plurals.goal_duration,
                    goalTerm,
                    goalTerm
                )
            }
        }
    }

    /**
     * Next goes to personal details when the toggle is on, otherwise to the citizen check. The
     * home item always opens save and invest, unlike system back, which finishes the activity when
     * the toggle is off.
     */
    private fun setupMenu() {

        addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.next, menu)
                    menu.findItem(R.id.action_next)
                        .title = getString(com.evletix.mobileframework.android.R.string.next)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    val id = menuItem.itemId
                    when (id) {
                        R.id.action_next -> {
                            analyticsViewModel.trackLink(Analytics.InvestSummary.next)
                            if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                                val navDirections =
                                    InvestSummaryFragmentDirections.actionToPersonalDetails()
                                findNavController().navigate(navDirections)
                            } else {
                                val navDirections =
                                    InvestSummaryFragmentDirections.actionToCitizenCheck()
                                findNavController().navigate(navDirections)
                            }
                            return true
                        }

                        android.R.id.home -> {
                            analyticsViewModel.trackLink(Analytics.InvestSummary.back)
                            SaveAndInvestNavigator.openSaveAndInvest(this@InvestSummaryFragment)
                            return true
                        }
                    }
                    // Any other item returns false, so other menu providers can still handle it.
                    return false
                }

            }
        )
    }

    /**
     * Only records an analytics system error, using a generic message when none is given. The
     * visible banner is shown separately.
     */
    private fun showError(errorMessage: String?) {
        analyticsViewModel.trackSystemError(
            Analytics.InvestSummary.banterBarPopup,
            errorMessage
                ?: getString(com.evletix.mobileframework.android.R.string.something_went_wrong)
        )
    }

    /**
     * Runs when the tax payer dialog sends its result. With the toggle on, it opens the enhanced
     * graph with popUpTo that graph inclusive, so the graph already on the back stack is removed
     * rather than stacked.
     */
    private fun navigateNext() {
        analyticsViewModel.trackLink(Analytics.InvestSummary.RegisteredTaxPayerConfirmation.confirm)
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.save_and_invest_enhanced_navigation, true)
                .build()

            findNavController().navigate(R.id.save_and_invest_enhanced_navigation, null, options)
        } else {
            finish()
        }
    }

    private fun showTaxPayerDialog() {
        RegisteredTaxPayerDialog().show(parentFragmentManager, null)
    }

    /**
     * The result is set before finishing so the calling activity receives RESULT_OK.
     */
    private fun finish() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}

/*
 * Shows the last step of creating an investment: it displays the captured form details, collects
 * four consents and, on Submit, starts creating the investment and then updating the goal. The two
 * activity-scoped view models hold state shared with earlier screens, such as formState and
 * consentAccepted. Two flows run through LiveData observers registered in observeViewModels.
 * Submit calls loadWealthSystemPrincipal, createInvestmentSuccess leads to updateGoal, and
 * updateGoalSuccess navigates to the success screen. Document links write a PDF through
 * documentsViewModel, and the matching "ready" signal reopens that file by the same name.
 * showProgress and hideProgress bracket each request and also gate the Submit menu item.
 */
package com.evletix.mobile.android.robo.stp.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.setClickableTextWithCallback
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentConfirmDetailsBinding
import com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.invest.model.FundType
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.saveandinvest.openPdf
import com.evletix.mobile.android.robo.saveandinvest.resolveFile
import com.evletix.mobile.android.robo.stp.model.MonthlyDebitOrderInfo
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentResponse
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream

@AndroidEntryPoint
class ConfirmDetailsFragment : Hilt_ConfirmDetailsFragment(), ClickableTextBaseFragment.OnTextClickListener {

    /**
     * Assigned in onCreateView before any other method reads it, so no view-bound code may run
     * before the view is created.
     */
    private lateinit var binding: FragmentConfirmDetailsBinding

    /**
     * Scoped to the activity, so formState, consentAccepted and the result LiveData are shared
     * with the other screens of the flow, including the debit order consent screen reached from
     * here.
     */
    private val createInvestmentViewModel: CreateInvestmentViewModel by activityViewModels()

    private val documentsViewModel: DocumentsViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the two activity-scoped models above, so its product list is
     * fetched again for each new fragment instance.
     */
    private val investViewModel: InvestViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    /**
     * The key passed to getProductList. It starts as the goal-fund list and is switched to the GTS
     * list in bindFields only when formState.fundType equals FundType.GTS_FUNDS.type.
     */
    private var productType: String = GOAL_FUND_PRODUCTS

    override fun getTitle(): String = getString(StringResources.confirm_details_title)

    /**
     * Dispatches the spans set up in setupClickableTexts by comparing the clicked view with each
     * bound TextView. The two PDF branches open a FileOutputStream with append set to false, so an
     * earlier download under that file name is overwritten. They hand the stream to
     * documentsViewModel, and the file is opened later by onSummaryReady or onDisclosureReady.
     */
    override fun onTextClick(view: View) {
        when (view) {
            binding.tvDebitOrderConsent -> {
                analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.debitOrderConsent())
                findNavController().navigate(ConfirmDetailsFragmentDirections.actionToDebitOrderConsent())
            }

            binding.tvSummaryOfEngagement -> {
                analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.summaryOfEngagement())
                // The progress indicator stays visible, and Submit stays hidden, until a ready or
                // error LiveData calls hideProgress.
                showProgress()
                val fileName = getString(StringResources.download_investment_summary)
                val file = resolveFile(fileName, requireContext())
                val pdfStream = FileOutputStream(file, false)
                documentsViewModel.fetchInvestmentSummaryPdf(
                    pdfStream,
                    createInvestmentViewModel.formState.goalSaverState.id // Get ID from ViewModel
                )
            }

            binding.tvDisclosureTerms -> {
                analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.disclosureTerms())
                showProgress()
                val fileName = getString(StringResources.disclosure_form_file_id)
                val file = resolveFile(fileName, requireContext())
                val pdfStream = FileOutputStream(file, false)
                documentsViewModel.fetchDisclosureForm(pdfStream)
            }

            // This branch only records analytics; the call behaviour comes from setDialableText in
            // setupClickableTexts.
            binding.tvNeedHelpCall -> {
                analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.needHelpCall())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters: binding must exist before bindFields and observeViewModels touch it,
        // and both must run before the view is returned.
        configureActionBar(false)
        binding = FragmentConfirmDetailsBinding.inflate(inflater, container, false)
        bindFields()
        observeViewModels()
        addMenuProvider(
            this,
            object : MenuProvider {
                // Runs again after every invalidateOptionsMenu call from showProgress or
                // hideProgress. Submit is shown and enabled only while the progress indicator is
                // GONE, so it cannot be tapped twice during a request.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuResources.next, menu)
                    val nextMenuItem = menu.findItem(IdResources.action_next)
                    nextMenuItem.title = getString(FrameworkStringResources.submit)
                    nextMenuItem.isVisible = binding.progressIndicator.root.visibility == View.GONE
                    nextMenuItem.isEnabled = binding.progressIndicator.root.visibility == View.GONE
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdResources.action_next -> {
                            // Submission starts only when validateConsents returns true; otherwise
                            // just a validation analytics event is sent and the progress state is
                            // left unchanged.
                            if (validateConsents()) {
                                trackNextEvent()
                                showProgress()
                                createInvestmentViewModel.loadWealthSystemPrincipal(
                                    ChannelProfileRepositoryImpl()
                                )
                            } else {
                                trackValidationError(getString(StringResources.consent_not_accepted_error_message_stp))
                            }
                            return true
                        }
                        // Returning false leaves the Up event unconsumed, so it is handled further
                        // along the menu chain after the analytics call.
                        android.R.id.home -> {
                            analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.back())
                            return false
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        )

        // The callback is tied to the view lifecycle and created enabled, so system Back is always
        // routed to onBackPressed while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) { onBackPressed() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restores the switch from the shared model, for example after returning from the debit
        // order consent screen. The checked-change listener registered in observeViewModels then
        // writes the same value back to consentAccepted.
        binding.debitOrderConsentSwitch.isChecked = createInvestmentViewModel.consentAccepted
        analyticsViewModel.trackScreenView("confirm details")
    }

    /**
     * Passes one flag per consent in the order debit order, summary of engagement, disclosure
     * terms, Stanlib terms. Each flag is true when its switch is unchecked, so a missing consent
     * passes true.
     */
    private fun validateConsents(): Boolean = createInvestmentViewModel.validateConsents(
        !binding.debitOrderConsentSwitch.isChecked,
        !binding.summaryOfEngagementSwitch.isChecked,
        !binding.disclosureTermsSwitch.isChecked,
        !binding.stanlibTermsSwitch.isChecked
    )

    private fun setupClickableTexts() {
        setTextWithClickListener(
            binding.tvDebitOrderConsent,
            getString(StringResources.debit_order_consent_main_string),
            getString(StringResources.debit_order_consent_clickable_string),
            this
        )

        setTextWithClickListener(
            binding.tvSummaryOfEngagement,
            getString(StringResources.confirm_to_have_read),
            getString(StringResources.summary_of_engagement_clickable_string),
            this
        )

        setTextWithClickListener(
            binding.tvDisclosureTerms,
            getString(StringResources.disclosure_terms_main_string),
            getString(StringResources.disclosure_terms_clickable_string),
            this
        )

        setDialableText(
            binding.tvNeedHelpCall,
            getString(StringResources.need_help_call),
            getString(StringResources.compliance_contact_us_number)
        )

        // Unlike the three links above, this one uses a callback instead of the onTextClick
        // listener, so it does not pass through the dispatch in onTextClick.
        setClickableTextWithCallback(
            binding.tvStanlibTerms,
            mainString = getString(StringResources.stanlib_ts_and_cs_consent),
            clickableString = getString(StringResources.stanlib_terms_and_conditions),
            onTextClicked = { openStanlibTerms() }
        )
    }

    private fun openStanlibTerms() {
        analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.stanlibTerms())
        startActivity(Intent(requireContext(), StanlibTermsWebViewActivity::class.java))
    }

    /**
     * Fills the static fields from formState and starts the async bindings for the fund logo, lump
     * sum and monthly debit order.
     */
    private fun bindFields() {
        with(binding) {
            // Reads the first transaction, so formState.transactions must hold at least one entry
            // by the time this screen is shown.
            tvSourceOfFunds.text = createInvestmentViewModel.formState.transactions[0].sourceOfFundsCode

            tvSelectedAccountName.text = createInvestmentViewModel.formState.bankDetails?.accountName
            tvSelectedAccountNumber.text = createInvestmentViewModel.formState.bankDetails?.accountNumber

            if (createInvestmentViewModel.formState.fundType == FundType.GTS_FUNDS.type) {
                productType = GTS_FUND_PRODUCTS
            }

            // With a null fundType no product list is requested, and the fund name and logo stay
            // as laid out.
            if (createInvestmentViewModel.formState.fundType != null) {
                investViewModel.getProductList(productType)
                    .observe(viewLifecycleOwner) { riskFunds ->
                        bindRiskFund(riskFunds)
                    }
            }
            // These results are read by observers that observeViewModels registers only after
            // bindFields returns. They still arrive because LiveData delivers its latest value to
            // a newly active observer.
            createInvestmentViewModel.publishLumpSumAmount()
            createInvestmentViewModel.publishMonthlyDebitOrder()

            val maybeTaxRef = createInvestmentViewModel.formState.sarsTaxNumber
            // A null or empty SARS number shows the not-applicable text. Any other value is shown
            // as stored.
            tvTaxReferenceNumber.text = if (maybeTaxRef.isNullOrEmpty()) {
                getString(StringResources.not_applicable)
            } else {
                createInvestmentViewModel.formState.sarsTaxNumber
            }

            setupClickableTexts()
        }
    }

    /**
     * Indexes the products by fundId and looks up formState.fundType in that map. For example,
     * products with ids "A" and "B" and a fundType of "B" show B's icon. With duplicate fundIds,
     * associateBy keeps the last product. An empty list leaves both the fund name and logo
     * untouched, while a fundType with no match sets the name but keeps the layout's image.
     */
    private fun bindRiskFund(riskFunds: List<RiskFund>) {
        val fundMap = riskFunds.associateBy { it.fundId }
        if (fundMap.isNotEmpty()) {
            with(binding) {
                tvSelectedFundName.text = createInvestmentViewModel.formState.fundName

                fundMap[createInvestmentViewModel.formState.fundType]?.let { risk ->
                    ivFundLogo.setImageResource(risk.iconImage)
                }
            }
        }
    }

    /**
     * Sent when Submit passes validation, before the request starts; the e-commerce success event
     * follows only in onSubmitSuccess.
     */
    private fun trackNextEvent() {
        analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.next())
        analyticsViewModel.trackApplication(Analytics.Stp.Application.submitted())
    }

    private fun trackSubmitEvent() {
        analyticsViewModel.trackECommerce(
            Analytics.Stp.ConfirmDetails.Events.submitSuccess(),
            createInvestmentViewModel.formState.fundName
        )
    }

    private fun trackSubmitError(errorMessage: String) {
        analyticsViewModel.trackSystemError(Analytics.Stp.ConfirmDetails.Events.submitError(), errorMessage)
    }

    private fun trackValidationError(errorMessage: String) {
        analyticsViewModel.trackNetworkError(Analytics.Stp.ConfirmDetails.Events.consentError(), errorMessage)
    }

    private fun onBackPressed() {
        analyticsViewModel.trackLink(Analytics.Stp.ConfirmDetails.Events.back())
        findNavController().navigateUp()
    }

    /**
     * invalidateOptionsMenu makes onCreateMenu re-read the indicator's visibility, so visibility
     * must be set first.
     */
    private fun hideProgress() {
        binding.progressIndicator.root.visibility = View.GONE
        requireActivity().invalidateOptionsMenu()
    }

    private fun showProgress() {
        binding.progressIndicator.root.visibility = View.VISIBLE
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Every observer uses viewLifecycleOwner, so registrations end with the view and are made
     * again when the view is recreated.
     */
    private fun observeViewModels() {
        createInvestmentViewModel.channelProfileError.observe(viewLifecycleOwner) {
            onDownloadError(it)
        }
        documentsViewModel.getDisclosureFormReady().observe(viewLifecycleOwner) {
            onDisclosureReady(it)
        }
        documentsViewModel.getInvestmentSummaryReady().observe(viewLifecycleOwner) {
            onSummaryReady(it)
        }
        documentsViewModel.getErrorLiveData2().observe(viewLifecycleOwner) {
            onCreateError(it)
        }
        // The cast assumes createInvestmentSuccess only emits CreateInvestmentResponse values; any
        // other type throws ClassCastException here.
        createInvestmentViewModel.createInvestmentSuccess.observe(viewLifecycleOwner) {
            onInvestmentCreated(it as CreateInvestmentResponse)
        }
        createInvestmentViewModel.updateGoalSuccess.observe(viewLifecycleOwner) {
            onSubmitSuccess(it)
        }
        createInvestmentViewModel.updateGoalError.observe(viewLifecycleOwner) {
            onSubmitError(it)
        }
        createInvestmentViewModel.createInvestmentError.observe(viewLifecycleOwner) {
            onFetchError(it)
        }
        createInvestmentViewModel.lumpSumAmount.observe(viewLifecycleOwner) {
            showDisclaimer(it)
        }
        createInvestmentViewModel.noLumpSumTransaction.observe(viewLifecycleOwner) {
            hideFirstSections(it)
        }
        createInvestmentViewModel.monthlyDebitOrder.observe(viewLifecycleOwner) {
            showPaymentSchedule(it)
        }
        createInvestmentViewModel.noMonthlyTransaction.observe(viewLifecycleOwner) {
            hideSecondSections(it)
        }
        createInvestmentViewModel.consentError.observe(viewLifecycleOwner) {
            onConsentError(it)
        }

        // Keeps consentAccepted in the activity-scoped model in step with the switch, which lets
        // onResume restore it.
        binding.debitOrderConsentSwitch.setOnCheckedChangeListener { button, isChecked ->
            onConsentChanged(button, isChecked)
        }
    }

    /**
     * Rebuilds the path from the same string resource used in onTextClick, so it reaches the file
     * the download wrote.
     */
    private fun onDisclosureReady(isReady: Boolean) {
        hideProgress()
        val fileName = getString(StringResources.disclosure_form_file_id)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    private fun onSummaryReady(isReady: Boolean) {
        hideProgress()
        val fileName = getString(StringResources.download_investment_summary)
        val file = resolveFile(fileName, requireContext())
        openPdf(file, requireActivity())
    }

    /**
     * The analytics message uses toString, so a null message is tracked as "null", but the user
     * sees an error only when the message is non-null.
     */
    private fun onCreateError(throwable: Throwable) {
        trackSubmitError(throwable.message.toString())
        hideProgress()
        throwable.message?.let {
            showError(it)
        }
    }

    /**
     * Second step of submission: links the goal to the reference number of the new investment and
     * marks it PENDING. The result arrives on updateGoalSuccess or updateGoalError.
     */
    private fun onInvestmentCreated(resultPair: CreateInvestmentResponse) {
        createInvestmentViewModel.updateGoal(
            createInvestmentViewModel.formState.goalSaverState.id,
            resultPair.referenceNumber,
            GoalStatus.PENDING.status
        )
    }

    /**
     * Only this path leaves the screen after Submit. The progress indicator is not hidden here,
     * because the fragment navigates away.
     */
    private fun onSubmitSuccess(goal: GoalSaverState) {
        trackSubmitEvent()
        val action = ConfirmDetailsFragmentDirections.actionToSuccessfulSubmit()
        showSuccess(getString(StringResources.request_successfully_submitted))
        findNavController().navigate(action)
    }

    private fun onSubmitError(throwable: Throwable) {
        trackSubmitError(throwable.message.toString())
        hideProgress()
        showError(throwable.message.toString())
    }

    private fun onFetchError(throwable: Throwable) {
        trackSubmitError(throwable.message.toString())
        hideProgress()
        showError(throwable.message.toString())
    }

    /**
     * Reached through channelProfileError, which follows loadWealthSystemPrincipal on Submit and
     * not a document download.
     */
    private fun onDownloadError(throwable: Throwable) {
        trackSubmitError(throwable.message.toString())
        hideProgress()
        throwable.message?.let {
            showError(it)
        }
    }

    private fun showDisclaimer(amount: String) {
        binding.tvLumpSumAmount.text = amount
    }

    private fun hideFirstSections(isTransaction: Boolean) {
        binding.clLumpSum.visibility = View.GONE
        binding.lumpSumSeparator.visibility = View.GONE
    }

    /**
     * Sets the amount on every emission, whatever the preferred day.
     */
    private fun showPaymentSchedule(monthlyDebitOrder: MonthlyDebitOrderInfo) {
        with(binding) {
            tvMonthlyDebitOrderAmount.text = monthlyDebitOrder.amount
            // Only 1 and 25 are mapped. Any other preferred day leaves the date text as it
            // was.
            when (monthlyDebitOrder.preferredDay) {
                1 -> {
                    tvMonthlyDebitOrderDate.text = getString(StringResources.first_of_the_month)
                }
                25 -> {
                    tvMonthlyDebitOrderDate.text = getString(StringResources.twenty_five_of_the_month)
                }
            }
        }
    }

    private fun hideSecondSections(isTransaction: Boolean) {
        binding.clMonthlyDebitOrder.visibility = View.GONE
        binding.monthlyDebitOrderSeparator.visibility = View.GONE
    }

    private fun onConsentError(errorResponse: String) {
        trackValidationError(errorResponse)
        showError(errorResponse)
    }

    private fun onConsentChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        createInvestmentViewModel.consentAccepted = isChecked
    }

    /**
     * Keys for InvestViewModel.getProductList, chosen in bindFields by fund type.
     */
    companion object {
        private const val GTS_FUND_PRODUCTS = "GTSFundProducts"
        private const val GOAL_FUND_PRODUCTS = "GoalFundProducts"
    }
}

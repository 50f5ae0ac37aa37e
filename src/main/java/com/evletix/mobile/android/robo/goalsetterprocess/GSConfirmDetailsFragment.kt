/*
 * Shows a summary of a goal-saver investment for the user to confirm, then submits it. Bank
 * account, goal and client data come from view models shared across the activity. The Submit menu
 * action runs only when all four consent switches are on. It then works as a chain of LiveData
 * observers: client details, the advisor lookup, a broker-data emission that saves the terms, and
 * the loaded system principal, which finally builds the request in submitInvestment. The flags
 * submitRequested and generatePdfOnLoad tell these shared observers which flow started them. The
 * progress indicator's visibility decides whether Submit is offered, and the menu is rebuilt each
 * time that visibility changes.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.setClickableTextWithCallback
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.WealthSpiViewModel
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.databinding.FragmentConfirmDetailsBinding
import com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.personaldetails.IdentificationType
import com.evletix.mobile.android.robo.saveandinvest.openPdf
import com.evletix.mobile.android.robo.saveandinvest.resolveFile
import com.evletix.mobile.android.robo.servicemodel.InvestmentDetails
import com.evletix.mobile.android.robo.stp.view.StanlibTermsWebViewActivity
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobileframework.android.StringResources as CommonMobileResources
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfClientData
import com.evletix.model.banking.business.PhysicalAddress
import com.evletix.model.wealth.wi.roboadvisor.BankDetails
import com.evletix.model.wealth.wi.roboadvisor.BrokerDetails
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FindBrokerResponse
import com.evletix.model.wealth.wi.roboadvisor.InvestorDetails
import com.evletix.model.wealth.wi.roboadvisor.Transaction
import com.evletix.model.wealth.wi.roboadvisor.TransactionFrequencyCode
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream
import java.math.BigDecimal

/**
 * Fragment that displays a summary of investment details before final submission.
 * Loads bank account and goal data from ViewModels to pre-fill the confirmation fields.
 * Handles consent to debit orders, summary documents, and triggers investment submission on confirm.
 */
@AndroidEntryPoint
class GSConfirmDetailsFragment : Hilt_GSConfirmDetailsFragment() {

   /**
    * Assigned in onCreateView before initializeUi and setupMenu run, so every helper that touches
    * views depends on that call having happened first.
    */
   private lateinit var binding: FragmentConfirmDetailsBinding
   /**
    * Scoped to this fragment, unlike the activity-scoped view models below, so its state lasts
    * only as long as this fragment does.
    */
   private val investmentViewModel: GSCreateInvestmentViewModel by viewModels()
   /**
    * Activity-scoped view models hold the documents, goal, client and bank account data loaded on
    * earlier screens, which is why this screen can read their current values synchronously.
    */
   private val documentsViewModel: DocumentsViewModel by activityViewModels()
   private val goalDetailViewModel: GoalDetailViewModel by activityViewModels()
   private val clientDetailsViewModel: ClientDetailsViewModel by activityViewModels()
   private val bankAccountViewModel: FinancialDetailsViewModel by activityViewModels()
   private val wealthSpiViewModel: WealthSpiViewModel by viewModels()
   private val saveTermsViewModel: SaveTermsAndConditionsViewModel by viewModels()
   /**
    * Set when the record of advice link needs the client loaded first, so that the clientEvent
    * observer generates the PDF instead of continuing a submit; Submit resets it to false before
    * loading the client.
    */
   private var generatePdfOnLoad = false
   /**
    * Gates the broker-data observer so only an emission after Submit saves the terms; it is
    * cleared by that observer or by an advisor error.
    */
   private var submitRequested = false

   /**
    * Initializes the view, sets up the toolbar title, binds initial UI elements,
    * and prepares the menu options.
    */
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      // Requires the host activity to be an AppCompatActivity; any other host fails this cast with
      // a ClassCastException.
      val activity = (this.activity as AppCompatActivity)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity.supportActionBar?.setDisplayShowHomeEnabled(true)
      activity.supportActionBar?.title = getString(StringResources.confirm_details_title)

      // attachToRoot is false because the fragment manager attaches the returned root view itself.
      binding =
         FragmentConfirmDetailsBinding.inflate(inflater, container, false)
      initializeUi()
      setupMenu()
      return binding.root
   }

   override fun onResume() {
      super.onResume()

      // Re-reads the stored flag on every resume, so the switch follows the view model rather than
      // restored view state; setting isChecked also fires the change listener, which writes the
      // same value back.
      binding.debitOrderConsentSwitch.isChecked = investmentViewModel.debitOrderConsentAccepted
   }
   /**
    * Checks if all required consent toggles are enabled.
    *
    * @return `true` if all consents are granted, otherwise `false`.
    */
   private fun areAllConsentsChecked(): Boolean {
      // Arguments are positional, in the order debit order, summary of engagement, disclosure
      // terms, then STANLIB terms.
      return investmentViewModel.checkConsent(
         binding.debitOrderConsentSwitch.isChecked,
         binding.summaryOfEngagementSwitch.isChecked,
         binding.disclosureTermsSwitch.isChecked,
         binding.stanlibTermsSwitch.isChecked,

         )
   }
   /**
    * Initializes UI components by binding summary fields and setting up live data observers.
    */
   private fun initializeUi() {
      // Fields are filled from values already loaded, observers are attached next, and only then
      // are the links made clickable.
      bindSummaryFields()
      observeViewModels()
      setupClickableConsentText()
   }

   private fun setupClickableConsentText() {

      // Each link's callback receives the tapped widget and acts only when it is the view the link
      // was set on.
      setClickableTextWithCallback(
         binding.tvDebitOrderConsent,
         getString(StringResources.debit_order_consent_main_string),
         getString(StringResources.debit_order_consent_clickable_string)
      ) { widget ->
         if (widget === binding.tvDebitOrderConsent) {
            val action =
               GSConfirmDetailsFragmentDirections.toDebitOrderConsentDirections()
            findNavController().navigate(action)
         }
      }

      setClickableTextWithCallback(
         binding.tvSummaryOfEngagement,
         getString(StringResources.confirm_to_have_read_roa),
         getString(StringResources.record_of_advice)
      ) { widget ->
         if (widget === binding.tvSummaryOfEngagement) {
            // A client already held in the view model lets the record of advice PDF be built at
            // once; otherwise the client is requested and the clientEvent observer builds it
            // because the flag is set.
            val client = clientDetailsViewModel.clientEvent.value
            if (client != null) {
               generateRoaPdf(client)
            } else {
               generatePdfOnLoad = true
               clientDetailsViewModel.getClientDetails()
            }
         }
      }

      // Unlike the other links, this callback does not compare the widget; it does nothing when no
      // goal state is loaded.
      setClickableTextWithCallback(
         binding.tvDisclosureTerms,
         getString(StringResources.confirm_to_read_and_agreed),
         getString(StringResources.the_info_completed_by_advisor)
      ) { widget ->
         // Open the investment summary PDF
         val goalSaverState = goalDetailViewModel.goalState.value
         if (goalSaverState != null) {
            val goalId = goalSaverState.id
            // Progress stays visible until the getStpReady or documents error observer hides it.
            showProgress()
            val filename = getString(StringResources.stp_investment_summary_pdf_name)
            val file = resolveFile(filename, requireContext())
            // Constructing FileOutputStream creates or truncates the file straight away, so each
            // tap overwrites the same file, which the getStpReady observer resolves again by name
            // to open it.
            documentsViewModel.fetchStpInvestmentSummaryPdf(goalId, FileOutputStream(file))
         }
      }

      setClickableTextWithCallback(
         binding.tvStanlibTerms,
         getString(StringResources.stanlib_ts_and_cs_consent),
         getString(StringResources.stanlib_terms_and_conditions)
      ) { widget ->
         // Handle Read STANLIB Terms
         if (widget === binding.tvStanlibTerms) {
            // Opens the terms in a separate activity; nothing is read back from it, so the STANLIB
            // switch is still set by hand.
            startActivity(Intent(requireContext(), StanlibTermsWebViewActivity::class.java))
         }
      }
   }

   /**
    * Collects bank account and investment details, then submits them
    * for processing via the investment view model.
    */
   private fun submitInvestment(spi: SystemPrincipalIdentifier) {
      // Runs from the system principal observer and reads every input from the current view model
      // values rather than from parameters.
      val goalSaverData = goalDetailViewModel.goalState.value
      val transactions = arrayListOf<Transaction>()
      // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so only strictly positive
      // amounts add a transaction: 0.00 gives 0 and is skipped, while 500 gives 1 and adds a lump
      // sum.
      if (goalSaverData?.goalData?.initialAmount != null && goalSaverData.goalData?.initialAmount!!.compareTo(
            BigDecimal.ZERO
         ) == 1
      ) {
         val lumpSumTransaction = buildLumpSumTransaction(goalSaverData)
         transactions.add(lumpSumTransaction)
      }
      // The same test for monthly payments, so the list ends up with zero, one or two
      // transactions, with the lump sum always first when both are present.
      if (goalSaverData?.goalData?.monthlyPayments != null && goalSaverData.goalData?.monthlyPayments!!.compareTo(
            BigDecimal.ZERO
         ) == 1
      ) {
         val monthlyTransaction = buildMonthlyTransaction(goalSaverData)
         transactions.add(monthlyTransaction)
      }

      val bankDetails = BankDetails()

      // The holder name takes the account's product name, the same value bindSummaryFields shows
      // as the selected account name.
      bankDetails.accountHolderName = bankAccountViewModel.bankAccount.value?.productName
      bankDetails.accountNumber = bankAccountViewModel.bankAccount.value?.accountNumber
      bankDetails.accountType = "TODO"
      bankDetails.bankNameId = "1".toInt()
      // Stays empty when broker data has no value yet, and is sent that way.
      val brokerDetails = BrokerDetails()
      (investmentViewModel.getBrokerData().value as FindBrokerResponse?)?.let { brokerDetailsData ->
         brokerDetails.brokerNumber = brokerDetailsData.brokerNo.toString()
         // The passport number is preferred over the ID number. The document type is PASSPORT
         // whenever passportNo is non-null, matching the number sent.
         brokerDetails.identityNumber = brokerDetailsData.passportNo ?: brokerDetailsData.idNo
         brokerDetails.identityDocumentTypeId = if (brokerDetailsData.passportNo != null) {
            Integer.parseInt(IdentificationType.PASSPORT.code)
         } else {
            Integer.parseInt(IdentificationType.ID.code)
         }
      }

      val investmentDetails = InvestmentDetails()
      investmentDetails.setAccountGroupId("GSF")

      investmentDetails.setAccountNumber(bankAccountViewModel.bankAccount.value?.accountNumber)
      // Name and number are resolved separately: getFundTitle picks by a null check on
      // fundSelection, while getFundNumber picks by fundSelectionId being zero.
      investmentDetails.setFundName(getFundTitle(goalSaverData))

      // toInt keeps only the low 32 bits of the Long fund number.
      investmentDetails.setFundNumber(getFundNumber(goalSaverData)?.toInt())
      // Left unset when the goal has no source of funds.
      goalSaverData?.goalAdditionalText?.sourceOfFunds?.let { investmentDetails.setSourceOfFundsId(it) }

      investmentDetails.setTransactions(transactions)
      investmentDetails.setBrokerOngoingFee(goalSaverData?.adviceData?.adviceFeeData?.ongoingAdviceFee)
      investmentDetails.setPurposeOfInvestmentId(4)
      val fundNumber = goalSaverData?.goalData?.stanlibFundNumber
      investmentDetails.setStanlibFundNumber(
         fundNumber
      )


      // Both addresses and the investor start empty and are filled only when client details are
      // loaded; otherwise they are sent with null fields.
      val investorDetails = InvestorDetails()
      val postalAddress = PhysicalAddress()
      val streetAddress = PhysicalAddress()


      clientDetailsViewModel.clientEvent.value?.let { client ->
         postalAddress.city = client.postalAddress?.city
         postalAddress.country = client.postalAddress?.country
         postalAddress.postalCode = client.postalAddress?.postalCode
         postalAddress.streetNameNumber = client.postalAddress?.streetNameNumber

         streetAddress.city = client.streetAddress?.city
         streetAddress.country = client.streetAddress?.country
         streetAddress.postalCode = client.streetAddress?.postalCode
         streetAddress.streetNameNumber = client.streetAddress?.streetNameNumber

         investorDetails.cellularNumber = client.contactDetails?.cellNumber
         investorDetails.dateOfBirth = client.dateOfBirth
         // The email comes from the investment view model, not from the client record.
         investorDetails.emailAddress = investmentViewModel.getEmail()
         investorDetails.firstName = client.firstName
         // idType is a numeric string; a non-numeric value makes parseInt throw
         // NumberFormatException, and a null idType leaves the field null.
         investorDetails.identityDocumentTypeId = client.idType?.let { Integer.parseInt(it) }
         investorDetails.identityNumber = client.idNumber
         investorDetails.surname = client.lastName
      }

      // Industry and occupation keys are parsed to Int when present, and stay null when absent.
      investorDetails.industryId =
         goalSaverData?.goalAdditionalText?.clientAdditionalInfo?.industry?.key?.let {
            Integer.parseInt(
               it
            )
         }
      investorDetails.occupationId =
         goalSaverData?.goalAdditionalText?.clientAdditionalInfo?.occupation?.key?.let {
            Integer.parseInt(
               it
            )
         }
      investorDetails.sarsTaxNumber = bankAccountViewModel.taxNumber
      // Unlike industry and occupation, the source of income key is passed through as a string.
      investorDetails.sourceOfIncomeId =
         goalSaverData?.goalAdditionalText?.clientAdditionalInfo?.sourceOfIncome?.key
      // Nothing is submitted when no goal state is loaded.
      goalSaverData?.let {
         investmentViewModel.onSubmit(
            bankDetails,
            brokerDetails,
            it.id,
            investmentDetails,
            investorDetails,
            postalAddress,
            streetAddress,
            spi
         )
      }

   }

   /**
    * Generates a pdf document that displays the summary of engagement.
    */
   private fun generateRoaPdf(client: Client) {
      val filename = getString(StringResources.roa_pdf_name)
      val file = resolveFile(filename, requireContext())
      // The offer, goal state and cost data must all be loaded for the PDF request below to run.
      val offer = goalDetailViewModel.pdfOffer.value
      val goalSaverState = goalDetailViewModel.goalState.value
      val eac = goalDetailViewModel.eac.value
      val data =
         PdfClientData(
            clientDetailsViewModel.joinWithSpace(client.firstName, client.lastName),
            client.idNumber
         )

      // If any of the three is missing, nothing is fetched and progress is never shown, so the tap
      // has no visible effect.
      if (eac != null && goalSaverState != null && offer != null) {
         showProgress()
         documentsViewModel.fetchRoaPdf(
            pdfFormTypeId = client.bpId.toLong(),
            clientData = data,
            costs = eac,
            goalData = goalSaverState,
            referenceNumber = goalSaverState.id,
            offerData = offer,
            fileOutputStream = FileOutputStream(file)
         )
      }
   }

   /**
    * Fetches fund number based on whether the fund was selected or recommended.
    */
   private fun getFundNumber(goalSaverState: GoalSaverState?): Long? {
      // A goal or fundSelectionId that is null makes the comparison false, so the else branch
      // returns null. For example, selection 0 with recommendation 17 gives 17, and selection 42
      // gives 42.
      return if (goalSaverState?.goalData?.fundSelectionId == 0L) {
         goalSaverState.goalData?.fundRecommendationId
      } else {
         goalSaverState?.goalData?.fundSelectionId
      }

   }

   /**
    * Retrieves fund title based on user selection or recommendation.
    */
   private fun getFundTitle(goalSaverState: GoalSaverState?): String? {
      // Chooses by null only, so an empty fundSelection string still wins over the recommendation.
      return if (goalSaverState?.goalData?.fundSelection != null) {
         goalSaverState.goalData?.fundSelection
      } else {
         goalSaverState?.goalData?.fundRecommendation
      }

   }

   /**
    * Returns a user-friendly name for the fund to be displayed.
    * Priority is given to the 'genericFundName' field if it exists,
    * then 'fundSelection', and finally 'fundRecommendation'.
    */
   private fun getFundDisplayName(goalSaverState: GoalSaverState?): String? {
      // A genericFundName that is null or empty is skipped, but fundSelection is only tested for
      // null.
      return when {
         !goalSaverState?.goalData?.genericFundName.isNullOrEmpty() ->
            goalSaverState?.goalData?.genericFundName
         goalSaverState?.goalData?.fundSelection != null ->
            goalSaverState.goalData?.fundSelection
         else ->
            goalSaverState?.goalData?.fundRecommendation
      }
   }

   /**
    * Binds bank account and goal information to the corresponding UI labels.
    */
   private fun bindSummaryFields() {
      // The STANLIB terms block is always made visible on this screen.
      binding.clStanlibTerms.visibility = View.VISIBLE
      binding.tvSelectedAccountName.text = bankAccountViewModel.bankAccount.value?.productName
      binding.tvSelectedAccountNumber.text = bankAccountViewModel.bankAccount.value?.accountNumber
      // A missing tax number shows the not-applicable text instead.
      binding.tvTaxReferenceNumber.text =
         bankAccountViewModel.taxNumber ?: getString(StringResources.not_applicable)

      val goalSaverState = goalDetailViewModel.goalState.value
      if (goalSaverState != null) {
         val fundNumber = getFundNumber(goalSaverState)
         val fundDisplayName = getFundDisplayName(goalSaverState)
         // The fund number and display name are resolved by different helpers, so the logo and the
         // name can come from different sources.
         FundLogoBinder.bindFundLogo(fundNumber, fundDisplayName, binding.tvSelectedFundName, binding.ivFundLogo)

         binding.tvSourceOfFunds.text = goalSaverState.goalAdditionalText.sourceOfFunds
         binding.tvLumpSumAmount.text = CurrencyFormat.formatRand(goalSaverState.goalData.initialAmount)
         binding.tvMonthlyDebitOrderAmount.text = CurrencyFormat.formatRand(goalSaverState.goalData.monthlyPayments)

         // Only days 1 and 25 have a label; any other day, for example 15, leaves the view's
         // existing text unchanged.
         val debitDay = goalSaverState.goalAdditionalText.clientAdditionalInfo?.debitOrderDay?.toInt()
         when (debitDay) {
            1 -> binding.tvMonthlyDebitOrderDate.text = getString(StringResources.first_of_the_month)
            25 -> binding.tvMonthlyDebitOrderDate.text = getString(StringResources.twenty_five_of_the_month)
         }
      }
   }

   /**
    * Sets up the toolbar menu with a "Submit" option.
    * Enables the option only if progress is not visible.
    */
   private fun setupMenu() = addMenuProvider(
      fragment = this@GSConfirmDetailsFragment,
      menuProvider = object : MenuProvider {
         override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.next, menu)
            menu.findItem(IdResources.action_next).apply {
               title = getString(CommonMobileResources.submit)
               // showProgress and hideProgress invalidate the menu, which re-runs this, so Submit
               // is hidden and disabled while any request is in progress.
               isVisible = binding.progressIndicator.root.visibility == View.GONE
               isEnabled = binding.progressIndicator.root.visibility == View.GONE
            }
         }

         override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
               IdResources.action_next -> {
                  // When a consent is missing, nothing else happens here, but the item still
                  // counts as handled.
                  if (areAllConsentsChecked()) {
                     showProgress()
                     submitRequested = true
                     // Fast path: a loaded client and a known advisor number go straight to the
                     // advisor lookup. Otherwise the client is reloaded with generatePdfOnLoad
                     // false so that the clientEvent observer continues; with a client but no
                     // advisor number, that observer hides progress.
                     if (clientDetailsViewModel.clientEvent.value != null) {
                        val goalState = goalDetailViewModel.goalState.value
                        val advisorAdNumber = goalState?.goalData?.advisorAdNumber
                        if (goalState != null && advisorAdNumber != null) {
                           investmentViewModel.fetchAdvisorBpId(advisorAdNumber)
                           return true
                        }
                     }
                     generatePdfOnLoad = false
                     clientDetailsViewModel.getClientDetails()
                  }
                  true
               }

               else -> false
            }
         }
      }
   )

   /**
    * Observes various ViewModel LiveData fields.
    */
   private fun observeViewModels() {
      // Clearing submitRequested stops a later broker emission from being treated as part of this
      // failed submit.
      investmentViewModel.getAdvisorException().observe(viewLifecycleOwner) { error ->
         submitRequested = false
         hideProgress()
         error.message?.let { message ->
            showError(message)
         }
      }

      // Saving the terms leads to loading the system principal, whose observer performs the actual
      // submit.
      saveTermsViewModel.getSuccessData.observe(viewLifecycleOwner) { success ->
         wealthSpiViewModel.loadWealthSystemPrincipal()
      }

      // A failure here ends the chain before the principal is loaded, so nothing is submitted.
      saveTermsViewModel.getErrorData.observe(viewLifecycleOwner) { error ->
         hideProgress()
         error.message?.let { message ->
            showError(message)
         }
      }

      // The broker value is not used here. An emission after Submit only triggers saving the
      // terms, and submitInvestment later reads brokerResponse().value itself. The value kept for
      // a recreated view is not a new Submit, so it starts nothing.
      investmentViewModel.getBrokerData().observe(viewLifecycleOwner) {
         if (!submitRequested) return@observe
         submitRequested = false
         goalDetailViewModel.goalState.value?.let {
            saveTermsViewModel.saveTermsAndConditions(
               it.id
            )
         }

      }

      // A null destination is shown as a general error; otherwise navigation moves on to the next
      // screen.
      investmentViewModel.getNextDynamicFragment().observe(viewLifecycleOwner) {
         if (it == null) {
            hideProgress()
            showError(getString(StringResources.general_error_text))
         } else {
            findNavController().navigate(it)
         }
      }

      // Any value on this LiveData is treated as an error and shown as such.
      investmentViewModel.getSBGResponse().observe(viewLifecycleOwner) { error ->
         hideProgress()
         showError(error.message)
      }

      wealthSpiViewModel.getErrorLiveData().observe(viewLifecycleOwner) { error ->
         hideProgress()
         error.message?.let { message ->
            showError(message)
         }
      }

      // Final step of the submit chain: the loaded principal is passed straight into building the
      // request.
      wealthSpiViewModel.getPrincipalLiveData().observe(viewLifecycleOwner) {
         submitInvestment(spi = it)
      }

      // This observer serves two flows, chosen by generatePdfOnLoad. When the flag is set, the
      // client was requested from the record of advice link and the PDF is generated. Otherwise
      // the load came from Submit and continues by looking up the broker. If advisorAdNumber is
      // null, the progress indicator is hidden.
      clientDetailsViewModel.clientEvent.observe(viewLifecycleOwner) { client ->
         if (generatePdfOnLoad) {
            generateRoaPdf(client!!)
         } else {
            val advisorAdNumber = goalDetailViewModel.goalState.value?.goalData?.advisorAdNumber
            if (advisorAdNumber != null) {
               investmentViewModel.fetchAdvisorBpId(advisorAdNumber)
            } else {
               hideProgress()
            }
         }
      }

      // Only throwables that carry a message hide progress and are shown.
      clientDetailsViewModel.errorEvent.observe(viewLifecycleOwner) { throwable ->
         if (throwable != null) {
            throwable.message?.let {
               hideProgress()
               showError(it)
            }
         }
      }

      // Re-resolves the same file name the disclosure link wrote to, then opens that file.
      documentsViewModel.getStpReady().observe(viewLifecycleOwner) {
         hideProgress()
         val filename = getString(StringResources.stp_investment_summary_pdf_name)
         val file = resolveFile(filename, requireContext())
         openPdf(file, requireActivity())
      }

      // Opens the record of advice file written by generateRoaPdf, resolved again by the same
      // name.
      documentsViewModel.getRoaReady().observe(viewLifecycleOwner) {
         hideProgress()
         val filename = getString(StringResources.roa_pdf_name)
         val file = resolveFile(filename, requireContext())
         openPdf(file, requireActivity())
      }

      documentsViewModel.getErrorLiveData2().observe(viewLifecycleOwner) { error ->
         hideProgress()
         error.message?.let { message ->
            showError(message)
         }

      }
      // The consent message comes from the view model and is shown as it is.
      investmentViewModel.getConsentError().observe(viewLifecycleOwner) { message ->
         showError(message!!)
      }

      // Forward debit order consent switch changes to the view model
      binding.debitOrderConsentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
         investmentViewModel.debitOrderConsentAccepted = isChecked
      }
   }

   /**
    * Hides the progress indicator and invalidates the options menu.
    */
   private fun hideProgress() {
      // Invalidating the menu re-runs onCreateMenu so that Submit appears again.
      binding.progressIndicator.root.visibility = View.GONE
      requireActivity().invalidateOptionsMenu()
   }

   /**
    * Shows the progress indicator and invalidates the options menu.
    */
   private fun showProgress() {
      // Invalidating the menu hides and disables Submit while work is in progress.
      binding.progressIndicator.root.visibility = View.VISIBLE
      requireActivity().invalidateOptionsMenu()
   }

   /**
    * Called only when the initial amount is positive; it uses the debit order day and the deposit
    * advice fee.
    */
   private fun buildLumpSumTransaction(goalSaverState: GoalSaverState?): Transaction {
      return Transaction().apply {
         amount = goalSaverState?.goalData?.initialAmount
         frequencyId = TransactionFrequencyCode.lumpsum.code
         transactionTypeId = "lumpsum"
         preferredDay =
            goalSaverState?.goalAdditionalText?.clientAdditionalInfo?.debitOrderDay
         brokerInitialFee = goalSaverState?.adviceData?.adviceFeeData?.depositAdviceFee
      }
   }

   /**
    * Called only when monthly payments are positive; it charges the monthly advice fee instead of
    * the deposit fee.
    */
   private fun buildMonthlyTransaction(goalSaverState: GoalSaverState?): Transaction {
      return Transaction().apply {
         preferredDay =
            goalSaverState?.goalAdditionalText?.clientAdditionalInfo?.debitOrderDay
         transactionTypeId = "monthly"
         frequencyId = TransactionFrequencyCode.monthly.code
         amount = goalSaverState?.goalData?.monthlyPayments
         brokerInitialFee = goalSaverState?.adviceData?.adviceFeeData?.monthlyAdviceFee

         val initialAdviceFeeType = goalSaverState?.adviceData?.adviceFeeData?.initialAdviceFeeType
      }
   }

}

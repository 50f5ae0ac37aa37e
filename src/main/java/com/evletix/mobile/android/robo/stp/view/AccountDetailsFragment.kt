/*
 * Collects the funding account, source of funds, source of income and optional tax number for an
 * investment flow, then hands them on to payment details. The accounts fetch starts when the view
 * is created; its first account goes into the activity-scoped lookup model, whose observers then
 * fill the account card. Lookup taps fetch values and then open a lookup screen, and on resume the
 * view is refilled from that shared model, so choices made elsewhere show up here. The Next menu
 * item copies the shared state into the investment model only after validation passes.
 */
package com.evletix.mobile.android.robo.stp.view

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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.AccountDetailsFragmentBinding
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.model.BankAccountItems
import com.evletix.mobile.android.robo.stp.model.LookupRequest
import com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.mobile.android.robo.util.AmountFormatter
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.model.wealth.wi.roboadvisor.LookupValue
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment(), View.OnClickListener {

    private lateinit var binding: AccountDetailsFragmentBinding

    /**
     * Fragment-scoped; its account and lookup results reach this screen only through the observers
     * set in observeViewModels.
     */
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    private val insightsViewModel: InsightsViewModel by viewModels()
    /**
     * Activity-scoped, so the chosen account, lookups and tax number outlive this fragment and
     * other fragments of the same activity see them.
     */
    private val accountLookupViewModel: FinancialDetailsViewModel by activityViewModels()
    private val createInvestmentViewModel: CreateInvestmentViewModel by activityViewModels()
    /**
     * Cache of the fetched accounts; it lives on the fragment, not the view, so a view rebuilt
     * from the back stack does not fetch again.
     */
    private val selectedAccounts = BankAccountItems()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    // Ensures the flow-start analytics are sent only once
    private var analyticsSent = false

    override fun getTitle(): String = getString(StringResources.account_details_title)

    /**
     * With the tax switch on, the typed reference is checked; with it off, any earlier tax number
     * is cleared so it is not carried forward, and only source of funds is validated.
     */
    private fun checkSelection(): Boolean {
        return if (binding.switchTaxRegistration.isChecked) {
            accountLookupViewModel.checkTaxNumber(binding.editTextTaxReferenceNumber.text.toString())
        } else {
            accountLookupViewModel.taxNumber = null
            accountLookupViewModel.validateSourceOfFunds()
        }
    }

    private fun bindAccountItem(bankAccountItem: BankAccountItem) {
        // Falls back to productName when label is null or empty; the same text feeds the initials
        // badge below.
        val label = if (bankAccountItem.label.isNullOrEmpty()) bankAccountItem.productName else bankAccountItem.label
        binding.textViewAccountTypeFullName.text = label
        binding.textViewAccountNumber.text = bankAccountItem.accountNumber
        binding.textViewAvailableBalance.isVisible = false
        // For a label such as "Everyday savings", this shows the capitalised initials as the
        // abbreviation.
        binding.textViewAccountTypeAbbreviation.text = AmountFormatter.capitalizeInitials(label!!)
        accountLookupViewModel.sourceOfIncome.value?.value?.let {
            binding.textViewLabel.text = it
        }
        accountLookupViewModel.sourceOfFunds.value?.value?.let {
            binding.textViewSourceOfFunds.text = it
        }
        // An account arriving ends the loading state started by loadAccountsIfEmpty.
        binding.accountDetailsProgressBar.isVisible = false
    }

    /**
     * Runs on resume and whenever either lookup changes, so values picked on the lookup screens
     * appear even before any account is bound.
     */
    private fun refreshSelection() {
        accountLookupViewModel.bankAccount.value?.let { bindAccountItem(it) }
        accountLookupViewModel.sourceOfIncome.value?.value?.let { value ->
            binding.textViewLabel.text = value
        }
        accountLookupViewModel.sourceOfFunds.value?.value?.let { value ->
            binding.textViewSourceOfFunds.text = value
        }
    }

    private fun loadAccountsIfEmpty() {
        // Skips the fetch once accounts are cached, so a retry or a rebuilt view does not ask
        // again.
        if (selectedAccounts.isEmpty()) {
            binding.accountDetailsProgressBar.isVisible = true
            accountDetailsViewModel.fetchAccountByUsage()
        }
    }

    private fun loadLookupValues(lookupType: LookupType) {
        // Sends the lookup analytics only on the first lookup tap of this fragment instance.
        trackFlowStart()
        accountDetailsViewModel.fetchLookUpType(lookupType)
        binding.accountDetailsProgressBar.isVisible = true
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns true only after validation passes and navigation starts; a failed check
                // falls through and returns false.
                if (menuItem.itemId == IdResources.action_next) {
                    if (checkSelection()) {
                        trackScreenView()
                        createInvestmentViewModel.updateFromSharedViewModel(accountLookupViewModel)
                        val action = AccountDetailsFragmentDirections.actionToPaymentDetails()
                        findNavController().navigate(action)
                        return true
                    }
                } else if (menuItem.itemId == android.R.id.home) {
                    // The Up item is tracked but not consumed, so its usual handling still runs.
                    analyticsViewModel.trackLink(Analytics.AccountDetails.AccountDetailsAnalytics.backLink())
                }
                return false
            }
        })
    }

    private fun trackScreenView() {
        analyticsViewModel.trackLink(Analytics.AccountDetails.AccountDetailsAnalytics.nextLink())
        analyticsViewModel.trackForm(Analytics.AccountDetails.AccountDetailsAnalytics.nextForm())
        analyticsViewModel.trackApplication(Analytics.AccountDetails.AccountDetailsAnalytics.nextApplication())
    }

    private fun trackFlowStart() {
        // analyticsSent is never reset, so later lookup taps send nothing more.
        if (!analyticsSent) {
            analyticsViewModel.trackForm(Analytics.AccountDetails.AccountDetailsAnalytics.lookupForm())
            analyticsViewModel.trackLink(Analytics.AccountDetails.AccountDetailsAnalytics.lookupLink())
            analyticsSent = true
        }
    }

    private fun navigateUpOnBack() {
        analyticsViewModel.trackLink(Analytics.AccountDetails.AccountDetailsAnalytics.backLink())
        findNavController().navigateUp()
    }

    private fun setupClickListeners() {
        binding.bankAccountItemLayout.setOnClickListener(this)
        binding.errorView.tvTryAgain.setOnClickListener(this)
        binding.textInputSourceOfFunds.setOnClickListener(this)
        binding.textInputLabelText.setOnClickListener(this)
        binding.switchTaxRegistration.setOnCheckedChangeListener { button, isChecked ->
            updateDetailsVisibility(button, isChecked)
        }
    }

    /**
     * Shows the tax reference field only while the switch is on, matching the branch
     * checkSelection validates.
     */
    private fun updateDetailsVisibility(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.textInputTaxReferenceNumber.visibility = View.VISIBLE
        } else {
            binding.textInputTaxReferenceNumber.visibility = View.GONE
        }
    }

    private fun observeViewModels() {
        // Every observer is tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again in onViewCreated.
        insightsViewModel.insightLiveData.observe(viewLifecycleOwner) {
            showDisclaimer()
        }
        accountDetailsViewModel.accountsLiveData.observe(viewLifecycleOwner) {
            onAccountsLoaded(it)
        }
        accountDetailsViewModel.accountErrorLiveData.observe(viewLifecycleOwner) {
            showLoadError(it)
        }
        accountLookupViewModel.bankAccount.observe(viewLifecycleOwner) {
            onBankAccountSelected(it)
        }
        accountLookupViewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        accountLookupViewModel.sourceOfFunds.observe(viewLifecycleOwner) {
            onSourceOfFundsChanged(it)
        }
        accountLookupViewModel.sourceOfIncome.observe(viewLifecycleOwner) {
            onSourceOfIncomeChanged(it)
        }
        accountDetailsViewModel.lookupResultLiveData.observe(viewLifecycleOwner) {
            navigateToLookupValues(it)
        }
        accountDetailsViewModel.lookupErrorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * Any type other than sourceOfFunds opens the source-of-income lookup; the text of the current
     * choice, or null, goes along with the key.
     */
    private fun navigateToLookupValues(request: LookupRequest) {
        val action = when (request.type) {
            LookupType.sourceOfFunds -> {
                val label = accountLookupViewModel.sourceOfFunds.value?.value
                AccountDetailsFragmentDirections.actionToSourceOfFundsLookUp(request.key, label)
            }
            else -> {
                val label = accountLookupViewModel.sourceOfIncome.value?.value
                AccountDetailsFragmentDirections.actionToSourceOfIncomeLookUp(request.key, label)
            }
        }
        findNavController().navigate(action)
    }

    private fun showError(exception: Exception) {
        // The message goes to the String overload only when it is non-null; the progress bar is
        // hidden either way.
        exception.message?.let { showError(it) }
        binding.accountDetailsProgressBar.isVisible = false
    }

    private fun onAccountsLoaded(accounts: ArrayList<BankAccountItem>) {
        // With three accounts, the first is posted as the default selection and all three are
        // cached for the chooser; postValue delivers later, through the bankAccount observer.
        if (accounts.size > 0) {
            accountLookupViewModel.bankAccount.postValue(accounts[0])
            // The cache is cleared before adding, so a second result replaces the list instead of
            // appending to it.
            if (selectedAccounts.isNotEmpty()) {
                selectedAccounts.clear()
            }
            selectedAccounts.addAll(accounts)
        } else {
            // No eligible account means the flow cannot go on, so it moves to the error
            // destination.
            val action = AccountDetailsFragmentDirections.actionToAccountDetailsInError()
            findNavController().navigate(action)
        }
    }

    private fun showLoadError(exception: Exception) {
        analyticsViewModel.trackSystemError(
            Analytics.AccountDetails.Errors.accountsLoadError(),
            exception.message.toString(),
        )
        binding.errorContainer.isVisible = true
    }

    private fun onBankAccountSelected(bankAccountItem: BankAccountItem) {
        bindAccountItem(bankAccountItem)
    }

    private fun showErrorMessage(errorMessage: String) {
        showError(errorMessage)
    }

    private fun onSourceOfFundsChanged(sourceOfFunds: LookupValue) {
        refreshSelection()
    }

    private fun onSourceOfIncomeChanged(sourceOfIncome: LookupValue) {
        refreshSelection()
    }

    private fun showDisclaimer() {
        // If no insight matches or its data is null, the elvis return leaves the text and
        // container untouched, so the disclaimer stays hidden.
        binding.accountDetailsDisclaimer.text = insightsViewModel.findInsightByKeys(
            "Disclaimer",
            "Account details",
        )?.data?.toString() ?: return
        binding.informationContainer.isVisible = true
    }

    private fun loadDisclaimer() {
        // With no cached insights it downloads them, and the insightLiveData observer calls
        // showDisclaimer when they arrive; with a cache it shows the text at once.
        if (!insightsViewModel.hasCachedInsights()) {
            insightsViewModel.downloadInsights("Disclaimer")
        } else {
            showDisclaimer()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.bankAccountItemLayout) {
            // The chooser opens only once accounts have loaded; before that, taps are ignored.
            if (selectedAccounts.isNotEmpty()) {
                val action = AccountDetailsFragmentDirections.actionToChooseFundingAccount(selectedAccounts)
                findNavController().navigate(action)
            }
        } else if (v == binding.errorView.tvTryAgain) {
            // Retries the account fetch and hides the error panel again.
            loadAccountsIfEmpty()
            binding.errorContainer.isVisible = false
        } else if (v == binding.textInputSourceOfFunds) {
            loadLookupValues(LookupType.sourceOfFunds)
        } else if (v == binding.textInputLabelText) {
            loadLookupValues(LookupType.sourceOfIncome)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureActionBar(false)
        binding = AccountDetailsFragmentBinding.inflate(inflater, container, false)
        setupMenu()
        // The callback is removed along with the view; while the view exists, it replaces default
        // back handling with a tracked navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUpOnBack()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refills the view from the shared model, picking up choices made on the lookup or account
        // screens.
        refreshSelection()
        analyticsViewModel.trackScreenView("account details")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come first so the results of the fetches started below reach the view.
        observeViewModels()
        setupClickListeners()
        loadAccountsIfEmpty()
        loadDisclaimer()
    }

    private companion object
}

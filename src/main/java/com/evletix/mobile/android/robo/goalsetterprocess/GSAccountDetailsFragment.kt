/*
 * Shows the bank account that funds a goal in the goal-setter flow, together with a
 * tax-registration toggle and a disclaimer, and moves on to confirmation from a Next menu item.
 * onViewCreated registers LiveData observers, then fetches accounts if none are held locally and
 * loads the disclaimer. The account list callback posts the first account to the activity-scoped
 * FinancialDetailsViewModel, and that view model's bankAccount observer binds it to the views.
 * Because that view model is shared across the activity, an account picked on the choose-account
 * screen shows up here too. Next checks the tax field before navigating.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.databinding.AccountDetailsFragmentBinding
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.model.BankAccountItems
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.mobile.android.robo.util.AmountFormatter
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem

/**
 * Acts as its own click listener, so onClick must tell the account row apart from the retry
 * button.
 */
class GSAccountDetailsFragment: Hilt_GSAccountDetailsFragment(), View.OnClickListener {
    private companion object

    private lateinit var binding: AccountDetailsFragmentBinding
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    private val insightsViewModel: InsightsViewModel by viewModels()
    /**
     * Local copy of the fetched accounts. While it is non-empty, loadAccountDetailsIfEmpty does
     * not fetch again. It is also the list passed to the choose-account screen.
     */
    private val bankAccountItems: BankAccountItems = BankAccountItems()
    /**
     * Activity-scoped, so the selected account, tax number and source of income and funds are
     * shared with the other fragments in the flow.
     */
    private val sharedViewModel: FinancialDetailsViewModel by activityViewModels()

    /**
     * Only the tax reference input is toggled; the button argument is not read.
     */
    private fun setSectionVisibility(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.textInputTaxReferenceNumber.visibility = View.VISIBLE
        } else {
            binding.textInputTaxReferenceNumber.visibility = View.GONE
        }
    }

    private fun observeViewModels() {
        // The emitted value is ignored; showDisclaimer reads the insight again by its keys.
        insightsViewModel.insightLiveData.observe(viewLifecycleOwner) {
            showDisclaimer()
        }

        accountDetailsViewModel.accountsLiveData.observe(viewLifecycleOwner, this::onAccountItemsLoaded)
        accountDetailsViewModel.accountErrorLiveData.observe(viewLifecycleOwner, this::onAccountItemsError)
        sharedViewModel.bankAccount.observe(viewLifecycleOwner, this::onBankAccountLoaded)
        sharedViewModel.errorMessage.observe(viewLifecycleOwner, this::onErrorMessage)
        accountDetailsViewModel.lookupErrorLiveData.observe(viewLifecycleOwner, this::onLoadFailed)
    }

    private fun onAccountItemsLoaded(accounts: ArrayList<BankAccountItem>) {
        // An empty list navigates to the account error screen instead of binding anything.
        if (accounts.size > 0) {
            //set first account
            sharedViewModel.bankAccount.postValue(accounts[0])

            // The list is replaced rather than appended, so repeated emissions do not pile up
            // duplicates.
            if (bankAccountItems.isNotEmpty()) {
                bankAccountItems.clear()
            }
            bankAccountItems.addAll(accounts)
        } else {
            val accountDetailsNoAccountsAction = AccountDetailsGoalSetterFragmentDirections.toAccountDetailsError()
            findNavController().navigate(accountDetailsNoAccountsAction)
        }
    }

    private fun onAccountItemsError(ex: Exception) {
        // Shows the retry container; tapping try again hides it and fetches again.
        binding.errorContainer.visibility = View.VISIBLE
    }

    private fun onBankAccountLoaded(bankAccount: BankAccountItem) {
        bindBankAccount(bankAccount)
    }

    private fun onErrorMessage(message: String) {
        showError(message)
    }

    private fun onLoadFailed(ex: Exception) {
        val message = ex.message
        // A null message shows no error, but the progress bar is still hidden.
        if (message != null) {
            showError(message)
        }
        binding.accountDetailsProgressBar.visibility = View.GONE
    }

    private fun showDisclaimer() {
        val insight = insightsViewModel.findInsightByKeys("Disclaimer", "Account details")
        // Returns without changes when the insight or its data is missing, so the information
        // container keeps its current visibility.
        val insightText = insight?.data?.toString() ?: return
        binding.accountDetailsDisclaimer.text = insightText
        binding.informationContainer.visibility = View.VISIBLE
    }

    private fun loadDisclaimer() {
        // With no cache, the download makes insightLiveData emit, and the observer then shows the
        // text. With a cache, the text is shown at once.
        if (!insightsViewModel.hasCachedInsights()) {
            insightsViewModel.downloadInsights("Disclaimer")
        } else {
            showDisclaimer()
        }
    }

    private fun validateFields(): Boolean {
        val isTaxValid: Boolean
        // With the switch on, validity is whatever saveTaxNumber returns. With it off, any saved
        // number is cleared so it is not carried forward.
        if (binding.switchTaxRegistration.isChecked) {
            //save the tax number when tax registration is enabled
            val taxNumber = binding.editTextTaxReferenceNumber.text.toString()
            isTaxValid = sharedViewModel.saveTaxNumber(taxNumber)
        } else {
            isTaxValid = true
            sharedViewModel.taxNumber = null
        }

        return isTaxValid
    }

    private fun bindBankAccount(bankAccount: BankAccountItem) {
        var label = bankAccount.label
        // Falls back to productName, e.g. a label of "" and a productName of "Savings" gives
        // "Savings". The label!! below throws if both are null.
        if (label.isNullOrEmpty())
            label = bankAccount.productName

        this.binding.textViewAccountTypeFullName.text = label
        this.binding.textViewAccountNumber.text = bankAccount.accountNumber
        // The available balance is always hidden on this screen.
        this.binding.textViewAvailableBalance.visibility = View.GONE

        val accountTypeAbbreviation = AmountFormatter.capitalizeInitials(label!!)
        this.binding.textViewAccountTypeAbbreviation.text = accountTypeAbbreviation

        // Text is only overwritten when the shared value exists; otherwise the layout keeps its
        // current text.
        sharedViewModel.sourceOfIncome.value?.value?.let {
            this.binding.textViewLabel.text = it
        }
        sharedViewModel.sourceOfFunds.value?.value?.let {
            this.binding.textViewSourceOfFunds.text = it
        }
        // Binding is one of the two places that end the loading state started in
        // loadAccountDetailsIfEmpty; onLoadFailed is the other.
        this.binding.accountDetailsProgressBar.visibility = View.GONE
    }

    private fun refreshBankAccount() {
        // Rebinds from the shared value on resume, so a selection made on another screen is
        // applied when returning.
        val account = sharedViewModel.bankAccount.value
        if (account != null) {
            bindBankAccount(account)
        }
    }

    private fun loadAccountDetailsIfEmpty() {
        // The progress bar is turned off again by bindBankAccount or onLoadFailed.
        if (bankAccountItems.isEmpty()) {
            binding.accountDetailsProgressBar.visibility = View.VISIBLE
            accountDetailsViewModel.fetchAccountByUsage()
        }
    }

    private fun setupMenu() {
        addMenuProvider(this, object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.next, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_next -> {
                        if (validateFields()) {
                            val directions = AccountDetailsGoalSetterFragmentDirections.toGSConfirmDetails()
                            findNavController().navigate(directions)
                        }
                        // Returns true even when validation fails, which consumes the click while
                        // the user stays on this screen.
                        return true
                    }
                }


                return false
            }
        })
    }

    private fun setupListeners() {
        this.binding.bankAccountItemLayout.setOnClickListener(this)
        this.binding.errorView.tvTryAgain.setOnClickListener(this)

        binding.switchTaxRegistration.setOnCheckedChangeListener { button, isChecked ->
            setSectionVisibility(button, isChecked)
        }
    }

    override fun onClick(v: View?) {
        if (v == this.binding.bankAccountItemLayout) {
            // With no accounts loaded there is nothing to choose from, so the tap is ignored.
            if (!bankAccountItems.isEmpty()) {
                val directions = AccountDetailsGoalSetterFragmentDirections.toChooseAccount(bankAccountItems)
                findNavController().navigate(directions)
            }
        } else if (v == this.binding.errorView.tvTryAgain) {
            loadAccountDetailsIfEmpty()
            this.binding.errorContainer.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assumes the host is an AppCompatActivity; any other host makes this cast throw.
        val appCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.getSupportActionBar()?.title = getString(R.string.account_details_title)

        binding = AccountDetailsFragmentBinding.inflate(inflater, container, false)

        //hide some fields
        binding.progressIndicator.visibility = View.GONE
        binding.textInputSourceOfFunds.visibility = View.GONE
        binding.textInputLabelText.visibility = View.GONE

        setupMenu()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshBankAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the fetch and disclaimer load, so their results reach the
        // handlers above.
        observeViewModels()
        setupListeners()
        loadAccountDetailsIfEmpty()
        loadDisclaimer()
    }

}

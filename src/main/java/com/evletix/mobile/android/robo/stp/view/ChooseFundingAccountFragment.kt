/*
 * Shows the bank accounts passed in through navigation arguments. A tap reaches onAccountSelected
 * through the adapter's listener callback. The chosen account is stored in an activity-scoped view
 * model before the page pops back, so the previous page can read it from that shared view model.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.FundingAccountChoiceBinding
import com.evletix.mobile.android.robo.stp.adapter.AccountListAdapter
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem

/**
 * This class will show the available bank accounts for selection, store the
 * account the user selected and return the user to the previous page.
 */
class ChooseFundingAccountFragment : InvestSummaryBaseFragment(), AccountListAdapter.AccountSelectListener {

    /**
     * activityViewModels shares this instance with the activity's other fragments, which is how
     * the selection reaches the previous page.
     */
    private val fundingAccountViewModel: FinancialDetailsViewModel by activityViewModels()

    override fun getTitle(): String = getString(StringResources.choose_a_funding_account)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FundingAccountChoiceBinding.inflate(inflater, container, false)
        configureActionBar(false)

        // With no arguments, the list is null and the adapter stays null, so nothing is shown.
        val accountList = arguments?.let { ChooseFundingAccountFragmentArgs.fromBundle(it).accountList }

        with(binding) {
            fundingAccountList.adapter =
                accountList?.let { AccountListAdapter(it, requireContext(), this@ChooseFundingAccountFragment) }
        }

        return binding.root
    }

    override fun onAccountSelected(account: BankAccountItem) {
        fundingAccountViewModel.setBankAccount(account)
        // The account is stored before popping, so it is already set when the previous page is
        // shown again.
        findNavController().popBackStack()
    }
}

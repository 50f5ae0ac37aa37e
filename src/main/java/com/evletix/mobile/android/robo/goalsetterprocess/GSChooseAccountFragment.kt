package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.FundingAccountChoiceBinding
import com.evletix.mobile.android.robo.stp.adapter.AccountListAdapter
import com.evletix.mobile.android.robo.stp.view.ChooseFundingAccountFragmentArgs
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem

internal class GSChooseAccountFragment :
    GSBaseFragment(),
    AccountListAdapter.AccountSelectListener {

    /**
     * Scoped to the activity, so the chosen account is still held after this fragment is popped.
     */
    private val viewModel: FinancialDetailsViewModel by activityViewModels()

    override fun getToolbarTitle(): String = getString(StringResources.choose_a_funding_account)

    /**
     * Method responsible to inflate the view on initial load of this fragment
     * @param inflater The layout inflater used to instantiate layouts
     * @param container The parent view that the fragment's UI should be attached to
     * @param savedInstanceState The previously saved state of the fragment, if any
     * @return The view created by inflation corresponding with [FundingAccountChoiceBinding]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FundingAccountChoiceBinding.inflate(inflater, container, false)
        // Back is not overridden here, so system back leaves this screen.
        configureToolbar(false)
        // With no arguments the adapter is null and the list stays empty.
        val adapter = arguments?.let {
            ChooseFundingAccountFragmentArgs.fromBundle(it).accountList
        }?.let { AccountListAdapter(it, requireContext(), this) }
        binding.fundingAccountList.adapter = adapter
        return binding.root
    }

    override fun onAccountSelected(account: BankAccountItem) {
        // Stored before popping so the previous screen reads the new account when it returns.
        viewModel.setBankAccount(account)
        findNavController().popBackStack()
    }
}

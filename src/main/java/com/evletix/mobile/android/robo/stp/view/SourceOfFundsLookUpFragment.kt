/*
 * Shows the source-of-funds lookup values passed in as navigation arguments and writes the tapped
 * one into the FinancialDetailsViewModel. LookupAdapter calls onLookupSelected on a tap, which
 * stores the value under LookupType.sourceOfFunds and then pops this screen. The view model
 * belongs to the activity, so the screen revealed by the pop sees the choice.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.StpLookUpsBinding
import com.evletix.mobile.android.robo.stp.adapter.LookupAdapter
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.model.wealth.wi.roboadvisor.LookupValue

open class SourceOfFundsLookUpFragment : InvestSummaryBaseFragment(),
    LookupAdapter.LookupItemListener {
    /**
     * The same instance is returned to every fragment of this activity that uses
     * activityViewModels.
     */
    private val viewModel: FinancialDetailsViewModel by activityViewModels()

    override fun onLookupSelected(lookupValue: LookupValue) {
        viewModel.setLookupValue(lookupValue, LookupType.sourceOfFunds)
        findNavController().popBackStack()
    }

    override fun getTitle(): String {
        return getString(StringResources.source_of_funds_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Caches the host activity and sets the back arrow and source-of-funds title before the
        // view exists.
        configureActionBar(false)
        val binding = StpLookUpsBinding.inflate(inflater, container, false)
        val lookupData = arguments?.let {
            SourceOfFundsLookUpFragmentArgs.fromBundle(it).lookupData
        }
        val source = arguments?.let {
            SourceOfFundsLookUpFragmentArgs.fromBundle(it).source
        }
        // If arguments are missing, no adapter is set and the list stays empty.
        binding.list.adapter = lookupData?.let { LookupAdapter(it, this, requireContext(), source) }
        return binding.root
    }
}

/*
 * Shows the source-of-income lookup values passed in as navigation arguments and stores the tapped
 * one in the FinancialDetailsViewModel. A tap reaches onLookupSelected through LookupAdapter,
 * which records the value under LookupType.sourceOfIncome and pops this screen. The view model is
 * held by the activity, so the screen that returns to view reads the new value.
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

class SourceOfIncomeLookUpFragment : InvestSummaryBaseFragment(),
    LookupAdapter.LookupItemListener {
    /**
     * Activity-scoped, so the fragment that opened this lookup sees the same instance.
     */
    private val viewModel: FinancialDetailsViewModel by activityViewModels()

    override fun onLookupSelected(lookupValue: LookupValue) {
        viewModel.setLookupValue(lookupValue, LookupType.sourceOfIncome)
        findNavController().popBackStack()
    }


    override fun getTitle(): String {
        return getString(StringResources.source_of_income_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Caches the host activity and shows the source-of-income title with a back arrow.
        configureActionBar(false)
        val binding = StpLookUpsBinding.inflate(inflater, container, false)
        val lookupData = arguments?.let {
            // The bundle is parsed with SourceOfFundsLookUpFragmentArgs, so it has to carry that
            // class's argument keys.
            SourceOfFundsLookUpFragmentArgs.fromBundle(it).lookupData
        }
        val source = arguments?.let {
            SourceOfFundsLookUpFragmentArgs.fromBundle(it).source
        }
        // Without arguments no adapter is set and the list shows nothing.
        binding.list.adapter = lookupData?.let { LookupAdapter(it, this, requireContext(), source) }
        return binding.root
    }
}

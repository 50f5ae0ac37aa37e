/*
 * Shows the occupation lookup values passed in as navigation arguments and writes the tapped one
 * into the FinancialDetailsViewModel. LookupAdapter reports a tap through onLookupSelected, which
 * stores the value under LookupType.occupation and then pops this screen. The view model is scoped
 * to the activity, so the screen shown after the pop can read the choice.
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

class OccupationLookupFragment : InvestSummaryBaseFragment(), LookupAdapter.LookupItemListener {
    /**
     * Shared with every fragment of the host activity that also uses activityViewModels.
     */
    private val viewModel: FinancialDetailsViewModel by activityViewModels()

    override fun onLookupSelected(lookupValue: LookupValue) {
        viewModel.setLookupValue(lookupValue, LookupType.occupation)
        findNavController().popBackStack()
    }

    override fun getTitle(): String {
        return getString(StringResources.occupation_title)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs first so the host activity is cached and the action bar shows the occupation title.
        configureActionBar(false)
        val binding = StpLookUpsBinding.inflate(inflater, container, false)
        val lookupData = arguments?.let {
            OccupationLookupFragmentArgs.fromBundle(it).lookupData
        }
        val source = arguments?.let {
            OccupationLookupFragmentArgs.fromBundle(it).source
        }
        // With no arguments lookupData is null, so the list gets no adapter and stays empty.
        binding.list.adapter = lookupData?.let { LookupAdapter(it, this, requireContext(), source) }
        return binding.root
    }
}

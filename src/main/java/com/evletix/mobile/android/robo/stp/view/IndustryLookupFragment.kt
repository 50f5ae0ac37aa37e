/*
 * Shows a list of industry lookup values passed in the navigation arguments and hands the user's
 * pick back. The adapter is built from the lookupData and source arguments and reports taps to
 * onLookupSelected. That method stores the value in FinancialDetailsViewModel under
 * LookupType.industry and then pops the back stack. The view model is scoped to the activity, so
 * the stored value outlives this fragment and is shared with other fragments of the same activity.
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

class IndustryLookupFragment : InvestSummaryBaseFragment(), LookupAdapter.LookupItemListener {

    private val lookupViewModel by activityViewModels<FinancialDetailsViewModel>()

    override fun onLookupSelected(lookupValue: LookupValue) {
        // The value is stored before popBackStack, so it is already set when the previous
        // destination is shown again.
        lookupViewModel.setLookupValue(lookupValue, LookupType.industry)
        findNavController().popBackStack()
    }

    override fun getTitle() = getString(StringResources.industry_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureActionBar(false)
        val binding = StpLookUpsBinding.inflate(inflater, container, false)
        // Without arguments both values are null. The adapter then stays null and the list shows
        // nothing.
        val lookupData = arguments?.let { IndustryLookupFragmentArgs.fromBundle(it).lookupData }
        val source = arguments?.let { IndustryLookupFragmentArgs.fromBundle(it).source }
        with (binding.list) {
            adapter = lookupData?.let {
                LookupAdapter(
                    it,
                    this@IndustryLookupFragment,
                    requireContext(),
                    source
                )
            }
        }
        return binding.root
    }
}

/*
 * Lets the user type an address, runs either a property or a complex search on submit, and hands
 * the chosen address back to the calling activity as a result. A boolean argument picks the search
 * kind, and onCreateView reads it and wires the search box. Observers set up afterwards switch
 * between progress, the results list and a message as the view model emits addresses or an error.
 */
package com.evletix.wealth.my360.products.homevaluation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.databinding.HouseAddressSearchFragmentBinding
import com.evletix.wealth.my360.products.homevaluation.adapter.HouseAddressAdapter
import com.evletix.wealth.my360.products.homevaluation.model.HouseAddress
import com.evletix.wealth.my360.products.homevaluation.viewmodel.HouseAddressSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HouseAddressSearchFragment : Hilt_HouseAddressSearchFragment(),
    SearchView.OnQueryTextListener {

    private val viewModel: HouseAddressSearchViewModel by viewModels()
    private lateinit var binding: HouseAddressSearchFragmentBinding
    /**
     * Overwritten in onCreateView from the arguments; it stays null when arguments are missing,
     * which searchAddress treats as a complex search.
     */
    private var houseSearch: Boolean? = false

    companion object {
        fun newInstance(houseSearch: Boolean) =
            HouseAddressSearchFragment().apply {
                // Kept in the arguments bundle, which the fragment manager restores, so the flag
                // survives the fragment being recreated.
                arguments = Bundle().apply {
                    putBoolean("args_house_search", houseSearch)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here, after onCreateView, so binding is initialised and viewLifecycleOwner is
        // available to the observers.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HouseAddressSearchFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        (activity as HouseAddressActivity).setupToolbar(binding.toolbar as? Toolbar)
        binding.addressSearch.setOnQueryTextListener(this)
        // Defaults to true when the key is absent; for example newInstance(false) yields false and
        // so routes submits to the complex search.
        houseSearch = arguments?.getBoolean("args_house_search", true)
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.addresses.observe(viewLifecycleOwner) { addresses ->
            binding.progressContainer.visibility = View.GONE
            // An empty list hides the recycler and shows the no-results text instead of leaving a
            // stale list on screen.
            if (addresses.isNotEmpty()) {
                showAddresses(addresses)
            } else {
                binding.addressesRecycler.visibility = View.GONE
                binding.noResultsText.text = getString(StringIds.no_results_found)
                binding.noResultsText.visibility = View.VISIBLE
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
    }

    private fun showError(error: String) {
        binding.progressContainer.visibility = View.GONE
        binding.noResultsText.visibility = View.VISIBLE
        binding.noResultsText.text = error
    }

    private fun showAddresses(addresses: List<HouseAddress>) {
        binding.addressesRecycler.visibility = View.VISIBLE
        binding.noResultsText.visibility = View.GONE

        // A new adapter is built for each emission; tapping a row ends the screen through
        // returnSelectedAddress.
        val houseAddressAdapter =
            HouseAddressAdapter(addresses) { address -> returnSelectedAddress(address) }

        binding.addressesRecycler.apply {
            // improve performance
            setHasFixedSize(true)
            adapter = houseAddressAdapter
        }
    }

    private fun returnSelectedAddress(houseAddress: HouseAddress) {
        val intent = Intent()
        intent.putExtra("args_house_address", houseAddress)
        // RESULT_OK plus the address under args_house_address is what the caller receives once the
        // activity finishes.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onQueryTextSubmit(address: String?): Boolean {
        address?.let {
            searchAddress(it)
        }
        // Returning false leaves the SearchView's own default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    private fun searchAddress(address: String) {
        // Progress is shown before the call and hidden again by whichever observer fires next, for
        // results or for an error.
        binding.progressContainer.visibility = View.VISIBLE
        binding.noResultsText.visibility = View.GONE
        // Only an explicit true selects the property search; false or null both fall through to
        // the complex search.
        if(houseSearch == true) viewModel.searchPropertyAddress(address)
        else viewModel.searchComplexAddress(address)
    }
}

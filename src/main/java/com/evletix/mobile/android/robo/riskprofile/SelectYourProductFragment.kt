/*
 * Risk profile screen where the user confirms a product before the offer view. The toolbar's next
 * item tracks fund details, posts the investment property to investViewModel's
 * investmentDataLiveData, then navigates to the offer view. Both the toolbar home item and the
 * system back button record the invest overview event.
 */
package com.evletix.mobile.android.robo.riskprofile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.menu.addMenuProvider

class SelectYourProductFragment : RiskProfileFragment() {

    private fun setupMenu() {
        addMenuProvider(
            this,
            object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdResources.action_next -> {
                            trackFundDetails()
                            // postValue delivers the value on the main thread later, so observers
                            // see it after this handler returns. If several posts happen quickly,
                            // only the last one is delivered.
                            investViewModel.investmentDataLiveData
                                .postValue(investment)
                            val action =
                                SelectYourProductFragmentDirections.toOfferView()
                            findNavController().navigate(action)
                            true
                        }
                        android.R.id.home -> {
                            trackInvestOverview()
                            // Returning false leaves the home event unconsumed, so normal up
                            // handling still runs after tracking.
                            false
                        }
                        else -> false
                    }
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
            },

        )
    }

    private fun handleBackPress(fragment: SelectYourProductFragment, callback: OnBackPressedCallback) {
        fragment.trackInvestOverview()
        fragment.findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is enabled, it takes back presses away from default handling, so navigateUp is
        // what leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            handleBackPress(this@SelectYourProductFragment, this)
        }
    }
}

/*
 * Edit-flow risk profile screen with its own next destinations. navigateToNext goes to product
 * selection with no investment. The toolbar's next item sends the investment property to the saved
 * goal editor. The menu is attached only after super.onViewCreated has run.
 */
package com.evletix.mobile.android.robo.riskprofile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.menu.addMenuProvider

class EditWhyRiskProfileFragment : RiskProfileFragment() {

    override fun navigateToNext() {
        val action = EditWhyRiskProfileFragmentDirections.toEditSelectOtherProduct()
        findNavController().navigate(action)
    }

    private fun setupMenu() {
        addMenuProvider(
            this,
            object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdResources.action_next -> {
                            val action =
                                EditWhyRiskProfileFragmentDirections.toEditSavedGoal(investment)
                            findNavController().navigate(action)
                            true
                        }
                        android.R.id.home -> {
                            trackInvestOverview()
                            // Returning false leaves the home event unconsumed, so the usual up
                            // handling can still run after tracking.
                            false
                        }
                        else -> false
                    }
                }

                // Adds no items to the menu; this provider only handles selections.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
            },

            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
    }

}

/*
 * Builds the offer page's overflow menu, keeps its save-for-later item in step with the view
 * model's flag, and sends item taps to the fragment; the last flag seen is cached for the advisor
 * action.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.evletix.mobile.android.robo.R

class OfferPageMenuProvider(private val fragment: OfferViewPagerFragment) : MenuProvider {
    /**
     * Null until the observer first fires; null hides the save item and makes the advisor action
     * pass false.
     */
    private var saveForLater: Boolean? = null

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.offer_page_overflow_menu, menu)
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        fragment.offerViewModel.isSavedForLater().observe(fragment.viewLifecycleOwner) {
            updateSaveForLaterItem(menu, it)
        }
    }

    private fun updateSaveForLaterItem(menu: Menu, saveForLater: Boolean?) {
        this.saveForLater = saveForLater
        menu.findItem(R.id.action_save_for_later)?.apply {
            isVisible = this@OfferPageMenuProvider.saveForLater == false
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_save_for_later -> {
                fragment.offerViewModel.setSavedForLater(true)
                fragment.submitInvestmentOf()
                true
            }
            R.id.action_delete -> {
                fragment.saveOffer()
                true
            }
            R.id.action_speak_to_financial_advisor -> {
                fragment.setExpressFlow(this@OfferPageMenuProvider.saveForLater == false)
                fragment.submitInvestmentOf()
                true
            }
            else -> false
        }
    }
}

/*
 * Fills a currency Spinner with choices and pushes the user's selection into the shared
 * CurrencyStore. attachSpinner must run first because it sets the lateinit spinner. It then either
 * reuses the list cached in CurrencyStore or fetches one through CurrencyRepo in coroutineScope. A
 * successful fetch is mapped to CurrencyItem, shown behind a blank first entry, preselected to the
 * display currency, and cached. The selection listener is installed only after that preselection.
 * When a different code is chosen, the listener stores the item in CurrencyStore and broadcasts
 * "refreshViews" within this app.
 */
package com.evletix.wealth.my360.currency

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.CurrencyCodeImageItem
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodeImageItemsResponse
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.currency.repository.CurrencyRepo
import com.evletix.wealth.my360.currency.repository.CurrencyRepoFactory
import com.evletix.wealth.my360.currency.repository.CurrencyStore
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.products.currencyselector.CurrencySelectorAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CurrencyManager(private val coroutineScope: CoroutineScope, private val context: Context) {

    companion object

    /**
     * Assigned only in attachSpinner; populateSpinner and selectCurrentItem read it, so they must
     * not run before that.
     */
    private lateinit var currencySpinner: Spinner

    /**
     * Set by selectCurrentItem before SpinnerListener is installed, so onItemSelected always has a
     * value to compare against.
     */
    private lateinit var oldSpinnerValue: String
    private lateinit var newSpinnerValue: String

    private fun fetchCurrencyItems(currencyRepo: CurrencyRepo) {
        // When a currency is already selected and nothing is cached, no fetch happens and the
        // spinner is left without an adapter.
        val hasSelectedCurrency = currencyRepo.hasSelectedCurrency()
        if (!hasSelectedCurrency) {
            coroutineScope.launch {
                val result = currencyRepo.fetchCurrencyItems()
                // A missing envelope counts as UNKNOWN_DEFAULT. Only SUCCESS with a payload
                // reaches handleResponse, and any other result leaves the spinner unchanged.
                val responseType = result.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
                if (responseType == ResponseType.SUCCESS && result.payload != null) {
                    handleResponse(result)
                }
            }
        }
    }

    /**
     * A null list gives an empty list. The result is mutable because populateSpinner inserts a
     * placeholder at the front.
     */
    private fun toCurrencyItems(text: List<CurrencyCodeImageItem>?): MutableList<CurrencyItem> {
        val items = mutableListOf<CurrencyItem>()
        text?.forEach { item ->
            items.add(
                CurrencyItem(
                    item.currencyName,
                    item.currencyCode,
                    item.currencyImage
                )
            )
        }
        return items
    }

    private inner class SpinnerListener: AdapterView.OnItemSelectedListener,
        AdapterView.OnItemClickListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // Relies on the adapter's items being CurrencyItem, as built in populateSpinner.
            val selectedItem: CurrencyItem = parent?.getItemAtPosition(position) as CurrencyItem
            selectedItem.code
            newSpinnerValue = selectedItem.code

            //verify with old value to prevent extra calls
            if (oldSpinnerValue == newSpinnerValue) {
                oldSpinnerValue = newSpinnerValue
                return
            }

            // Reached only when the code changed, for example "USD" to "EUR". A callback for the
            // item preselected by selectCurrentItem carries the same code and returns above.
            oldSpinnerValue = newSpinnerValue

            CurrencyStore.INSTANCE.selectedCurrency=selectedItem
            CurrencyStore.INSTANCE.isInitialized=true

            //broadcast event to refresh the views
            val refreshViewsIntent = Intent("refreshViews")
            // Restricting the intent to this package keeps the broadcast within this app's
            // receivers.
            refreshViewsIntent.setPackage(context.packageName)
            context.sendBroadcast(refreshViewsIntent)
        }

        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    private fun handleResponse(it: ServiceResponse<*>?) {
        it?.let {
            val response : CurrencyCodeImageItemsResponse? = it.payload as CurrencyCodeImageItemsResponse?
            var currencyCodeImageItems = response?.currencyCodeImageItems
            currencyCodeImageItems?.let { currencyCodeImageItems1 ->
                val currencyItems = toCurrencyItems(currencyCodeImageItems1)
                populateSpinner(currencyItems)
                // Caching the raw list lets the next attachSpinner call populate straight away
                // without a fetch.
                CurrencyStore.INSTANCE.currencyList=currencyCodeImageItems1
            }
        }
    }

    private fun populateSpinner(currencyItems: MutableList<CurrencyItem>) {
        // The blank entry takes index 0, so real currencies start at index 1 and index 0 is what
        // stays selected when nothing matches.
        currencyItems.add(0, CurrencyItem("","",""))
        val adapter = CurrencySelectorAdapter(
            LayoutIds.currency_selector_item,
            currencyItems,
            context,
            ViewIds.tv_currency_selector
        )

        currencySpinner.setAdapter(adapter)
        currencySpinner.setPopupBackgroundResource(DrawableIds.currency_spinner_bg)
        currencySpinner.setBackgroundColor(Color.TRANSPARENT)
        selectCurrentItem(currencyItems)
        setupSpinnerListener()
    }

    private fun selectCurrentItem(currencyItems: MutableList<CurrencyItem>) {
        val util = UtilProviderFactory.createUtil()
        val currentCurrency = util.displayCurrency


        var selectedIndex = 0
        for (i in currencyItems.indices){
            // The match ignores case and the loop does not stop, so with duplicate codes the last
            // match wins.
            if(currencyItems[i].code.equals(currentCurrency, true)) {
                selectedIndex = i
            }
        }

        currencySpinner.setSelection(selectedIndex)
        currencySpinner.visibility = View.VISIBLE
        // Reading back the selected item sets oldSpinnerValue to the code actually shown, which is
        // "" when the placeholder is selected.
        val selectedItem : CurrencyItem = currencySpinner.selectedItem  as CurrencyItem
        oldSpinnerValue = selectedItem.code
    }

    private fun setupSpinnerListener() {
        // Installed after setSelection so the initial preselection is compared against
        // oldSpinnerValue instead of being treated as a user choice.
        currencySpinner.onItemSelectedListener = SpinnerListener()
    }

    fun attachSpinner(spinner: Spinner) {
        currencySpinner = spinner

        // A null cached list means no successful fetch has been stored yet, so a fetch is tried;
        // otherwise the cache fills the spinner synchronously.
        if(CurrencyStore.INSTANCE.currencyList == null) {
            val currencyRepo = CurrencyRepoFactory.createCurrencyRepo()
            fetchCurrencyItems(currencyRepo)
        }else{
            val currencyItems = toCurrencyItems(CurrencyStore.INSTANCE.currencyList)
            populateSpinner(currencyItems)
        }
    }
}

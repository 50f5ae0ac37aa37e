/*
 * Hosts the investment detail screen: it sets up the toolbar and reads the account name from the
 * intent. When the INTERNATIONAL feature is off, it loads currencies through CurrencyViewModel on
 * each start and shows them in a spinner. Choosing a currency writes it to the shared
 * CurrencyStore and asks the embedded ProductDetailFragment's InvestmentDetailViewModel to
 * refresh. onStop resets the store's default currency to null, so a choice lasts only while the
 * screen is started, and the next load preselects the util's defaultCurrency again. The Up button
 * sends an analytics link event before the screen closes.
 */
package com.evletix.wealth.my360.investmentdetail

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.analytics.LinkInteractionDetails
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.currency.repository.CurrencyRepoFactory
import com.evletix.wealth.my360.currency.repository.CurrencyStore
import com.evletix.wealth.my360.currency.viewmodel.CurrencyViewModel
import com.evletix.wealth.my360.currency.viewmodel.CurrencyViewModelFactory
import com.evletix.wealth.my360.databinding.ToolbarBinding2
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.investmentdetail.viewmodel.InvestmentDetailViewModel
import com.evletix.wealth.my360.products.currencyselector.CurrencySelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity(), ErrorHandler, AdapterView.OnItemSelectedListener {

    private lateinit var binding: ToolbarBinding2
    /**
     * Assigned in onStart through setupViewModel; whether it is already initialized tells onStart
     * if the LiveData observers are attached.
     */
    private lateinit var viewModel: CurrencyViewModel
    private var accountName: String? = null
    /**
     * Code of the item the spinner shows right after populateCurrencySpinner preselects it.
     */
    private var selectedCurrency: String? = null
    private var selectedCurrencyCode: String? = null
    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()


    /**
     * Creates the currency view model through its factory
     */
    private fun setupViewModel() {
        // ViewModelProvider returns the CurrencyViewModel already stored for this activity when
        // there is one, so calling this on every start keeps the same instance and the observers
        // attached to it.
        viewModel = ViewModelProvider(
            this,
            CurrencyViewModelFactory(CurrencyRepoFactory.createCurrencyRepo())
        )[CurrencyViewModel::class.java]
    }

    private fun trackBackClick() {
        // The link label is built from the account name read from the intent; for example, an
        // account name of Savings gives "Savings accounts".
        getAnalyticsTracker().sendLinkEvent(
            LinkInteractionDetails(
                "back button click",
                AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                Analytics.LinkScope.Button.value,
                "$accountName accounts"
            )
        )
    }

    private fun observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so each currency list that arrives
        // while the activity is started rebuilds the spinner.
        viewModel.currencyItemsLiveData.observe(this) { currencyItems ->
            onCurrenciesChanged(
                this,
                currencyItems
            )
        }
        viewModel.exceptionLiveData.observe(this) { error: SBGException -> onErrorChanged(error) }
    }

    private fun onCurrenciesChanged(
        activity: ProductDetailActivity,
        items: List<CurrencyItem>
    ) {
        // The list is copied into a mutable one because populateCurrencySpinner inserts a blank
        // entry at the front.
        activity.populateCurrencySpinner(items.toMutableList())
    }

    private fun onErrorChanged(error: SBGException) {
        // Currency loading errors are ignored
    }

    private fun populateCurrencySpinner(currencyItems: MutableList<CurrencyItem>) {
        val spinner = binding.spinner
        spinner.visibility = View.VISIBLE
        // Empty entry at the top of the list
        currencyItems.add(0, CurrencyItem("", "", ""))
        spinner.adapter = CurrencySelectorAdapter(
            LayoutIds.currency_selector_item,
            currencyItems,
            this,
            ViewIds.tv_currency_selector
        )
        spinner.onItemSelectedListener = this
        spinner.setPopupBackgroundResource(DrawableIds.currency_spinner_bg)
        spinner.setBackgroundColor(Color.TRANSPARENT)
        // Preselects the item whose code matches the util's default currency, ignoring case. If
        // several items match, the last one wins; if none match, index 0 (the blank entry) stays
        // selected. For example, with items blank, EUR and USD and a default of usd, index 2 is
        // chosen.
        val preSelectedCurrencyCode = UtilProviderFactory.createUtil().defaultCurrency
        var preSelectedIndex = 0
        for (i in 0 until currencyItems.size) {
            if (currencyItems[i].code.equals(
                    preSelectedCurrencyCode,
                    ignoreCase = true
                )
            ) {
                preSelectedIndex = i
            }
        }
        spinner.setSelection(preSelectedIndex)
        // Read back after setSelection, so it holds the code of whichever item was preselected.
        selectedCurrency = (spinner.selectedItem as CurrencyItem).code
    }

    private fun getIntentExtra(key: String): String? {
        // Returns the string extra for the key, which is null when the extra is absent, or an
        // empty string when there is no intent.
        intent?.let {
            return it.getStringExtra(key)
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_investment_detail)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Read once per creation and used only in the back-button analytics label.
        accountName = getIntentExtra(NAME_PARAM_ID)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent?.getItemAtPosition(position) as CurrencyItem
        item.code
        selectedCurrencyCode = item.code
        if (selectedCurrency.equals(selectedCurrencyCode, ignoreCase = true)) {
            selectedCurrency = selectedCurrencyCode
        }
        // Publishes the chosen item as the shared default currency. It then finds the detail
        // fragment in the layout and asks its InvestmentDetailViewModel to refresh with that
        // currency in place.
        CurrencyStore.INSTANCE.setDefaultCurrency(item)
        val productDetailFragment =
            supportFragmentManager.findFragmentById(ViewIds.product_detail_fragment)
        val detailViewModel = (productDetailFragment as ProductDetailFragment).viewModel as InvestmentDetailViewModel?
        detailViewModel?.refresh()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            trackBackClick()
            // Tracks the back click, then closes the activity, running any shared-element return
            // transition.
            supportFinishAfterTransition()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // The currency spinner is loaded only when the INTERNATIONAL feature is off; otherwise
        // nothing here makes it visible.
        if (!FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            // Checked before setupViewModel assigns the field, so observers are attached on the
            // first start only. Observing again on later starts would add another observer each
            // time and rebuild the spinner once per observer on every update.
            val firstStart = !::viewModel.isInitialized
            setupViewModel()
            if (firstStart) {
                observeViewModel()
            }
            viewModel.loadCurrencyItems()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared default currency so a choice made here does not outlast the started
        // screen.
        CurrencyStore.INSTANCE.setDefaultCurrency(null)
    }

    /**
     * Exposes the activity-scoped ErrorAnalyticsViewModel that sends the analytics events.
     */
    fun getAnalyticsTracker() = analyticsViewModel

    private companion object {
        private const val NAME_PARAM_ID = "NAME_PARAM_ID"
    }

}

/*
 * Shows the currencies the user can pick from and saves the chosen one through CurrencyViewModel.
 * Once the activity is created, the fragment builds the view model, observes its four LiveData
 * streams and requests the list, with the process widget showing progress meanwhile. A loaded list
 * fills the recycler and shows content, and a load failure switches the widget to its error state,
 * where the try-again view repeats the request. Tapping a row shows progress, updates the user's
 * currency and logs the choice. Success sets RESULT_OK and finishes the activity, while an update
 * error restores content and shows a snackbar.
 */
package com.evletix.wealth.my360.currency.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.currency.adapter.CurrencyAdapter
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.currency.repository.CurrencyRepoFactory
import com.evletix.wealth.my360.currency.viewmodel.CurrencyViewModel
import com.evletix.wealth.my360.currency.viewmodel.CurrencyViewModelFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.widget.ProcessWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurrencyFragment : Hilt_CurrencyFragment() {
    /**
     * These views are bound in onCreateView and must not be used before it runs, or the lateinit
     * access throws.
     */
    private lateinit var processWidget: ProcessWidget
    private lateinit var recyclerView: RecyclerView
    private lateinit var stlTryAgain: TextView
    private lateinit var currencyDisclaimer: AppCompatTextView
    private lateinit var currencyInfo: AppCompatTextView

    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()
    /**
     * Assigned in initViewModel from onActivityCreated, and observeViewModel and the request
     * methods depend on that order.
     */
    private lateinit var viewModel: CurrencyViewModel

    private fun finishWithResult(fragment: CurrencyFragment, withResult: Boolean?) {
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }

    private fun showErrorMessage(fragment: CurrencyFragment, message: String?) {
        // Content is shown again first because selectCurrency left the widget in its progress
        // state.
        fragment.processWidget.showContent()
        fragment.showSnackbar(message)
    }

    private fun onCurrencyItemClicked(fragment: CurrencyFragment, currencyItem: CurrencyItem) {
        fragment.selectCurrency(currencyItem)
    }

    private fun showCurrencyItems(currencyItems: List<CurrencyItem>) {
        val adapter = CurrencyAdapter(currencyItems) { currencyItem ->
            onCurrencyItemClicked(this, currencyItem)
        }
        // A new adapter is built for each loaded list instead of updating the existing one.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    private fun showSnackbar(message: String?) {
        // The snackbar is anchored to the info text view, and a null message becomes the text
        // "null" through toString instead of failing.
        val snackbar = Snackbar.make(currencyInfo, message.toString(), Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(requireContext(), Colors.white_label_negative_color)
        )
        snackbar.show()
    }

    private fun initViewModel() {
        val factory = CurrencyViewModelFactory(CurrencyRepoFactory.createCurrencyRepo())
        // The view model is scoped to this fragment, so the provider reuses the same instance
        // across configuration changes and uses the factory only for the first creation.
        viewModel = ViewModelProvider(this, factory)[CurrencyViewModel::class.java]
    }

    private fun selectCurrency(currencyItem: CurrencyItem) {
        processWidget.showProgress()
        viewModel.updateUserCurrency(currencyItem)
        analyticsViewModel.sendLinkEvent(Analytics.CurrencyLinkEvents.currencySelected(currencyItem.name))
    }

    private fun requestCurrencies() {
        processWidget.showProgress()
        viewModel.loadCurrencyItems()
    }

    private fun onTryAgainClicked(fragment: CurrencyFragment, v: View) {
        fragment.requestCurrencies()
    }

    private fun observeViewModel() {
        // Each observer is bound to the view lifecycle, so its callbacks stop when the fragment's
        // view is destroyed.
        viewModel.currencyItemsLiveData.observe(viewLifecycleOwner) { items ->
            onCurrenciesLoaded(this, items)
        }

        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { ex ->
            onLoadError(this, ex)
        }

        viewModel.updateSuccess.observe(viewLifecycleOwner) { success ->
            finishWithResult(this, success)
        }

        viewModel.updateError.observe(viewLifecycleOwner) { message ->
            showErrorMessage(this, message)
        }
    }

    private fun onCurrenciesLoaded(fragment: CurrencyFragment, items: List<CurrencyItem>) {
        fragment.showCurrencyItems(items)
        fragment.processWidget.showContent()
    }

    private fun onLoadError(fragment: CurrencyFragment, ex: SBGException) {
        fragment.processWidget.showError()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must exist before observers attach, and requestCurrencies runs last so
        // progress shows until a list or an error arrives.
        initViewModel()
        observeViewModel()
        requestCurrencies()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(LayoutIds.currency_process, container, false)
        setHasOptionsMenu(true)
        processWidget = view.findViewById(ViewIds.currency_process_widget)
        recyclerView = view.findViewById(ViewIds.currency_items_recycler)
        stlTryAgain = view.findViewById(ViewIds.stl_try_again)
        currencyDisclaimer = view.findViewById(ViewIds.currency_disclaimer)
        currencyInfo = view.findViewById(ViewIds.currency_info)
        stlTryAgain.setOnClickListener { v -> onTryAgainClicked(this, v) }

        // The disclaimer text is set only when the INTERNATIONAL feature is enabled, and otherwise
        // the layout's own text stays.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            currencyDisclaimer.text = getString(StringIds.currency_selector_disclaimer)
        }
        return view
    }

    companion object
}

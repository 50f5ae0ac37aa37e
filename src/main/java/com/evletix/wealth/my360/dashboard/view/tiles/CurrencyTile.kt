/*
 * Renders the currency card on the dashboard as a bindable list item. Binding stores the card
 * binding, hides the currency spinner, wires the info icon to open the walk-through, and asks the
 * tile view model to load. The view model is created with this tile as its TileBinder. attach
 * reveals the spinner and hands it to a CurrencyManager that fills it.
 */
package com.evletix.wealth.my360.dashboard.view.tiles

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.evletix.mobileframework.android.bindable.BindableItem
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.base.service.ServiceOutcome
import com.evletix.wealth.my360.currency.CurrencyManager
import com.evletix.wealth.my360.databinding.SpinnerCardBinding
import com.evletix.wealth.my360.factory.DashboardViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CurrencyTile(
    private val dashboardViewModelFactory: DashboardViewModelFactory
) : BindableItem(), TileBinder {

    /**
     * Set only in bindView; attach reads it, so attach before the first bind throws an
     * uninitialized-property error.
     */
    private lateinit var binding: SpinnerCardBinding
    /**
     * The view model receives this tile as its TileBinder, which gives it access to attach.
     */
    private val viewModel = dashboardViewModelFactory.createTileAdapterViewModel(this)

    // View type id of the currency tile
    override fun getViewType(): Int {
        return 9
    }

    override fun bind(binding: ViewDataBinding) {
        bindView(binding as SpinnerCardBinding)
    }

    override fun unbind() {

    }

    fun bindView(binding: SpinnerCardBinding) {
        this.binding = binding
        // INVISIBLE rather than GONE keeps the spinner's space in the card until attach shows it.
        this.binding.currencySpinner.visibility = View.INVISIBLE
        this.binding.rightIcon.setOnClickListener {
            onWalkThroughClick(binding, it)
        }
        viewModel.load()
    }

    private fun onWalkThroughClick(binding: SpinnerCardBinding, view: View) {
        // Navigates from the card's own view, so the action is resolved against the dashboard's
        // navigation controller.
        binding.root.findNavController()
            .navigate(ViewIds.action_dashboardFragment_to_walkThroughStepOneFragment)
    }

    override fun attach(serviceProgress: ServiceOutcome) {
        binding.currencySpinner.visibility = View.VISIBLE
        // Each attach creates a new main-thread scope and a new CurrencyManager for the spinner.
        val scope = CoroutineScope(Dispatchers.Main)
        CurrencyManager(scope, binding.currencySpinner.context)
            .attachSpinner(binding.currencySpinner)
    }

}

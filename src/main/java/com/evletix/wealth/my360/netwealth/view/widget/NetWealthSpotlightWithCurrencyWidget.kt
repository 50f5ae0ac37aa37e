/*
 * Adds a currency spinner to the net wealth spotlight, driven by a CurrencyManager that runs on a
 * main-thread coroutine scope. The spinner is wired when the view attaches and again after each
 * overview update, in both cases only when the INTERNATIONAL feature is off. Detaching cancels the
 * scope's child jobs.
 */
package com.evletix.wealth.my360.netwealth.view.widget

import android.content.Context
import android.util.AttributeSet
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.my360.currency.CurrencyManager
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren

class NetWealthSpotlightWithCurrencyWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
) : NetWealthSpotlightWidget(context, attrs, defStyle) {

    /**
     * Only child jobs are cancelled on detach, and the scope itself stays active, so a reattached
     * widget can launch work again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val currencyManager = CurrencyManager(scope, context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            currencyManager.attachSpinner(binding.currencySpinner)
        }
    }

    override fun onDetachedFromWindow() {
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun setOverview(overview: NetWealthOverview?) {
        super.setOverview(overview)
        if (!FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            currencyManager.attachSpinner(binding.currencySpinner)
        }
    }
}

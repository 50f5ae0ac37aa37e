/*
 * Builds the product-linking choices shown to the user and sends each chosen item to analytics and
 * to one navigation action. fetchSbgUser runs the user sync on the injected scope, which is the IO
 * dispatcher by default. It reads the envelope's data as a nullable Boolean and posts the built
 * list to options, so options has no value until that call completes. Each item carries a numeric
 * index and receives this view model, and onOptionSelected uses that same index to choose both the
 * tracking call and the navigation callback.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel
import com.evletix.wealth.my360.base.viewmodel.Refreshable
import com.evletix.wealth.my360.products.repository.ProductListRepository
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.SbsaProductsLinkingItem
import com.evletix.wealth.my360.products.standardbankgroup.view.SbsaProductsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SbsaProductsLinkingViewModel(
    private val productsRepository: ProductListRepository,
    linkSbgProductsView: SbsaProductsView,
    private val sbgProductsLinkingNavigationView: SbgLinkingActions,
    errorHandler: ErrorHandler,
    private val sbgUserRepository: Synchronizer,
    private val analyticsViewModel: ErrorAnalyticsViewModel,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : InsightsViewModel(productsRepository, errorHandler, linkSbgProductsView), Refreshable {

    /**
     * When isSbgUser is true the list holds four items in the order 4, 1, 2, 3. When it is false
     * it holds three items, 1, 2, 3. These numbers must stay in step with the branches of
     * onOptionSelected.
     */
    private fun buildOptions(isSbgUser: Boolean): List<SbsaProductsLinkingItem> {
        val array = mutableListOf<SbsaProductsLinkingItem>()
        if (isSbgUser) {
            array.add(SbsaProductsLinkingItem(
                "Northwind Finance",
                4,
                this
            ))
        }
        array.add(
            SbsaProductsLinkingItem(
                "Online Share Trading",
                1,
                this
            )
        )
        array.add(
            SbsaProductsLinkingItem(
                "Webtrader",
                2,
                this
            )
        )
        array.add(
            SbsaProductsLinkingItem(
                "Wealth International",
                3,
                this
            )
        )
        return array
    }

    private val optionsData: MutableLiveData<List<SbsaProductsLinkingItem>> = MutableLiveData()

    /**
     * This is the same instance as optionsData, so callers outside the class can also set its
     * value.
     */
    val options: MutableLiveData<List<SbsaProductsLinkingItem>> = optionsData

    /**
     * Records a click under the link-accounts section name, joined in lowercase, and then sends
     * the matching link event. trackWebtrader and trackWealthInternational follow the same two
     * steps with their own label and event.
     */
    private fun trackOnlineShareTrading() {
        AnalyticsTracker.trackClick(
            AnalyticsTracker.joinLowercase("link accounts", "northwind finance holdings"),
            "online share trading"
        )
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.Ost.string)
    }

    private fun trackWebtrader() {
        AnalyticsTracker.trackClick(
            AnalyticsTracker.joinLowercase("link accounts", "northwind finance holdings"),
            "webtrader"
        )
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.Webtrader.string)
    }

    private fun trackWealthInternational() {
        AnalyticsTracker.trackClick(
            AnalyticsTracker.joinLowercase("link accounts", "northwind finance holdings"),
            "wealth international"
        )
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.WealthInternational.string)
    }

    /**
     * Only sends the link event; this option records no click.
     */
    private fun trackStandardBank() {
        analyticsViewModel.sendLinkEvent(Analytics.LinkAccountEvent.SBG.string)
    }

    override fun refresh() {
        productsRepository.refresh()
    }

    fun fetchSbgUser() {
        coroutineScope.launch {
            // A null data value counts as not an SBG user, so the list falls back to three items.
            // postValue is used because the coroutine runs off the main thread by default.
            val isSbgUser = (sbgUserRepository.sync() as MessageEnvelope).data as Boolean?
            optionsData.postValue(buildOptions(isSbgUser ?: false))
        }
    }

    /**
     * Any index outside 1 to 4 matches no branch and does nothing. In each branch, tracking runs
     * before the navigation callback.
     */
    fun onOptionSelected(index: Int) {
        when (index) {
            1 -> {
                trackOnlineShareTrading()
                sbgProductsLinkingNavigationView.onDismiss()
            }
            2 -> {
                trackWebtrader()
                sbgProductsLinkingNavigationView.onAccept()
            }
            3 -> {
                trackWealthInternational()
                sbgProductsLinkingNavigationView.onDecline()
            }
            4 -> {
                trackStandardBank()
                sbgProductsLinkingNavigationView.onRetry()
            }
        }
    }
}

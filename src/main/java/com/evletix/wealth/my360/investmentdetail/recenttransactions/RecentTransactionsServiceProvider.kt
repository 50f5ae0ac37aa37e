/*
 * Offers, on the interface's companion, a factory that builds a RecentTransactionsService around
 * the given ISbgServices instance.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.wealth.my360.investmentdetail.recenttransactions.service.RecentTransactionsService

interface RecentTransactionsServiceProvider {

    companion object ServiceProviderFactory {
        fun createService(sbgServices: ISbgServices) =
            RecentTransactionsService(sbgServices)
    }
}

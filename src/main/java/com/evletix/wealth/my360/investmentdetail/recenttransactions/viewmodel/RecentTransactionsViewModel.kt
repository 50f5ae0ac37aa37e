/*
 * Loads recent transactions for one product in pages and publishes each page to observers. Each
 * call to fetchRecentTransactions runs the repository call on backgroundContext inside
 * viewModelScope. It then posts the page to transactions or posts a one-off error to errorEvents.
 * fetchedCount carries the offset from one call to the next, so each call continues where the last
 * successful one ended.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsResponse
import com.evletix.wealth.my360.base.viewmodel.WealthSpiViewModel
import com.evletix.wealth.my360.investmentdetail.recenttransactions.repository.RecentTransactionsFetcher
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

open class RecentTransactionsViewModel(
    private val recentTransactionRepository: RecentTransactionsFetcher,
    private val backgroundContext: CoroutineContext
) : WealthSpiViewModel() {

    val transactions: MutableLiveData<FetchRecentTransactionsResponse> = MutableLiveData()
    val errorEvents: SingleEventLiveData<SBGException> = SingleEventLiveData()

    /**
     * This is the offset for the next request. It grows only on success, so a failed call retries
     * from the same point. For example, pages of 100 and then 40 lead to offsets 0, 100 and then
     * 140.
     */
    private var fetchedCount = 0

    fun fetchRecentTransactions(spi: SystemPrincipalIdentifier, productId: String) {
        viewModelScope.launch(backgroundContext) {
            // Requests the next page of up to 100 transactions, starting after those already fetched
            val response = recentTransactionRepository.fetchRecentTransactions(spi, productId, fetchedCount, 100) as ServiceResponse<*>
            // A null response or responseType is not SUCCESS, so it falls to the error branch
            // along with any non-success result. Both cases post a generic SBGException.
            if (response.response?.responseType == ResponseType.SUCCESS && response.data != null) {
                fetchedCount += (response.data as FetchRecentTransactionsResponse).transactions.size
                transactions.postValue(response.data as FetchRecentTransactionsResponse)
            } else {
                errorEvents.postValue(SBGException())
            }
        }
    }

    companion object
}

/*
 * Drives a currency picker backed by a remote repository and an in-memory store. Once a currency
 * has been selected, the list is served from the store. Otherwise it is fetched from the backend,
 * the raw items are cached, and they are mapped to CurrencyItem. updateUserCurrency sends the
 * chosen code and, on success, sets the display and reporting currency and records the choice in
 * the store.
 */
package com.evletix.wealth.my360.currency.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.CurrencyCodeImageItem
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodeImageItemsResponse
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.currency.repository.CurrencyRepo
import com.evletix.wealth.my360.currency.repository.CurrencyStore
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CurrencyViewModel(
    private val currencyRepo: CurrencyRepo,
    private val currencyCache: CurrencyStore,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Both the cache path and the network path post here; exceptionLiveData receives only fetch
     * failures.
     */
    val currencyItemsLiveData = SingleEventLiveData<List<CurrencyItem>>()
    val exceptionLiveData = SingleEventLiveData<SBGException>()
    /**
     * Outcome of updateUserCurrency: true on success, otherwise updateError gets the response
     * message, which may be null.
     */
    val updateSuccess = MutableLiveData<Boolean>()
    val updateError = MutableLiveData<String?>()

    /**
     * withContext runs the repository call on the injected dispatcher and resumes in
     * viewModelScope's context for posting.
     */
    private suspend fun callCurrencyItems(): ServiceResponse<*> {
        return withContext(dispatcher) { currencyRepo.fetchCurrencyItems() }
    }

    private suspend fun callUpdateUserCurrency(currencyCode: String): ServiceResponse<*> {
        return withContext(dispatcher) { currencyRepo.updateCurrency(currencyCode) }
    }

    /**
     * Copies name, code and image one to one, keeping list order.
     */
    private fun mapToCurrencyItems(list: List<CurrencyCodeImageItem>): List<CurrencyItem> {
        return list.map {
            CurrencyItem(
                name = it.currencyName, code = it.currencyCode,
                image = it.currencyImage
            )
        }
    }

    private fun saveToCache(list: List<CurrencyCodeImageItem>) {
        currencyCache.currencyList = list
    }

    /**
     * Loads currency codes including images for the UI to chose from.
     * If it was already downloaded, use the cache data
     */
    fun loadCurrencyItems() {
        //If the initial currency wasn't chosen yet, fetch supported currencies from backend
        if (currencyRepo.hasSelectedCurrency()) {
            // A null store list yields an empty list, so observers still receive a value.
            val list = currencyCache.currencyList ?: emptyList()
            val currencyItems = mapToCurrencyItems(list)
            currencyItemsLiveData.postValue(currencyItems)
        } else {
            fetchCurrencyItems()
        }
    }

    fun fetchCurrencyItems() {
        viewModelScope.launch {
            val serviceResponse = callCurrencyItems()
            // Null data or a null item list takes the error branch; data of another type would
            // throw on the cast.
            val responseList =
                (serviceResponse.data as CurrencyCodeImageItemsResponse?)?.currencyCodeImageItems
            if (responseList != null) {
                //First save to cache
                saveToCache(responseList)
                //Then transform response items to view items
                val itemList = mapToCurrencyItems(responseList)
                currencyItemsLiveData.postValue(itemList)
            } else {
                // Carries the backend's code, message and response type to observers of
                // exceptionLiveData.
                val exception = SBGException(
                    serviceResponse.response.code, serviceResponse.response.message,
                    serviceResponse.response.responseType
                )
                exceptionLiveData.postValue(exception)
            }
        }
    }

    fun updateUserCurrency(currencyItem: CurrencyItem) {
        viewModelScope.launch {
            val serviceResponse = callUpdateUserCurrency(currencyItem.code)
            // Success needs both a SUCCESS response type and non-null data; a missing response or
            // type counts as UNKNOWN_DEFAULT and fails.
            if ((serviceResponse.response?.responseType
                    ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS
                && serviceResponse.data != null
            ) {
                // The same code becomes both the display and the reporting currency.
                UtilProviderFactory.createUtil().setDisplayCurrency(currencyItem.code)
                UtilProviderFactory.createUtil().setReportingCurrency(currencyItem.code)
                updateSuccess.postValue(true)
                // The store keeps the full CurrencyItem, not just the code sent to the backend.
                currencyCache.selectedCurrency = currencyItem
                //Reset init flag
                currencyCache.isInitialized = false
            } else {
                updateError.postValue(serviceResponse.response?.message)
            }
        }
    }
}

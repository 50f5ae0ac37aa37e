/*
 * Runs delete and batch-unlink requests through the repository in viewModelScope coroutines and
 * reports each outcome on its own LiveData pair: a Boolean posted true on success, or the failure
 * message string. Observers use the Exposed properties, which reference the same objects as the
 * private fields.
 */
package com.evletix.wealth.my360.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.model.wealth.wi.mint.services.requestresponse.DeleteSiteAccountRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest
import com.evletix.wealth.my360.products.repository.ProductUnlinkRepository
import kotlinx.coroutines.launch

class AccountsListViewModel(
	private val repository: ProductUnlinkRepository
) : ViewModel() {

	private val deleteSucceeded = MutableLiveData<Boolean>()
	val deleteSucceededExposed: MutableLiveData<Boolean> = deleteSucceeded

	private val deleteError = MutableLiveData<String>()
	val deleteErrorExposed: MutableLiveData<String> = deleteError

	private val batchUnlinkSucceeded = MutableLiveData<Boolean>()
	val batchUnlinkSucceededExposed: MutableLiveData<Boolean> = batchUnlinkSucceeded

	private val batchUnlinkError = MutableLiveData<String>()
	val batchUnlinkErrorExposed: MutableLiveData<String> = batchUnlinkError

	fun deleteThirdPartyProduct(id: Long) {
		viewModelScope.launch {
			val request = DeleteSiteAccountRequest(id)
			// The reply is treated as a MessageEnvelope; on failure it is cast to FailedResult
			// only to read its message.
			val response = repository.deleteSiteAccount(request) as MessageEnvelope
			if (response.isSuccess()) {
				// postValue hands the value to the main thread from the coroutine; only true is
				// ever posted, so the flag is never reset here.
				deleteSucceeded.postValue(true)
			}
			if (!response.isSuccess()) {
				deleteError.postValue((response as FailedResult).message)
			}
		}
	}

	fun batchUnlinkProducts(productIDs: ArrayList<String>) {
		viewModelScope.launch {
			// All IDs go out in a single request rather than one call per product.
			val requestItem = BatchUnlinkProductsRequest(productIDs)
			val response = repository.unlinkProducts(requestItem) as MessageEnvelope
			if (response.isSuccess()) {
				batchUnlinkSucceeded.postValue(true)
			}
			if (!response.isSuccess()) {
				batchUnlinkError.postValue((response as FailedResult).message)
			}
		}
	}


}

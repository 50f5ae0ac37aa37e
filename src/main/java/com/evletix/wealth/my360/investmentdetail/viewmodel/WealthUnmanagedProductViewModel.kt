/*
 * Deletes an unlisted product, or sends a link request for an account and product, and reports the
 * outcome through LiveData. Each action launches in viewModelScope and treats the repository
 * result as a MessageEnvelope. On success it posts true to that action's own stream, and on
 * failure it posts the FailedResult message to the shared error stream. Delete and unlink both
 * report to errorMessageView, so that stream alone does not tell which action failed.
 */
package com.evletix.wealth.my360.investmentdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteUnlistedProductRequest
import com.evletix.wealth.my360.products.repository.UnlistedProductRepository
import kotlinx.coroutines.launch

class WealthUnmanagedProductViewModel(private val repository: UnlistedProductRepository) : ViewModel() {

    private val deleteSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each exposed field refers to the same object as its private counterpart, so observers see
     * every value posted below.
     */
    val deleteSuccessView: MutableLiveData<Boolean> = deleteSuccess

    private val unlinkSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val unlinkSuccessView: MutableLiveData<Boolean> = unlinkSuccess

    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessageView: MutableLiveData<String> = errorMessage

    fun deleteUnmanagedProduct(productId: String) {
        viewModelScope.launch {
            val deleteUnlistedProductResult =
                repository.deleteUnlistedProduct(DeleteUnlistedProductRequest(productId)) as MessageEnvelope
            if (deleteUnlistedProductResult.isSuccess()) {
                deleteSuccess.postValue(true)
            }
            // Only true is ever posted to deleteSuccess, so observers learn of a failure only
            // through errorMessageView.
            if (deleteUnlistedProductResult.isSuccess().not())
                errorMessage.postValue((deleteUnlistedProductResult as FailedResult).message)
        }
    }

    /**
     * Builds a LinkProductRequest from the account number and product id and sends it through
     * repository.linkProduct. The result is reported on unlinkSuccessView or errorMessageView.
     */
    fun unlinkProduct(accountNumber: String, productId: String) {
        viewModelScope.launch {
            val linkProductResult = repository.linkProduct(
                LinkProductRequest(
                    accountNumber,
                    productId
                )
            ) as MessageEnvelope
            if (linkProductResult.isSuccess()) {
                unlinkSuccess.postValue(true)
            }
            if (linkProductResult.isSuccess().not())
                errorMessage.postValue((linkProductResult as FailedResult).message)
        }
    }
}

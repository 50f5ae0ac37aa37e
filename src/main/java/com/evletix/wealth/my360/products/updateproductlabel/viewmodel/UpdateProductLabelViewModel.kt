/*
 * Sends a product-label update through the repository and reports the outcome through two LiveData
 * streams: a Boolean for success and a nullable message for failure. updateProductLabel starts a
 * coroutine in viewModelScope, so it is cancelled when the view model is cleared. The repository
 * call runs on the injected dispatcher. Results are posted back from there, so observers should
 * attach through the getters before the first update is started.
 */
package com.evletix.wealth.my360.products.updateproductlabel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.library.communication.UpdateProductLabelResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.updateproductlabel.repository.UpdateProductLabelRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateProductLabelViewModel(
    private val repository: UpdateProductLabelRepository,
    private val dispatcher: CoroutineContext
) : ViewModel() {
    private val successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val errorLiveData: MutableLiveData<String?> = MutableLiveData()

    fun getSuccessLiveData(): MutableLiveData<Boolean> {
        return successLiveData
    }

    fun getErrorLiveData(): MutableLiveData<String?> {
        return errorLiveData
    }

    fun updateProductLabel(product: Product) {
        this.viewModelScope.launch {
            val response: UpdateProductLabelResponse =
                this@UpdateProductLabelViewModel.callUpdateProductLabelService(product)
            // Success needs both a SUCCESS response type and non-null data. For example, a SUCCESS
            // envelope with null data still takes the error branch.
            if (response.sbgResponse?.responseType == ResponseType.SUCCESS && response.data != null) {
                successLiveData.postValue(true)
            } else {
                // Posts null when the envelope is missing or has no message. With postValue,
                // several results posted before the main thread runs keep only the latest.
                errorLiveData.postValue(response.sbgResponse?.message)
            }
        }
    }

    /**
     * Suspends the launched coroutine until the repository returns, moving the blocking call onto
     * the dispatcher given at construction.
     */
    private suspend fun callUpdateProductLabelService(product: Product): UpdateProductLabelResponse {
        return withContext(dispatcher) {
            repository.updateProductLabel(product)
        }
    }
}

/*
 * Links a crypto account through the repository and reports the outcome through a Boolean
 * LiveData. linkCryptoCurrency launches in viewModelScope, runs the repository call on the
 * injected dispatcher, then posts true or false. On failure it also stores the response's message
 * in linkedAddress, so a caller that sees false can read the message there.
 */
package com.evletix.wealth.my360.products.crypto.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.wealth.my360.products.crypto.repository.CryptoAccountRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoLinkingViewModel(private val dispatcher: CoroutineContext) : ViewModel() {

    private val linkStatus = MutableLiveData<Boolean>()
    var linkedAddress: String? = null

    private suspend fun callCryptoLinkService(
        cryptoRepository: CryptoAccountRepository,
        address: String
    ): ServiceResponse<*> {
        // withContext suspends the launched coroutine until the repository returns on the injected
        // dispatcher, then resumes in viewModelScope's context.
        return withContext(dispatcher) {
            cryptoRepository.linkCryptoAccount(address)
        }
    }

    fun linkCryptoCurrency(cryptoRepository: CryptoAccountRepository, address: String) {
        viewModelScope.launch {
            val response = callCryptoLinkService(cryptoRepository, address)

            if (response.isSuccessful) {
                linkStatus.postValue(true)
            } else {
                linkStatus.postValue(false)
                // Only the failure branch writes this field, so after a success it keeps whatever
                // value it held before.
                linkedAddress = response.sbgResponse.message
            }
        }
    }

    fun getLinkStatus(): MutableLiveData<Boolean> {
        return linkStatus
    }
}

/*
 * Loads bank accounts and lookup data through two repositories in coroutines on viewModelScope,
 * which are cancelled when the ViewModel is cleared. Each fetch posts to its own pair of LiveData,
 * one for data and one for errors, so the account and lookup results never share an observer. The
 * two fetches are independent and may be called in any order or repeatedly.
 */
package com.evletix.mobile.android.robo.stp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.stp.model.LookupRequest
import com.evletix.mobile.android.robo.stp.repository.AccountsByUsageRepository
import com.evletix.mobile.android.robo.stp.repository.LookupRepository
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchAccountsByUsageResponse
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.LookupResponse
import kotlinx.coroutines.launch

class AccountDetailsViewModel(
    private val accountDetailsRepo: AccountsByUsageRepository,
    private val lookUpRepo: LookupRepository
) : ViewModel() {

    val lookupResultLiveData = SingleEventLiveData<LookupRequest>()
    val accountsLiveData = SingleEventLiveData<ArrayList<BankAccountItem>>()
    val accountErrorLiveData = SingleEventLiveData<Exception>()
    val lookupErrorLiveData = SingleEventLiveData<Exception>()

    fun fetchAccountByUsage() {
        viewModelScope.launch {
            // postValue is used because it can be called off the main thread. The success payload
            // is cast to FetchAccountsByUsageResponse, so any other payload type throws inside the
            // coroutine.
            when (val result = accountDetailsRepo.fetchAccountsByUsage()) {
                is ServiceCallResult.Success -> accountsLiveData.postValue((result.data as FetchAccountsByUsageResponse).bankAccountItems)
                is ServiceCallResult.Error -> accountErrorLiveData.postValue(result.exception)
            }
        }
    }

    fun fetchLookUpType(lookUpType: LookupType) {
        viewModelScope.launch {
            // A success whose lookupData is null is reported as an error with a fixed message. An
            // error result is rewrapped as a new Exception that carries only the original message.
            when (val result = lookUpRepo.lookup(lookUpType)) {
                is ServiceCallResult.Success ->
                    (result.data as LookupResponse).lookupData?.let {
                        // The requested LookupType is posted with the data so that observers can
                        // tell which lookup the result answers.
                        lookupResultLiveData.postValue(LookupRequest(it, lookUpType))
                    } ?: run { lookupErrorLiveData.postValue(Exception("Could not retrieve data")) }
                is ServiceCallResult.Error -> lookupErrorLiveData.postValue(Exception(result.exception.message))
            }
        }
    }
}

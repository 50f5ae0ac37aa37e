/*
 * Loads risk funds through GtsFundsRepository and exposes three state flows: a loading flag, an
 * error message and the fund list. initialiseGtsFunds sets loading and clears the error before the
 * suspend repository call. On success it either publishes the list or sets a fixed unavailable
 * message when the list is empty. On failure it takes the FailedResult message. Loading is reset
 * last, so observers see it false only after the error or funds are set.
 */
package com.evletix.mobile.android.robo.gtsfunds

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobile.android.robo.invest.model.RiskFund
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GtsFundsViewModel(
    private val gtsFundsRepository: GtsFundsRepository
) : ViewModel() {

    // UI state
    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Starts as an empty string, but each load resets it to null, so null means the current load
     * has produced no error.
     */
    private val _errorMessage = MutableStateFlow<String?>("")
    val errorMessageFlow: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _funds = MutableStateFlow<List<RiskFund>>(emptyList())
    val fundsFlow: StateFlow<List<RiskFund>> = _funds.asStateFlow()

    fun initialiseGtsFunds(context: Context) {
        viewModelScope.launch {
            _loading.value = true
            _errorMessage.value = null

            val result = gtsFundsRepository.getExtraFundDetails(context) // suspend

            if(ResultUtils.isSuccess(result)){
                val error = (result as SuccessfulResult).data as List<*>
                // An empty successful list is treated as unavailable, and fundsFlow keeps its
                // previous value.
                if (error.isEmpty()) {
                    _errorMessage.value = "This service is currently unavailable. Please try again later, while we investigate"
                } else {
                    _funds.value = (result).data as List<RiskFund>
                }
            }
            if(!ResultUtils.isSuccess(result)){
                _errorMessage.value = (result as FailedResult).message
            }

            _loading.value = false
        }
    }
}

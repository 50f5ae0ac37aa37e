/*
 * Saves an accepted terms-and-conditions id through TermsAndConditionsService on viewModelScope
 * and splits the outcome into two streams, one for the success payload and one for the exception.
 * Observers read these only through the read-only LiveData getters.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import kotlinx.coroutines.launch

class SaveTermsAndConditionsViewModel(private val saveTermsAndConditionsRepo: TermsAndConditionsService) : ViewModel() {

    private val successData = SingleEventLiveData<Any?>()
    val getSuccessData: LiveData<Any?>
        get() = successData

    private val errorData = SingleEventLiveData<Exception>()
    val getErrorData: LiveData<Exception>
        get() = errorData

    fun saveTermsAndConditions(termsAndConditionsId: Long) {
        // Because the work runs on viewModelScope, it is cancelled when the view model is cleared,
        // and a result that arrives after that is never posted.
        viewModelScope.launch {
            val result = saveTermsAndConditionsRepo.saveTermsAndConditions(termsAndConditionsId)
            when (result) {
                is ServiceCallResult.Success -> successData.postValue(result.data)
                is ServiceCallResult.Error -> errorData.postValue(result.exception)
            }
        }
    }
}

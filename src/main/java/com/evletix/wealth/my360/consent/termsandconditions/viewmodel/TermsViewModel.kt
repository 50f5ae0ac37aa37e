/*
 * Sends the user's terms-and-conditions choice through the repository and reports the outcome over
 * three one-shot LiveData streams. Callers set isAccepted, call saveTsAndCs and observe the public
 * streams. A successful save posts its data to responseLiveData when accepted or to
 * failureLiveData when declined. Any other response type posts the response envelope to
 * acceptedResponseLiveData.
 */
package com.evletix.wealth.my360.consent.termsandconditions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.SaveTsAndCsRequest
import com.evletix.wealth.my360.consent.termsandconditions.repository.TermsAndConditionsRepository
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import kotlinx.coroutines.launch

class TermsViewModel(private val termsRepository: TermsAndConditionsRepository) : ViewModel() {
    private val _responseLiveData = SingleEventLiveData<Any>()
    private val _failureLiveData = SingleEventLiveData<Any>()
    private val _acceptedResponseLiveData = SingleEventLiveData<Any>()
    val responseLiveData: LiveData<Any>
        get() = _responseLiveData
    val failureLiveData: LiveData<Any>
        get() = _failureLiveData
    val acceptedResponseLiveData: LiveData<Any>
        get() = _acceptedResponseLiveData
    /**
     * Read only when the coroutine runs, so set it before calling saveTsAndCs.
     */
    var isAccepted = false
    fun saveTsAndCs() {
        viewModelScope.launch {
            // The cast throws if the repository returns anything other than a non-null
            // ServiceResponse.
            val response = termsRepository.saveTsAndCs(isAccepted, SaveTsAndCsRequest()) as ServiceResponse<*>
            // A missing response or response type counts as unknown
            when (response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> {
                    if (isAccepted) {
                        _responseLiveData.postValue(response.data)
                    } else {
                        _failureLiveData.postValue(response.data)
                    }
                }
                else -> {
                }
            }
            // Every non-success outcome, including UNKNOWN_DEFAULT from a missing type, posts the
            // envelope rather than its data.
            when (response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> Unit
                else -> _acceptedResponseLiveData.postValue(response.response)
            }
        }
    }
}

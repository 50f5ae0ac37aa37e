package com.evletix.mobile.android.robo.goalsetterprocess.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.goalsetterprocess.repository.RejectionReasonsRepository
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import kotlinx.coroutines.launch

/**
 * [RejectionReasonsViewModel] sends rejection reasons through the [RejectionReasonsRepository]
 * and posts the outcome.
 *
 * @property rejectionReasonsRepo The [RejectionReasonsRepository] that will be responsible for sending
 * the rejection reasons
 *
 * @see RejectionReasonsRepository
 */
class RejectionReasonsViewModel(private val rejectionReasonsRepo: RejectionReasonsRepository) : ViewModel() {
    /**
     * Provides notifications that rejection reasons have been successfully sent
     */
    private val successLiveData = SingleEventLiveData<Any>()

    /**
     * Provides notifications when the rejection reasons could not be sent or if any other
     * error occurred during the change
     */
    private val errorLiveData = SingleEventLiveData<Exception>()

    fun getSuccessLiveData(): LiveData<Any> = successLiveData

    fun getErrorLiveData(): LiveData<Exception> = errorLiveData

    /**
     * Send the rejection [reasons].
     */
    fun sendRejectionReason(advisorName: String, clientEmailAddress: String, clientIdNumber: String, clientName: String, reference: String?, reasons: ArrayList<String>){
        // Launched in viewModelScope, so the call is cancelled when the ViewModel is cleared and
        // nothing is posted after that.
        viewModelScope.launch {
            // Each outcome is posted to exactly one of the two single-event LiveData objects.
            when (val result = rejectionReasonsRepo.submitRejectionReasons(advisorName, clientEmailAddress, clientIdNumber, clientName, reference, ArrayList(reasons))) {
                is ServiceCallResult.Success -> {
                    // postValue can be called from any thread; observers receive it on the main
                    // thread.
                    successLiveData.postValue(result.data)
                }
                is ServiceCallResult.Error -> {
                    // The exception from the failed call is posted so error observers can react.
                    errorLiveData.postValue(result.exception)
                }
            }
        }
    }

}

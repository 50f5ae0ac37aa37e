/*
 * Exposes the signed-in client's digital-ID details and runs three repository calls, each in its
 * own viewModelScope coroutine, so every call is cancelled when the ViewModel is cleared. Each
 * call's ServiceCallResult is split into a success field and an error field, written with
 * postValue so the UI observes them on the main thread. Client details go to clientDetails or
 * clientDetailsError. speakToFinancialAdvisor writes to nonSbgSpeakResult and speakError, while
 * nonSbgSpeakToFinancialAdvisor writes to nonSbgSpeakResultLive and nonSbgSpeakError, so a screen
 * must observe the pair that matches the call it makes.
 */
package com.evletix.mobile.android.robo.stp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.service.DigitalId as DigitalId2
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.stp.repository.FinancialAdvisorRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import kotlinx.coroutines.launch

class ContactFinancialAdvisorViewModel(
    private val contactFinancialAdvisorRepo: FinancialAdvisorRepository,
    private val clientDetailsRepo: ClientDetailsRepo,
    private val digitalIdRepository: IDigitalIdRepository
) : ViewModel() {

    /**
     * Filled by speakToFinancialAdvisor, not by nonSbgSpeakToFinancialAdvisor, and it is a plain
     * MutableLiveData, so a new observer gets the last posted value again.
     */
    val nonSbgSpeakResult = MutableLiveData<Any>()
    val speakError = SingleEventLiveData<Exception>()
    val clientDetails = SingleEventLiveData<Client>()
    private val clientDetailsLoading = SingleEventLiveData<Any?>()
    private val nonSbgSpeakLoading = SingleEventLiveData<Any?>()
    val clientDetailsError = SingleEventLiveData<Exception>()
    val nonSbgSpeakResultLive = MutableLiveData<Any?>()
    val nonSbgSpeakError = SingleEventLiveData<Exception>()

    /**
     * Reads the four repository values each time it is called, so a later change in the repository
     * shows up on the next call.
     */
    fun getClientProfile(): DigitalId2 =
        DigitalId2(
            digitalIdRepository.uniqueIdentifier,
            digitalIdRepository.username,
            digitalIdRepository.preferredName,
            digitalIdRepository.emailAddress
        )

    fun getEmailAddress(): String? =
        digitalIdRepository.emailAddress

    fun getClientDetails() {
        viewModelScope.launch {
            // Only Success and Error are handled; a Success whose client is null posts nothing, so
            // neither clientDetails nor clientDetailsError fires.
            when (val result = clientDetailsRepo.fetchClientByBpId()) {
                is ServiceCallResult.Success -> {
                    (result.data as ClientByBpIdResponse).client?.let {
                        clientDetails.postValue(it)
                    }
                }
                is ServiceCallResult.Error -> {
                    clientDetailsError.postValue(result.exception)
                }
            }
        }
    }

    /**
     * Takes the goal and offer data on top of the contact fields, and requires a non-null email,
     * unlike speakToFinancialAdvisor.
     */
    fun nonSbgSpeakToFinancialAdvisor(
        clientCellNo: String,
        clientEmailAddress: String,
        clientName: String,
        goal: GoalSaverState,
        offerData: OfferDataResponse
    ) {
        viewModelScope.launch {
            when (val result = contactFinancialAdvisorRepo.speakToNonSbgAdvisor(clientCellNo, clientEmailAddress, clientName, goal, offerData)) {
                is ServiceCallResult.Success -> {
                    nonSbgSpeakResultLive.postValue(result.data)
                }
                is ServiceCallResult.Error -> {
                    nonSbgSpeakError.postValue(result.exception)
                }
            }
        }
    }

    fun speakToFinancialAdvisor(
        clientCellNo: String,
        clientEmailAddress: String?,
        clientName: String,
        id: Long
    ) {
        viewModelScope.launch {
            // The email may be null here and is handed through to the repository unchanged.
            when (val result = contactFinancialAdvisorRepo.speakToAdvisor(clientCellNo, clientEmailAddress, clientName, id)) {
                is ServiceCallResult.Success -> {
                    nonSbgSpeakResult.postValue(result.data)
                }
                is ServiceCallResult.Error -> {
                    speakError.postValue(result.exception)
                }
            }
        }
    }
}

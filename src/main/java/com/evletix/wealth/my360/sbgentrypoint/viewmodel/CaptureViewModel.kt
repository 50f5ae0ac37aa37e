/*
 * Verifies an ID number through the capture repository on the injected background context, then
 * reports the outcome through two live-data channels exposed by getters. A response that carries a
 * system principal identifier is first attached to the matching default channel profile, and then
 * posted as success. Any other response, or a caught SBGException, is posted as an error. Because
 * the profile is updated before the success value is posted, the update is issued before observers
 * are notified.
 */
package com.evletix.wealth.my360.sbgentrypoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.my360.sbgentrypoint.repository.CaptureIdRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureViewModel(
    private val captureIdRepository: CaptureIdRepository,
    private val backgroundContext: CoroutineContext,
    private val channelProfileRepository: ChannelProfileRepositoryImpl = ChannelProfileRepositoryImpl()
) : ViewModel() {

    /**
     * Pairs the profile id passed to verifyIdNumber with the identifier returned by the service.
     */
    private val successLiveData: SingleEventLiveData<Pair<String, SystemPrincipalIdentifier?>> =
        SingleEventLiveData()

    fun getErrorLiveData(): SingleEventLiveData<SBGException> = errorLiveData
    fun getSuccessLiveData(): SingleEventLiveData<Pair<String, SystemPrincipalIdentifier?>> =
        successLiveData

    private val errorLiveData: SingleEventLiveData<SBGException> = SingleEventLiveData()

    /**
     * Finds the default channel profile whose profileId equals the pair's first value and copies
     * its identifiers into a mutable list, which is empty when there is no profile or no list.
     * Only a non-null identifier is appended, written back and saved. With no matching profile,
     * nothing is updated.
     */
    private fun attachIdentifier(linkResponse: Pair<String, SystemPrincipalIdentifier?>) {
        val channelProfile: ChannelProfile? =
            (channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?)?.firstOrNull {
                it.profileId == linkResponse.first
            }
        val systemPrincipalIdentifierList =
            channelProfile?.systemPrincipalIdentifiers?.toMutableList() ?: mutableListOf()
        linkResponse.second?.let {
            systemPrincipalIdentifierList.add(it)
            channelProfile?.systemPrincipalIdentifiers = systemPrincipalIdentifierList
            channelProfile?.let {
                channelProfileRepository.updateChannelProfile(it)
            }
        }
    }

    /**
     * Returns null when the profile list is null or no profile has the SBSA territory key;
     * otherwise returns the first match's id.
     */
    fun getSbsaProfileId(): String? =
        (channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?)?.firstOrNull {
            it.bankingTerritoryKey == BankingTerritoryKey.SBSA
        }?.profileId

    /**
     * A null response, null data or null identifier each lead to a new SBGException on the error
     * channel. Only SBGException is caught, so other exceptions propagate out of the coroutine.
     */
    fun verifyIdNumber(idNumber: String, profileId: String, digitalId: String) {
        viewModelScope.launch {
            withContext(backgroundContext) {
                try {
                    val response = captureIdRepository.verifyIdNumber(
                        idNumber = idNumber, profileId = profileId, digitalId = digitalId
                    )
                    val linkedProductResponse = (response?.data) as LinkWealthProductResponse?
                    if (linkedProductResponse?.systemPrincipalIdentifier != null) {
                        val systemPrincipalIdentifier = profileId to linkedProductResponse?.systemPrincipalIdentifier
                        attachIdentifier(systemPrincipalIdentifier)
                        // postValue is used because this runs on the background context rather
                        // than the main thread.
                        successLiveData.postValue(systemPrincipalIdentifier)
                    } else {
                        errorLiveData.postValue(SBGException())
                    }
                } catch (e: SBGException) {
                    Log.error(e.message, e)
                    errorLiveData.postValue(e)
                }
            }
        }
    }
}

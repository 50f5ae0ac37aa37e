/*
 * Works out in the background whether the default channel profiles include an SBSA profile, and
 * publishes the answer through dashboard. init starts the fetch. Observers of dashboard get no
 * value until it completes, then true or false.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ProfileSettingsViewModel constructor(private val channelProfileRepository: IChannelProfileRepository, private val ioContext: CoroutineContext) : ViewModel() {

    /**
     * Set with postValue because the coroutine runs on ioContext, not necessarily the main thread.
     */
    private val mutableDashboard = MutableLiveData<Boolean>()
    val dashboard: LiveData<Boolean>
        get() = mutableDashboard

    /**
     * Each call launches another fetch and posts its result when the repository returns.
     */
    fun init() {
        viewModelScope.launch(ioContext) {
            mutableDashboard.postValue(profileHasBankingDashboard())
        }
    }

    private suspend fun profileHasBankingDashboard(): Boolean {
        return withContext(ioContext) {
            val channelProfileResponse = channelProfileRepository.fetchDefaultChannelProfile()
            hasSbsaProfileInResponse(channelProfileResponse)
        }
    }

    /**
     * True only for a SUCCESS response whose data, cast to a list of ChannelProfile, has at least
     * one profile keyed SBSA. An empty list or any other response type gives false.
     */
    private fun hasSbsaProfileInResponse(response: ServiceResponse<*>): Boolean {
        return if (response.sbgResponse.responseType == ResponseType.SUCCESS) {
            (response.data as List<ChannelProfile>).any { it.bankingTerritoryKey == BankingTerritoryKey.SBSA }
        } else {
            false
        }
    }
}

/*
 * Fetches the default channel profiles on viewModelScope and publishes each WI system principal it
 * finds through principalLiveData. If none is found, it publishes an exception through
 * errorLiveData. principalPending carries the outcome from the search loop to the final error
 * check within one launched coroutine.
 */
package com.evletix.wealth.my360.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import kotlinx.coroutines.launch

/**
 * ViewModel to hold a LiveData of the WI SPI
 */
open class WealthSpiViewModel : ViewModel() {

    val principalLiveData = SingleEventLiveData<SystemPrincipalIdentifier>()
    val errorLiveData = SingleEventLiveData<Exception>()

    /**
     * Set again at the start of each call and cleared once a WI principal is posted.
     */
    private var principalPending = true

    /**
     * Without an argument, each call builds a new ChannelProfileRepositoryImpl.
     */
    fun getWealthSystemPrincipalFromChannelProfileRepo(
        channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    ) {
        viewModelScope.launch {
            // Resetting the flag here stops a success from an earlier call from hiding a failure
            // in this one.
            principalPending = true
            // A null data field gives null profiles, so the loop is skipped and the error below is
            // posted.
            val profiles = channelProfileRepository.fetchDefaultChannelProfile()
                .data as List<ChannelProfile>?

            profiles?.forEach { channelProfile ->
                channelProfile.systemPrincipalIdentifiers.forEach { principal ->
                    if (principal.systemPrincipalKey == SystemPrincipalKey.WI) {
                        // Every WI principal across all profiles is posted, not only the first one
                        // found.
                        principalLiveData.postValue(principal)
                        principalPending = false
                    }
                }
            }
            // This is reached with the flag still true for a null or empty profile list, or when
            // no principal carries the WI key.
            if (principalPending) {
                errorLiveData.postValue(Exception("Could not retrieve data"))
            }
        }
    }
}

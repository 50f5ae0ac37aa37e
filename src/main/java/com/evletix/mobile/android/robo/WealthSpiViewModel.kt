/*
 * Looks up the wealth system principal from the default channel profiles and reports it through
 * two single-event live data streams. The view observes both getters, then calls
 * loadWealthSystemPrincipal. Its coroutine fetches the profiles and walks each profile's sixth
 * component for identifiers keyed WI. It posts every match to the principal stream, and it posts
 * an error when nothing matched.
 */
package com.evletix.mobile.android.robo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlinx.coroutines.launch

internal class WealthSpiViewModel : ViewModel() {
    private val principalLiveData = SingleEventLiveData<SystemPrincipalIdentifier>()
    private val errorLiveData = SingleEventLiveData<Exception>()
    private var principalMissing = true

    fun getPrincipalLiveData(): SingleEventLiveData<SystemPrincipalIdentifier> {
        return principalLiveData
    }

    fun getErrorLiveData(): SingleEventLiveData<Exception> {
        return errorLiveData
    }

    fun loadWealthSystemPrincipal(channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl()) {
        viewModelScope.launch {
            // The flag is reset on every load, so a match from an earlier call cannot hide a miss
            // in this one.
            principalMissing = true
            (channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?)?.forEach { channelProfile ->
                for (systemPrincipalIdentifier in channelProfile.component6()) {
                    if (systemPrincipalIdentifier.systemPrincipalKey == SystemPrincipalKey.WI) {
                        principalLiveData.postValue(systemPrincipalIdentifier)
                        principalMissing = false
                    }
                }
            }
            // This is also true when the fetched data is null, because the safe call then skips
            // the loop. An absent or empty profile list therefore yields the error.
            if(principalMissing){
                errorLiveData.postValue(Exception("Could not retrieve data"))
            }
        }
    }
}

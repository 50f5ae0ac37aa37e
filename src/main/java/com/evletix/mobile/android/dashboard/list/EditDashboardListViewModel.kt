/*
 * Loads channel profiles for the edit-dashboard list and exposes them to the UI as LiveData,
 * together with a loading flag, an error flag and navigation intents wrapped in LiveEvent.
 * loadChannelProfiles launches on viewModelScope and fetches through getChannelProfiles on
 * backgroundContext. It then sets the LiveData values back on the launch context, turning each
 * profile into a ChannelProfileItem that holds only its id and name. navigateToDashboard builds
 * its intent through editDashboardFlowAction and posts it to the navigation LiveData.
 */
package com.evletix.mobile.android.dashboard.list

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.platform.api.settings.EditDashboardFlowAction
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class EditDashboardListViewModel(
    private val channelProfileRepository: IChannelProfileRepository,
    private val backgroundContext: CoroutineContext,
    private val editDashboardFlowAction: EditDashboardFlowAction,
) : ViewModel() {

    private val profiles = MutableLiveData<List<ChannelProfileItem>>()
    val getProfiles: LiveData<List<ChannelProfileItem>>
        get() = profiles

    private val loadingState = MutableLiveData<Boolean>()
    val getLoading: LiveData<Boolean>
        get() = loadingState

    private val errorState = MutableLiveData<Boolean>()
    val getError: LiveData<Boolean>
        get() = errorState

    private val navigation = MutableLiveData<LiveEvent<Intent>>()
    val getNavigation: LiveData<LiveEvent<Intent>>
        get() = navigation

    private suspend fun getChannelProfiles(): ServiceResponse<List<ChannelProfile>> {
        // Only the repository call runs on backgroundContext, and the caller resumes on its own
        // context afterwards.
        return withContext(backgroundContext) {
            channelProfileRepository.fetchDefaultChannelProfile() as ServiceResponse<List<ChannelProfile>>
        }
    }

    fun loadChannelProfiles() {
        viewModelScope.launch {
            // Clearing the error before each fetch lets a retry start without the error from the
            // last attempt.
            loadingState.value = true
            errorState.value = false

            val serviceResponse = getChannelProfiles()
            // A missing response envelope counts as UNKNOWN_DEFAULT, so it ends in the error
            // branch.
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT

            val profilesList = serviceResponse.data
            // Both are needed: a SUCCESS response with null data still sets the error, and on any
            // error profiles keeps its last value.
            if (responseType == ResponseType.SUCCESS && profilesList != null) {
                profiles.value = profilesList.map { ChannelProfileItem(it.profileId, it.profileName) }
            } else {
                errorState.value = true
            }

            // This runs after either branch, so loading always ends false once the fetch returns.
            loadingState.value = false
        }
    }

    fun navigateToDashboard(dashboardId: String) {
        navigation.value = LiveEvent(editDashboardFlowAction.createIntent(dashboardId))
    }
}

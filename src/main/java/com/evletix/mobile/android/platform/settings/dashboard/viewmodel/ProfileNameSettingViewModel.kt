/*
 * Loads the profile name on a scope tied to the UI context. It publishes either the payload
 * through nameData or the failure message through errorData, choosing by response type alone.
 * onCleared cancels the scope.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileNameInteractor
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProfileNameSettingViewModel @JvmOverloads constructor(
    private val profileNameInteractor: GetProfileNameInteractor,
    uiContext: CoroutineContext = Dispatchers.Main,
) : ViewModel() {

    private val scope: CoroutineScope = CoroutineScope(uiContext + Job())

    private val _nameData = MutableLiveData<Any>()
    val nameData: LiveData<Any>
        get() = _nameData

    private val _errorData = MutableLiveData<String>()
    val errorData: LiveData<String>
        get() = _errorData

    fun loadProfileName() {
        scope.launch {
            val response = profileNameInteractor.getProfileName()
            // Only the type is checked, so a successful response whose data is null is published
            // as null.
            if (response.sbgResponse.responseType == ResponseType.SUCCESS) {
                _nameData.postValue(response.data)
            } else {
                _errorData.postValue(response.sbgResponse.message)
            }
        }
    }

    override fun onCleared() {
        // The scope is cancelled before super.onCleared runs, which cancels any loadProfileName
        // coroutine still in flight.
        scope.cancel()
        super.onCleared()
    }
}

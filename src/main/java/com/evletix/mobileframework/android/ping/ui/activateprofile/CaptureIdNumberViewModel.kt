/*
 * Drives the ID number step of profile activation: it holds the entered number, validates it,
 * looks up the inactive profile and turns the result into either a navigation target or an error
 * text. onNextClicked sets loading, calls the repository in the view model's coroutine scope,
 * clears loading and then publishes exactly one of the two events. The navigation and error events
 * are wrapped in LiveEvent and exposed only as read-only LiveData over private mutable fields.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.validators.Validator
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.securitygateway.models.InactiveProfileResponseV1
import kotlinx.coroutines.launch

class CaptureIdNumberViewModel(
    application: Application,
    private val pingPersonRepository: UserRepository,
    private val firebaseAnalyticsController: FirebaseTracker,
) : AndroidViewModel(application) {

    private val _loading = MutableLiveData<Boolean>()
    private val _navigationEvent = MutableLiveData<LiveEvent<NavDirections>>()
    private val _errorMessage = MutableLiveData<LiveEvent<String>>()
    /**
     * Public and mutable; onNextClicked reads its current value when the lookup starts.
     */
    val idNumber = MutableLiveData<CharSequence>()

    // Rejects a missing or empty ID number
    val idNumberValidator =
        object : Validator {
            // Whitespace-only input passes; only an empty value fails.
            override fun isValid(value: Any): Boolean {
                return value.toString().isNotEmpty()
            }

            override fun errorMessage(): String {
                return getApplication<Application>().getString(
                    R.string.activate_profile_error_id_number_empty
                )
            }
        }

    val errorMessage: LiveData<LiveEvent<String>>
        get() = _errorMessage

    val loading: LiveData<Boolean>
        get() = _loading

    val navigationEvent: LiveData<LiveEvent<NavDirections>>
        get() = _navigationEvent

    fun onNextClicked() {
        firebaseAnalyticsController.setUserId("ping activate profile selected")
        // Set before the coroutine starts and cleared after the repository call returns, on both
        // success and failure.
        _loading.value = true
        viewModelScope.launch {
            // A null value is sent as an empty string, so if idNumber was never set the repository
            // receives "".
            val result = pingPersonRepository.fetchProfile(idNumber.value?.toString().orEmpty())

            _loading.value = false
            if (ResultUtils.isSuccess(result)) {
                // The casts assume a successful result carries an InactiveProfileResponseV1; any
                // other payload throws here.
                val response = (result as SuccessfulResult).data as InactiveProfileResponseV1
                // The four profile fields become the arguments of the next destination.
                _navigationEvent.value =
                    LiveEvent(
                        VerifyDetailsFragmentDirections.actionVerifyDetailsFragmentToUpdateDigitalIdFragment(
                            response.personUuid,
                            response.preferredName,
                            response.email,
                            response.username
                        )
                    )
            } else {
                // Any non-success result is cast to FailedResult, and its message is published as
                // the error event.
                _errorMessage.value = LiveEvent((result as FailedResult).message)
            }
        }
    }
}

/*
 * Carries out the password change. It holds the new password text bound from the layout and
 * rejects a value equal to the stored preferred name or username. Otherwise it sends the password
 * to the user repository inside a coroutine. Outcomes are exposed as read-only LiveData: loading
 * is a plain flag, while success and error are LiveEvent wrappers that the fragment observes.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.util.AppUtil
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    application: Application,
    private val pingPersonRepository: UserRepository,
    private val digitalIdRepository: IDigitalIdRepository
) : AndroidViewModel(application) {

    private val _loading = MutableLiveData(false)
    private val _success = MutableLiveData<LiveEvent<Any>>()
    private val _error = MutableLiveData<LiveEvent<String>>()
    /**
     * Public and mutable so the layout can write into it; it is read only when save is clicked.
     */
    val newPassword = MutableLiveData<CharSequence>()

    val loading: LiveData<Boolean> get() = _loading
    val success: LiveData<LiveEvent<Any>> get() = _success
    val error: LiveData<LiveEvent<String>> get() = _error

    fun onSaveClicked(view: View) {
        // The keyboard is hidden before any check, so it closes on both the rejection path and the
        // repository path.
        AppUtil.hideSoftInput(view)
        // A null value is treated as an empty string.
        val password = newPassword.value?.toString() ?: ""
        if (matchesUserName(password)) {
            _error.value = LiveEvent(getApplication<Application>().getString(StringResources.ping__registration_password_matches_name))
        } else {
            viewModelScope.launch {
                _loading.value = true
                // Only the password is supplied; the three other details are passed as null.
                val result = pingPersonRepository.updateUserDetails(null, null, null, password)
                if (result.isSuccess()) {
                    _success.value = LiveEvent(Any())
                }
                // Any result that is not a success is taken to be a FailedResult, and its message
                // becomes the error event.
                if (!result.isSuccess()) {
                    _error.value = LiveEvent((result as FailedResult).message)
                }
                // Reset after both branches, so loading returns to false whatever the outcome.
                _loading.value = false
            }
        }
    }

    private fun matchesUserName(string: String): Boolean {
        // Example: with preferred name "Sam" and username "sam01", both "Sam" and "sam01" are
        // rejected, while "sam" passes because the comparison is case-sensitive.
        val nickNameOrGivenName = (digitalIdRepository.preferredName ?: "")
        val username = digitalIdRepository.username
        return string == nickNameOrGivenName || string == username
    }
}

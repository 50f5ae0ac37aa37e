/*
 * Holds the form state for updating a digital ID and sends it through UserRepository. initialize
 * copies the navigation arguments into personId and the LiveData fields. onNextClicked rejects a
 * password equal to the preferred name or username and otherwise calls updateAddress in
 * viewModelScope. The outcome is posted as a LiveEvent on errorMessage or completionEvent, while
 * loadingState brackets the request.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.isSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateDigitalIdViewModel @Inject constructor(
    application: Application,
    private val pingPersonRepository: UserRepository,
) : AndroidViewModel(application) {
    /**
     * Set only by initialize from diSequence; it is the first argument of updateAddress.
     */
    private var personId: String = ""

    private val _loadingState = MutableLiveData<Boolean>()

    /**
     * Indicates when an active network request is in progress
     */
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    private val _errorMessage = MutableLiveData<LiveEvent<String>>()
    val errorMessage: LiveData<LiveEvent<String>>
        get() = _errorMessage

    private val _completionEvent = MutableLiveData<LiveEvent<Any>>()
    val completionEvent: LiveData<LiveEvent<Any>>
        get() = _completionEvent

    /**
     * Left mutable so code outside the view model can write them; initialize seeds the first
     * three, and password stays null until something sets it.
     */
    val preferredName = MutableLiveData<CharSequence>()
    val emailAddress = MutableLiveData<CharSequence>()
    val username = MutableLiveData<CharSequence>()
    val password = MutableLiveData<CharSequence>()

    fun initialize(args: UpdateDigitalIdFragmentArgs) {
        personId = args.diSequence

        preferredName.value = args.preferredName
        emailAddress.value = args.emailAddress
        username.value = args.username
    }

    fun onNextClicked() {
        // Checked before loading starts, so a rejected password shows the string resource as an
        // error without calling the repository.
        if (passwordMatchesIdentity()) {
            _errorMessage.value = LiveEvent(
                getApplication<Application>().getString(R.string.ping__registration_password_matches_name),
            )
            return
        }

        // Set before the coroutine starts and cleared once updateAddress returns, on both the
        // success and failure branches.
        _loadingState.value = true

        viewModelScope.launch {
            // Null field values are sent as empty strings.
            val result =
                pingPersonRepository.updateAddress(
                    personId,
                    preferredName.value?.toString() ?: "",
                    emailAddress.value?.toString() ?: "",
                    username.value?.toString() ?: "",
                    password.value?.toString() ?: "",
                )

            _loadingState.value = false

            if (result.isSuccess()) {
                _completionEvent.value = LiveEvent(Any())
            } else {
                // Any result that is not a success is cast to FailedResult to read its message.
                _errorMessage.value = LiveEvent((result as FailedResult).message)
            }
        }
    }

    /**
     * Uses CharSequence equals after replacing nulls with "", so two unset values match. For
     * example, the Strings "alex" as password and "alex" as username return true.
     */
    private fun passwordMatchesIdentity(): Boolean {
        val pName: CharSequence = preferredName.value ?: ""
        val uName: CharSequence = username.value ?: ""
        val pwd: CharSequence = password.value ?: ""
        return pwd == pName || pwd == uName
    }
}

/*
 * Runs the password check off the main thread and reports the outcome as a Boolean on authResult.
 * authenticate starts a coroutine in viewModelScope, callAuthenticate moves the repository call
 * onto the injected dispatcher, and the result decides what is posted. A successful check also
 * stores the password and turns on fingerprint sign-in before true is posted.
 */
package com.evletix.wealth.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.ping.AuthConfiguration
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.settings.repo.ping.PingAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PingAuthenticationViewModel(
    pingAuthenticationRepository: PingAuthenticationRepository,
    private val userRepository: IUserRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // instance variables
    private val repository = pingAuthenticationRepository
    /**
     * Carries true for a verified password and false for any other response.
     */
    val authResult = SingleEventLiveData<Boolean>()

    fun authenticate(
        username: String,
        password: String,
        codeVerifier: String,
        nonce: String,
        codeVerifierChallenge: String,
        wealthPingClient: AuthConfiguration
    ) {
        // The coroutine is cancelled with the view model, so a request still running when the
        // dialog is finally destroyed posts nothing.
        viewModelScope.launch {
            val result = callAuthenticate(username, password, codeVerifier, nonce, codeVerifierChallenge, wealthPingClient)
            if(result.response.responseType == ResponseType.SUCCESS) {
                // Saves the password and turns on fingerprint sign-in before true is posted, so
                // both are already stored when the dialog reports success.
                saveCredentials(password)
                authResult.postValue(true)
            } else {
                authResult.postValue(false)
            }
        }
    }

    /**
     * Runs the blocking repository call on the dispatcher, which the factory sets to
     * Dispatchers.IO.
     */
    private suspend fun callAuthenticate(
        username: String,
        password: String,
        codeVerifier: String,
        nonce: String,
        codeVerifierChallenge: String,
        wealthPingClient: AuthConfiguration
        ) = withContext(dispatcher) { repository.authenticate(username, password, codeVerifier, nonce, codeVerifierChallenge, wealthPingClient) }

    private fun saveCredentials(password: String) {
        userRepository.savePassword(password)
        userRepository.optInFingerprintAuth(true)
    }
}

/*
 * Holds the sign-in form's username and password as Compose state and sends them, with a
 * remember-me flag, to the token repository's verifyOtp call on the view model's coroutine scope.
 * isLoading turns true before the request starts and false once its outcome is emitted. The
 * outcome goes out as a one-shot event: the success payload on successes, or the failure message
 * on errors.
 */
package com.evletix.mobileframework.android.ping.ui.signin

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.ping.repository.TokenRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PingNativeSignInViewModel(
  application: Application,
  private val pingSignInUserRepository: TokenRepository
) : AndroidViewModel(application) {

  // Input state (Compose)
  var username by mutableStateOf("")
    private set
  var password by mutableStateOf("")
    private set

  // Externally configured remember me
  private var rememberMe: Boolean = false

  // Loading state
  private val loadingFlow = MutableStateFlow(false)
  val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()

  // Events
  private val successEvents = MutableSharedFlow<Any?>()
  /**
   * These flows have no replay, so an event emitted while nothing is collecting is dropped, not
   * kept for a later collector.
   */
  private val errorEvents = MutableSharedFlow<String>()
  val successes: SharedFlow<Any?> = successEvents.asSharedFlow()
  val errors: SharedFlow<String> = errorEvents.asSharedFlow()

  /**
   * Only prefills the username; the password is left as it is.
   */
  fun setCredentials(username: String?, rememberMe: Boolean) {
    this.username = username ?: ""
    this.rememberMe = rememberMe
  }

  fun updateUsername(value: String) { username = value }
  fun updatePassword(value: String) { password = value }

  fun onSignInClicked() {
    loadingFlow.value = true
    viewModelScope.launch {
      // The result counts as a SuccessfulResult when ResultUtils.isSuccess holds, and as a
      // FailedResult otherwise.
      val result = pingSignInUserRepository.verifyOtp(username, password, rememberMe) as MessageEnvelope

      if (ResultUtils.isSuccess(result)) {
        successEvents.emit((result as SuccessfulResult).data)
      }
      if (!ResultUtils.isSuccess(result)) {
        errorEvents.emit((result as FailedResult).message)
      }

      // Runs after the emit returns, so loading stays true until a collector takes the event.
      loadingFlow.value = false
    }
  }
}

/*
 * Verifies a password recovery code through the account repository and reports the outcome through
 * flows. setFlowContext should be called first, since verifyCode sends the stored flow and session
 * ids, which are empty strings until then. loading is true while a request runs, results emits the
 * new flow and session ids on success, and errors emits the failure message.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.ping.repository.AccountRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.platform.ping.models.FlowResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForgotPasswordOtpViewModel(
    private val repository: AccountRepository
) : ViewModel() {

    private val loadingState = MutableStateFlow(false)
    /**
     * No replay or buffer: emit waits for current collectors, and a value emitted with none
     * subscribed is lost.
     */
    private val resultChannel = MutableSharedFlow<Pair<String, String>>()
    private val errorChannel = MutableSharedFlow<String>()
    private var flowId = ""
    private var sessionId = ""

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    val results: SharedFlow<Pair<String, String>> = resultChannel.asSharedFlow()
    val errors: SharedFlow<String> = errorChannel.asSharedFlow()

    fun setFlowContext(flowId: String, sessionId: String) {
        this.flowId = flowId
        this.sessionId = sessionId
    }

    fun verifyCode(recoveryCode: String) {
        loadingState.value = true
        viewModelScope.launch {
            val result = repository.updateAccount(flowId, recoveryCode, sessionId)
            if (ResultUtils.isSuccessful(result)) {
                // On success the payload is cast to FlowResponse, and its id and sessionId become
                // the pair sent to results.
                val response = (result as SuccessfulResult).data as FlowResponse
                resultChannel.emit(Pair(response.id, response.sessionId))
            }
            // Any result that is not successful is read as a FailedResult for its message.
            if (!ResultUtils.isSuccessful(result)) {
                errorChannel.emit((result as FailedResult).message)
            }
            // Cleared only after the emission, so collectors see the result or error before
            // loading turns false.
            loadingState.value = false
        }
    }
}

/*
 * Runs card OTP activation. activateCardOtp sets a loading state, fetches the system principal
 * identifier on ioContext, then calls the repository's activate with that id and the phone
 * details. Both responses are turned into results by createResult. Success ends in SuccessState,
 * while a failure emits its message on messages and returns to DefaultState. A failed activation
 * typed FLOW_CODE emits nothing and leaves uiState at LoadingState.
 */
package com.evletix.mobile.android.platform.activateotp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.activateotp.repo.ActivateOtpRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.createResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivateCardOtpViewModel(
    private val activateCardOtpRepo: ActivateOtpRepository,
    private val channelProfileRepository: IChannelProfileRepository,
    private val ioContext: CoroutineContext
) : ViewModel() {
    /**
     * Starts at DefaultState, moves to LoadingState on each activation, then ends at DefaultState
     * or SuccessState.
     */
    private val mutableState = MutableStateFlow<UiState<Unit>>(UiState.DefaultState)
    val uiState = mutableState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer, so a message emitted while nothing
     * collects is dropped.
     */
    private val messageEvents = MutableSharedFlow<String>()
    val messages = messageEvents.asSharedFlow()

    /**
     * Runs on ioContext. Null response fields fall back to empty strings and UNKNOWN_DEFAULT
     * before createResult builds a result typed as SystemPrincipalIdentifier.
     */
    private suspend fun getSystemPrincipalIdentifier() = withContext(ioContext) {
        channelProfileRepository.fetchProfilesByPrincipalKey(SystemPrincipalKey.SBSA_BANKING).let {
            createResult(
                it.response?.code ?: "",
                it.response?.message ?: "",
                it.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                it.data,
                SystemPrincipalIdentifier::class.java
            )
        }
    }

    fun activateCardOtp(dialingCode: String, cellPhoneNumber: String) {
        // This is set before the coroutine starts, so loading shows as soon as the call is made.
        mutableState.update { UiState.LoadingState }

        viewModelScope.launch {
            with(getSystemPrincipalIdentifier()) {
                if (ResultUtils.isSuccess(this)) {
                    activateCardOtpRepo.activate(
                        ((this as SuccessfulResult).data as SystemPrincipalIdentifier).systemPrincipalId,
                        dialingCode,
                        cellPhoneNumber
                    ).let { it as ServiceResponse<*> }.let {
                        createResult(
                            it.response?.code ?: "",
                            it.response?.message ?: "",
                            it.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                            it.data,
                            Void::class.java
                        )
                    }.apply {
                        if (ResultUtils.isSuccess(this)) {
                            mutableState.update { UiState.SuccessState(Unit) }
                        } else if ((this as FailedResult).responseType != ResponseType.FLOW_CODE) {
                            messageEvents.emit(this.message)
                            mutableState.update { UiState.DefaultState }
                        }
                    }
                } else {
                    // When the principal lookup fails, activate is never called and the lookup's
                    // own message is emitted.
                    messageEvents.emit((this as FailedResult).message)
                    mutableState.update { UiState.DefaultState }
                }
            }
        }
    }
}

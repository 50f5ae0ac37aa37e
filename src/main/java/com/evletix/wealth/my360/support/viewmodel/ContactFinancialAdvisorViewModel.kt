/*
 * A view model for a contact-your-adviser form. It keeps the message field in Compose state and
 * validates it when the user submits. A valid message emits a Unit on the effects flow.
 * sendContactEmail builds an HTML-escaped body from user details and the typed message, then
 * passes it to the feedback repository. Progress is reported through uiState as loading, then
 * default on success or error on failure.
 */
package com.evletix.wealth.my360.support.viewmodel

import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.wealth.my360.contactus.model.ContactFinancialAdvisorDetails
import com.evletix.wealth.my360.contactus.model.ContactFinancialAdvisorEvent
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.my360.support.HelpActionEnum
import com.evletix.wealth.my360.support.repository.FeedbackRepository
import com.evletix.wealth.my360.support.repository.SupportServicesHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContactFinancialAdvisorViewModel(
    private val contactFinancialAdvisorRepo: SupportServicesHolder,
    private val helpRepository: FeedbackRepository,
    private val dispatcher:CoroutineContext
) : ViewModel() {

    // Event hooks
    private val _navigationEvents = SingleEventLiveData<Any>()
    private val _toastEvents      = SingleEventLiveData<Any>()

    /**
     * Starts as SuccessState(true) before any send. Each send sets LoadingState, and the launched
     * coroutine later replaces it with DefaultState or ErrorState.
     */
    private val _uiState = MutableStateFlow<UiState<Boolean>>(UiState.SuccessState(true))
    val uiState: StateFlow<UiState<Boolean>> = _uiState.asStateFlow()

    /**
     * A rendezvous Channel, so send suspends until a collector takes the value. receiveAsFlow
     * hands each Unit to only one collector.
     */
    private val effectChannel = Channel<Unit>()
    val effects = effectChannel.receiveAsFlow()

    /**
     * Set on the first submit and never reset. Until then, FieldChanged keeps the error flag
     * false, so blank text raises no warning while the user types.
     */
    private var validationStarted = false

    var formState by mutableStateOf(ContactFinancialAdvisorDetails())

    /**
     * Escapes the value for HTML, so "<b>Jo</b>" becomes "&lt;b&gt;Jo&lt;/b&gt;" and "&" becomes
     * "&amp;": the email shows the text typed.
     */
    private fun escapeHtml(value: String): String = TextUtils.htmlEncode(value)

    /**
     * isBlank treats whitespace-only text such as "   " as missing. That sets the error and
     * returns without emitting an effect.
     */
    private fun validateValues() {
        validationStarted = true
        formState = formState.copy(
            customMessageError = formState.customMessage.isBlank()
        )

        if (formState.customMessageError) return

        // Launched in a coroutine because Channel.send is a suspending call.
        viewModelScope.launch {
            effectChannel.send(Unit)
        }
    }

    fun buildEmailHtml(action: String,name: String, surname: String, cellNumber: String,
                  emailAddress: String, issue: String): String {
       val modify = "<html>" +
                "<body>" +
                "<p>Action: ${escapeHtml(action)}</p>" +
                "<p>Name: ${escapeHtml(name)}</p>" +
                "<p>Surname: ${escapeHtml(surname)}</p>" +
                "<p>Cell number: ${escapeHtml(cellNumber)}</p>" +
                "<p>Email Address: ${escapeHtml(emailAddress)}</p>" +
                "<p>Problem Description: ${escapeHtml(issue)}</p>" +
                "</body>" +
                "</html>"
        return modify
    }

    fun sendContactEmail(userDetails: UserDetails, emailSubject: String, countryCode: String) {
        _uiState.update { UiState.LoadingState }
        // The chosen action's string becomes the first line of the email body.
        val helpAction = if(userDetails.phoneSelected) HelpActionEnum.CALL_BACK else HelpActionEnum.EMAIL
        // The country code is added only when a phone number exists. For example, "+44" and
        // "7700900000" give "+447700900000", but an empty phone stays empty rather than becoming a
        // bare code.
        val phoneNumber = if (userDetails.phone.length > 0) countryCode + userDetails.phone else userDetails.phone
        // The message comes from formState, not userDetails, so it is whatever the last
        // FieldChanged event stored.
        val emailBody = buildEmailHtml(helpAction.action,userDetails.name, userDetails.surname,phoneNumber, userDetails.email, formState.customMessage)
        sendContactUsEmail(emailSubject, emailBody, userDetails.email)
    }

    /**
     * FieldChanged stores the text and checks it for blankness only after a submit has been tried.
     * SubmitClicked runs the full validation.
     */
    fun onEvent(event: ContactFinancialAdvisorEvent) {
        when (event) {
            is ContactFinancialAdvisorEvent.FieldChanged ->
                formState = formState.copy(
                    customMessage = event.value,
                    customMessageError = if (validationStarted) event.value.isBlank() else false
                )

            is ContactFinancialAdvisorEvent.SubmitClicked ->
                validateValues()
        }
    }

    fun sendContactUsEmail(emailSubject: String, htmlString: String, emailAddress: String) {
        // Set again here so that callers reaching this method directly also show loading.
        _uiState.update { UiState.LoadingState }
        viewModelScope.launch {
            val result = helpRepository.submitFeedback(emailSubject, htmlString, emailAddress) as MessageEnvelope
            // A success result gives DefaultState. Any other result gives ErrorState carrying the
            // result's message.
            if (ResultUtils.isSuccessful(result)) {
                _uiState.update { UiState.DefaultState }
            }
            if (!ResultUtils.isSuccessful(result)) {
                _uiState.update { UiState.ErrorState((result as FailedResult).message) }
            }
        }

    }
}

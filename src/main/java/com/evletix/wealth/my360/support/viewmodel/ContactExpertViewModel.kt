/*
 * Drives a contact-an-expert form. It loads callback topics from a repository and turns them into
 * product categories and sub-category topics. It keeps the form fields and their error flags in
 * Compose state, and submits the filled form as an HTML email. fetchCallbackLookup must run first,
 * because categories and subCategories stay empty until handleCallbackList fills them, and
 * category or topic selection only changes the form when a name matches one of them.
 * validateValues emits on eventFlow only when every field passes, and submitContactRequest then
 * sends the email, moving screenStateFlow to DefaultState or ErrorState.
 */
package com.evletix.wealth.my360.support.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.CallBackObject
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchCallbackLookupResponse
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.support.HelpActionEnum
import com.evletix.wealth.my360.support.model.HelpOption
import com.evletix.wealth.my360.support.model.SupportOption
import com.evletix.wealth.my360.support.repository.SupportRequestRepository
import com.evletix.wealth.my360.support.repository.TopicRepository
import com.evletix.wealth.my360.support.usecases.CallBackOptionsMapper
import com.evletix.wealth.my360.support.usecases.EmailBodyBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ContactExpertViewModel is a ViewModel class responsible
 * for handling contact expert functionality.
 *
 */
class ContactExpertViewModel(
    private val contactExpertRepository: SupportRequestRepository,
    private val newSupportRepository: TopicRepository,
    private val extractCallBackData: CallBackOptionsMapper,
    private val buildHtmlTemplateUseCase: EmailBodyBuilder
) : ViewModel() {

    /**
     * Set only by filterSubCategories, which sets it true and then false within the same
     * synchronous call.
     */
    private val _loadingFlow = MutableStateFlow(true)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * Starts in LoadingState. It becomes SuccessState after a non-empty lookup, ErrorState on
     * failure or an empty list, LoadingState again on submit, and DefaultState after a successful
     * send.
     */
    private val _screenState = MutableStateFlow<UiState<ContactExpertOptionsState>>(UiState.LoadingState)
    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Every change replaces it with a copy, so Compose sees a new value.
     */
    var formUiState by mutableStateOf(ContactExpertDetails())
    /**
     * Carries one-shot signals that validation passed; receiveAsFlow hands each Unit to a single
     * collector.
     */
    private val _eventFlow = Channel<Unit>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Before the first submit attempt, a blank message typed via MessageChanged is not flagged as
     * an error.
     */
    private var validationTriggered = false

    private fun showError(message: String) {
        _screenState.value = UiState.ErrorState(message)
    }

    fun submitContactRequest(
        userDetails: UserDetails,
        emailSubject: String,
        countryCode: String
    ) {
        _screenState.value = UiState.LoadingState

        val helpAction = if (userDetails.phoneSelected) HelpActionEnum.CALL_BACK else HelpActionEnum.EMAIL

        // The country code is added only to a non-empty phone, so "27" and "821234567" give
        // "27821234567", while an empty phone stays empty.
        val contactNumber = if (userDetails.phone.isNotEmpty()) {
            "$countryCode${userDetails.phone}"
        } else {
            userDetails.phone
        }

        // Product, topic and message come from formUiState, so they reflect the latest onEvent
        // updates.
        val htmlBody: String = buildHtmlTemplateUseCase.buildProductIssueBody(
            action = helpAction.action,
            name = userDetails.name,
            surname = userDetails.surname,
            cellNumber = contactNumber,
            emailAddress = userDetails.email,
            product = formUiState.product.description,
            topic = formUiState.topic.description,
            issue = formUiState.customMessage
        )

        sendEmail(
            subject = emailSubject,
            body = htmlBody,
            emailAddress = userDetails.email
        )
    }

    fun onEvent(event: ContactExpertEvent) {
        when (event) {
            is ContactExpertEvent.CategorySelected -> {
                // Unknown names leave the form unchanged. A match sets the product and resets
                // topic to a placeholder with id -1 and an empty description, so a topic from the
                // previous category cannot stay selected.
                findCategoryId(event.name)?.let { id ->
                    formUiState = formUiState.copy(
                        product = HelpOption(id, event.name),
                        productError = event.name.isBlank()
                    )
                    formUiState = formUiState.copy(
                        topic = SupportOption(-1, "", -1)
                    )
                }

                // Topics are re-filtered only while content is shown; in any other state the list
                // is left alone.
                when (val uiState = _screenState.value) {
                    is UiState.SuccessState -> {
                        _screenState.value = UiState.SuccessState(
                            uiState.data.copy(topics = filterSubCategories())
                        )
                    }

                    else -> Unit
                }
            }

            is ContactExpertEvent.SubCategorySelected -> {
                // Holds the id and value of the first sub-category whose description matches; both
                // are null when nothing matches, so no topic is set.
                findSubCategoryIds(event.name).apply {
                    if (first != null && second != null) {
                        formUiState = formUiState.copy(
                            topic = SupportOption(first!!, event.name, second!!),
                            topicError = event.name.isBlank()
                        )
                    }
                }
            }

            is ContactExpertEvent.MessageChanged -> {
                // Input longer than 500 characters is dropped and the previous message is kept;
                // exactly 500 is accepted.
                if (event.message.length <= 500) {
                    formUiState = formUiState.copy(
                        customMessage = event.message,
                        customMessageError = validationTriggered && event.message.isBlank()
                    )
                }
            }

            is ContactExpertEvent.SubmitRequested -> {
                // Only validates and signals eventFlow; sending happens in submitContactRequest.
                validateValues()
            }
        }
    }

    /**
     * Exact description match; if descriptions repeat, the first one wins.
     */
    private fun findCategoryId(optionName: String): Int? {
        return categories.find { option -> option.description == optionName }?.id
    }

    private fun findSubCategoryIds(optionName: String): Pair<Int?, Int?> {
        return subCategories.firstOrNull { option ->
            option.description == optionName
        }.let { option -> option?.id to option?.value }
    }

    /**
     * Filled only by handleCallbackList; until then every lookup returns null.
     */
    private var categories = listOf<HelpOption>()
    private var subCategories = listOf<SupportOption>()

    /**
     * Keeps topics whose id equals the selected product id or is 0, so id-0 topics appear under
     * every product. For example, product 2 with topic ids [0,1,2,3] keeps [0,2]. Product ids
     * other than 1, 2 or 3 give an empty list.
     */
    private fun filterSubCategories(): List<SupportOption> {
        _loadingFlow.value = true
        return when (formUiState.product.id) {
            1 -> subCategories.filter { option -> option.id == 1 || option.id == 0 }
            2 -> subCategories.filter { option -> option.id == 2 || option.id == 0 }
            3 -> subCategories.filter { option -> option.id == 3 || option.id == 0 }
            else -> listOf()
        }.also { _loadingFlow.value = false }
    }

    private fun handleCallbackList(
        list: List<CallBackObject>,
        isB2B: Boolean,
        isNigerianEntityClient: Boolean
    ) {
        // An empty lookup is shown as an error rather than as a form with no options.
        if (list.isEmpty()) {
            _screenState.value = UiState.ErrorState(
                "This service is currently unavailable. Please try again later, while we investigate"
            )
        } else {
            // For B2B clients, entries with code 3 are removed; entries with a null code are kept.
            val filtered = when {
                !isB2B -> list
                else -> list.filter { item -> item.code == null || item.code != 3 }
            }

            val (extractedCategories, extractedSubCategories) = extractCallBackData.toCallBackPair(
                filtered,
                isNigerianEntityClient
            )

            categories = extractedCategories
            subCategories = extractedSubCategories

            // Preselects the first category, which also resets the topic; first() throws if the
            // mapper returns no categories.
            onEvent(ContactExpertEvent.CategorySelected(categories.first().description))

            // This state lists every sub-category; the filtered list replaces it on later
            // CategorySelected events.
            _screenState.value = UiState.SuccessState(
                ContactExpertOptionsState(
                    products = categories,
                    topics = subCategories
                )
            )
        }
    }

    fun fetchCallbackLookup(
        isB2B: Boolean,
        isNigerianEntityClient: Boolean
    ) {
        viewModelScope.launch {
            // The result is treated as SuccessfulResult or FailedResult according to
            // ResultUtils.isSuccess.
            val result = newSupportRepository.fetchTopics() as MessageEnvelope

            if (ResultUtils.isSuccess(result)) {
                val successfulData =
                    (result as SuccessfulResult).data as FetchCallbackLookupResponse

                // A null list throws here, inside the coroutine.
                val callbackList = successfulData.callBackObjects!!

                handleCallbackList(callbackList, isB2B, isNigerianEntityClient)
            } else {
                val failedResult = result as FailedResult
                showError(failedResult.message)
            }
        }
    }

    private fun sendEmail(subject: String, body: String, emailAddress: String) {
        viewModelScope.launch {
            val result = contactExpertRepository.submitRequest(subject, body, emailAddress) as MessageEnvelope

            if (ResultUtils.isSuccess(result)) {
                _screenState.value = UiState.DefaultState
            } else {
                val failedResult = result as FailedResult
                showError(failedResult.message)
            }
        }
    }

    private fun validateValues() {
        // Set before the checks so that later MessageChanged events keep the message error flag
        // current.
        validationTriggered = true
        // Inside with, bare field names read the old snapshot, while the condition below reads
        // formUiState explicitly to see the new flags.
        with(formUiState) {
            formUiState = copy(
                productError = product.description.isBlank(),
                topicError = topic.description.isBlank(),
                customMessageError = customMessage.isBlank()
            )

            if (!formUiState.productError && !formUiState.topicError && !formUiState.customMessageError) {
                // send is a suspending call, so it runs in a coroutine; the UI reacts by
                // collecting eventFlow.
                viewModelScope.launch {
                    _eventFlow.send(Unit)
                }
            }
        }
    }
}

/*
 * Drives a wills help-request screen. fetchRegions loads regions and, if any exist, chains into
 * fetchContactOptions, which publishes a SuccessState holding the contact options and region
 * labels. An empty list or a FailedResult at either step becomes an ErrorState instead. Form
 * selections live in a separate Compose state that onEvent updates, and a NoChange event validates
 * them and emits a Unit on the event flow. prepareWillsEmail sets LoadingState, builds an HTML
 * body from the user details and the form selections, and sends it through sendWillsEmail, which
 * moves to DefaultState on success.
 */
package com.evletix.wealth.my360.support.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.components.state.UiState.DefaultState
import com.evletix.mobile.android.components.state.UiState.ErrorState
import com.evletix.mobile.android.components.state.UiState.LoadingState
import com.evletix.mobile.android.components.state.UiState.SuccessState
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ContactOptionResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RegionsResponse
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.my360.regions.repository.RegionRepository
import com.evletix.wealth.my360.support.HelpActionEnum
import com.evletix.wealth.my360.support.model.SupportEvent
import com.evletix.wealth.my360.support.model.WillsDetails
import com.evletix.wealth.my360.support.model.WillsOptionsState
import com.evletix.wealth.my360.support.repository.FeedbackRepository
import com.evletix.wealth.my360.support.repository.SupportConfigRepository
import com.evletix.wealth.my360.support.usecases.ContactOptionMapper
import com.evletix.wealth.my360.support.usecases.EmailBodyBuilder
import com.evletix.wealth.my360.support.usecases.RegionNameMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WillsViewModel(
    private val contactOptionsRepository: SupportConfigRepository,
    private val regionsRepository: RegionRepository,
    private val insightsRepository: InsightsRepository,
    private val helpRepository: FeedbackRepository,
    private val extractContactOption: ContactOptionMapper,
    private val extractRegionUseCase: RegionNameMapper,
    private val buildHtmlTemplateUseCase: EmailBodyBuilder
) : ViewModel() {
    /**
     * Starts as LoadingState, so the screen shows loading until the fetch chain or an error
     * replaces it.
     */
    private val mutableUiState = MutableStateFlow<UiState<WillsOptionsState>>(LoadingState)
    private val uiState = mutableUiState.asStateFlow()
    /**
     * Held as Compose state rather than a flow, so getFormState returns a snapshot of the current
     * value and not a stream.
     */
    private val formState = mutableStateOf(WillsDetails())
    /**
     * With default capacity this is a rendezvous channel: each send waits for a collector, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Unit>()
    private val eventFlow = eventChannel.receiveAsFlow()

    fun fetchRegions() {
        viewModelScope.launch {
            val feedbackResponse = regionsRepository.fetchRegions()
            when (feedbackResponse) {
                is SuccessfulResult -> {
                    // The successful payload is cast directly to RegionsResponse before its
                    // province and area list is read.
                    val regionsResponse = feedbackResponse.data as RegionsResponse
                    val regionsList = regionsResponse.getProvinceAndAreas()

                    when {
                        regionsList.isEmpty() -> {
                            showServiceUnavailable()
                        }

                        else -> {
                            // The UI state is not set here; it becomes SuccessState only after
                            // contact options load, so regions and options appear together.
                            val regions = extractRegionUseCase.toRegionLabels(regionsList)
                            fetchContactOptions(regions)
                        }
                    }
                }
            }

            // Failure is handled in a separate check; a result that is neither successful nor
            // failed leaves the state unchanged.
            when (feedbackResponse) {
                is FailedResult -> {
                    showError(feedbackResponse.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Runs in its own coroutine, and the passed regions are stored unchanged in the success state
     * alongside the mapped options.
     */
    fun fetchContactOptions(regions: List<String>) {
        viewModelScope.launch {
            val supportConfigResponse = contactOptionsRepository.fetchConfig()
            when (supportConfigResponse) {
                is SuccessfulResult -> {
                    val contactOptionResponse =
                        supportConfigResponse.data as ContactOptionResponse

                    val contactOptionList = contactOptionResponse.getContactOptionList()

                    when {
                        contactOptionList.isEmpty() -> {
                            showServiceUnavailable()
                        }

                        else -> {
                            val supportOptions =
                                extractContactOption.extractOptionValues(contactOptionList)
                            // The previous state is ignored, so this replaces loading or an
                            // earlier error outright.
                            mutableUiState.update {
                                SuccessState(WillsOptionsState(supportOptions, regions))
                            }
                        }
                    }
                }
            }

            when (supportConfigResponse) {
                is FailedResult -> {
                    showError(supportConfigResponse.message)
                }

                else -> {}
            }
        }
    }

    /**
     * A phone of "5551234" with countryCode "+1" becomes "+15551234"; an empty phone stays empty
     * and takes no prefix.
     */
    fun prepareWillsEmail(userDetails: UserDetails, emailSubjectString: String, countryCode: String) {
        mutableUiState.update { LoadingState }
        // phoneSelected chooses the CALL_BACK action string; otherwise the EMAIL action is used.
        val constructedCallBackEmail =
            (if (userDetails.phoneSelected) HelpActionEnum.CALL_BACK else HelpActionEnum.EMAIL).action
        // The country code is only prefixed when a phone number was entered
        val constructedPhoneNumber =
            if (userDetails.phone.length > 0) countryCode + userDetails.phone else userDetails.phone
        // Assistance and region come from formState and not userDetails, so they must already be
        // set through onEvent.
        val htmlContent =
            buildHtmlTemplateUseCase.buildHelpRequestBody(
                constructedCallBackEmail,
                userDetails.name,
                userDetails.surname,
                constructedPhoneNumber,
                userDetails.email,
                formState.value.assistance,
                formState.value.region
            )

        // The user's email goes both into the body and as the address argument of the request.
        sendWillsEmail(
            emailSubjectString,
            htmlContent,
            userDetails.email
        )
    }

    /**
     * Success sets DefaultState rather than SuccessState, so the loaded options are dropped from
     * the UI state after sending.
     */
    fun sendWillsEmail(emailSubject: String, htmlString: String, emailAddress: String) {
        viewModelScope.launch {
            val feedbackResponse =
                helpRepository.submitFeedback(emailSubject, htmlString, emailAddress)
            when (feedbackResponse) {
                is SuccessfulResult -> {
                    mutableUiState.update { DefaultState }
                }
            }

            when (feedbackResponse) {
                is FailedResult -> {
                    showError(feedbackResponse.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the insight data when both the insight and its data are non-null; otherwise it also
     * puts the screen into ErrorState before returning null.
     */
    fun getInsight(insightKey: String): String? {
        insightsRepository.findInsightByKey(insightKey)?.data?.let { data ->
            return data
        }
        showError("This service is currently unavailable. Please try again later, while we investigate")
        return null
    }

    /**
     * Recomputes both error flags from the current values, whereas onEvent flags only the field
     * that changed.
     */
    private fun validateValues() {
        formState.value = formState.value.copy(
            isAssistanceError = formState.value.assistance.isEmpty(),
            isRegionError = formState.value.region.isEmpty()
        )
        // Only a fully filled in form emits the continue event
        if (formState.value.isAssistanceError.not() && formState.value.isRegionError.not()) {
            // send suspends until a collector receives it, so it runs in a coroutine instead of
            // blocking this call.
            viewModelScope.launch {
                eventChannel.send(Unit)
            }
        }
    }

    fun getEvents(): Flow<Unit> = eventFlow

    fun getUiState(): StateFlow<UiState<WillsOptionsState>> = uiState

    fun getFormState() = formState.value

    /**
     * Replaces the whole form without validation; error flags are kept exactly as given.
     */
    fun setFormState(state: WillsDetails) {
        formState.value = state
    }

    /**
     * Each change sets a value and its error flag together: for example, a region of "" gives
     * isRegionError true, and "North" gives false.
     */
    fun onEvent(event: SupportEvent) {
        when (event) {
            is SupportEvent.HelpOptionChanged -> {
                setFormState(
                    getFormState().copy(
                        assistance = event.helpOption,
                        isAssistanceError = event.helpOption.isEmpty()
                    )
                )
            }

            is SupportEvent.RegionChanged -> {
                setFormState(
                    getFormState().copy(
                        region = event.region,
                        isRegionError = event.region.isEmpty()
                    )
                )
            }

            is SupportEvent.NoChange -> {
                validateValues()
            }
        }
    }

    /**
     * Replaces whatever state is current, including a success state, with the given message.
     */
    private fun showError(message: String) {
        mutableUiState.update { ErrorState(message) }
    }

    /**
     * Used when a successful response carries an empty list, so it is shown as an error instead of
     * an empty form.
     */
    private fun showServiceUnavailable() {
        mutableUiState.update {
            ErrorState("This service is currently unavailable. Please try again later, while we investigate")
        }
    }
}

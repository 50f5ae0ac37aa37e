/*
 * Holds a trusted-person nomination form and the screen state for the nomination the repository
 * reports. On creation it loads the current nomination into uiState, which moves through loading
 * to success, default (when there is no consent id) or error. Each field update cleans the input
 * into a Compose-observed TrustedPerson and recomputes whether every field is blank. After the
 * first submit attempt, each edit also re-runs validation. submit sends the form to the repository
 * only when no field has an error, and removal deletes by consent id and clears the form on
 * success.
 */
package com.evletix.mobile.android.platform.trustedperson.viewmodel

import android.app.Application
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson
import com.evletix.mobile.android.platform.trustedperson.repository.TrustedPersonRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.securitygateway.models.TrustedPartyNominationRequest
import com.evletix.securitygateway.models.TrustedPartyNominationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TrustedPersonViewModel(
    application: Application,
    private val trustedPersonRepository: TrustedPersonRepository
) : AndroidViewModel(application) {

    /**
     * Backing flow for uiState. Every repository call sets it to LoadingState first, then
     * SuccessState, DefaultState or ErrorState when the call returns.
     */
    private val mutableUiState = MutableStateFlow<UiState<TrustedPerson>>(UiState.DefaultState)
    private val mutableActionState = MutableStateFlow<UiState<Nothing>>(UiState.DefaultState)
    /**
     * Form values and per-field error messages live together in one TrustedPerson held as Compose
     * state, so each copy(...) replacement is observed as a single change.
     */
    private val formState = mutableStateOf(TrustedPerson())
    private val isFormEmpty = mutableStateOf(false)

    val uiState: StateFlow<UiState<TrustedPerson>> = mutableUiState.asStateFlow()
    val actionState: StateFlow<UiState<Nothing>> = mutableActionState.asStateFlow()
    /**
     * Stays false until the first submit, so errors do not appear while a fresh form is being
     * typed; reset sets it back to false.
     */
    private var validationRequested = false

    init {
        // The fetch starts as soon as the view model is built, so the screen opens in
        // LoadingState.
        fetchTrustedPerson()
    }

    /**
     * Clears values, errors and the submit flag. isFormEmpty is set to false even though the new
     * form is all blank, and it stays false until the next field update recomputes it.
     */
    fun reset() {
        validationRequested = false
        setIsFormEmpty(false)
        setFormState(TrustedPerson())
    }

    fun getIsFormEmpty() = isFormEmpty.value
    fun getFormState() = formState.value

    fun updateFullName(fullName: String) {
        setFormState(getFormState().copy(fullName = fullName))
        updateFormEmptyState()
    }

    fun updateIdNumber(id: String) {
        // Non-digits are dropped before truncating. For example, "8001 0150 0908 71" becomes
        // "80010150090871" (14 digits), and take(13) keeps "8001015009087".
        val limitedId = id.filter { it.isDigit() }.take(13)
        setFormState(getFormState().copy(id = limitedId))
        updateFormEmptyState()
    }

    fun updateCellphoneNumber(cellphoneNumber: String) {
        // For example, "082-123 45678" filters to "08212345678", and take(9) keeps "082123456".
        val limitedCellphoneNumber = cellphoneNumber.filter { it.isDigit() }.take(9)
        setFormState(getFormState().copy(cellphone = limitedCellphoneNumber))
        updateFormEmptyState()
    }

    fun updateEmail(emailAddress: String) {
        setFormState(getFormState().copy(email = emailAddress))
        updateFormEmptyState()
    }

    fun submit() {
        // Setting the flag before validating makes every later field edit revalidate the whole
        // form.
        validationRequested = true
        validateForm()
        // validateForm writes its errors into formState synchronously, so this check sees the
        // fresh results. The create request goes out only when every error is null or blank.
        if (areAllFieldsBlank()) {
            setLoading()
            createTrustedPerson()
        }
    }

    fun removeTrustedPerson(consentID: String) {
        setLoading()

        viewModelScope.launch {
            val result = trustedPersonRepository.deleteTrustedPerson(consentID)
            if (ResultUtils.isSuccess(result)) {
                // On success the form is cleared inside the update lambda, and the screen returns
                // to DefaultState, the same state used when no nomination exists.
                mutableUiState.update { _ -> reset(); UiState.DefaultState }
            } else {
                // Any result that ResultUtils does not report as a success is cast to
                // FailedResult, and its message becomes the error shown.
                val failure = result as FailedResult
                mutableUiState.update { UiState.ErrorState(message = failure.message) }
            }
        }
    }

    private fun createTrustedPerson() {
        // The request is built from the form values read before the coroutine starts, passed in
        // the order name, id, cellphone, email.
        val trustedPersonInfo = TrustedPartyNominationRequest(
            getFormState().fullName,
            getFormState().id,
            getFormState().cellphone,
            getFormState().email
        )

        viewModelScope.launch {
            val result = trustedPersonRepository.createTrustedPerson(trustedPersonInfo)
            if (ResultUtils.isSuccess(result)) {
                val data = (result as SuccessfulResult).data as TrustedPartyNominationResponse

                mutableUiState.update {
                    UiState.SuccessState(
                        data = TrustedPerson(
                            fullName = data.fullName,
                            id = data.consentId,
                            email = data.email,
                            cellphone = data.phoneNumber,
                            nominationStatus = when {
                                // A PENDING status in any letter case is replaced by a localised
                                // waiting message; any other status value is shown unchanged.
                                data.status.value.equals("PENDING", ignoreCase = true) ->
                                    getApplication<Application>().getString(StringIds.trusted_person_waiting_for_your_trusted_person_response)

                                else -> data.status.value
                            }
                        )
                    )
                }
            } else {
                val failure = result as FailedResult
                mutableUiState.update { UiState.ErrorState(message = failure.message) }
            }
        }
    }

    private fun fetchTrustedPerson() {
        setLoading()

        viewModelScope.launch {
            val result = trustedPersonRepository.getTrustedPerson()
            if (ResultUtils.isSuccess(result)) {
                val data = (result as SuccessfulResult).data as TrustedPartyNominationResponse

                // A successful response with a null or blank consentId means there is no
                // nomination, so the screen shows DefaultState instead of an empty record. Unlike
                // the create path, the status here is passed through raw.
                if (!data.consentId.isNullOrBlank()) {
                    mutableUiState.update {
                        UiState.SuccessState(
                            data = TrustedPerson(
                                fullName = data.fullName,
                                id = data.consentId,
                                email = data.email,
                                cellphone = data.phoneNumber,
                                nominationStatus = data.status.value
                            )
                        )
                    }
                } else {
                    mutableUiState.update { UiState.DefaultState }
                }
            } else {
                val failure = result as FailedResult
                mutableUiState.update { UiState.ErrorState(message = failure.message) }
            }
        }
    }

    // True when none of the fields carries a validation error.
    private fun areAllFieldsBlank() =
        listOf(
            getFormState().fullNameError,
            getFormState().idError,
            getFormState().cellphoneError,
            getFormState().emailError
        ).all { it.isNullOrBlank() }

    private fun validateForm() {
        setFormState(
            getFormState().copy(
                fullNameError = validateRequired(getFormState().fullName),
                idError = validateIdNumber(getFormState().id),
                cellphoneError = validateCellphoneNumber(getFormState().cellphone),
                emailError = validateEmail(getFormState().email)
            )
        )
    }

    /**
     * A null result means the field has no error; blank or whitespace-only input gets the
     * localised required message.
     */
    private fun validateRequired(field: String): String? {
        return if (field.isBlank()) {
            getApplication<Application>().getString(StringIds.trusted_person_this_field_is_required)
        } else null
    }

    /**
     * The length check applies only to non-blank input, and blank input falls through to the
     * required check. For example, "12345" gets the invalid message, "" gets the required message,
     * and 13 digits gets null.
     */
    private fun validateIdNumber(id: String): String? {
        return if (!id.isBlank() && id.length != 13) {
            getApplication<Application>().getString(StringIds.trusted_person_id_number_invalid)
        } else validateRequired(id)
    }

    private fun validateCellphoneNumber(cellphoneNumber: String): String? {
        return if (!cellphoneNumber.isBlank() && cellphoneNumber.length != 9) {
            getApplication<Application>().getString(StringIds.trusted_person_cellphone_number_invalid)
        } else validateRequired(cellphoneNumber)
    }

    private fun validateEmail(email: String): String? {
        // Non-blank input must fully match Android's Patterns.EMAIL_ADDRESS; blank input falls
        // through to the required check.
        return if (!email.isBlank() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            getApplication<Application>().getString(StringIds.trusted_person_email_invalid)
        } else validateRequired(email)
    }

    /**
     * Runs after every edit. Fields holding only whitespace count as blank, and the flag is true
     * only when all four fields are blank.
     */
    private fun updateFormEmptyState() {
        val isEmpty = listOf(
            getFormState().fullName,
            getFormState().id,
            getFormState().cellphone,
            getFormState().email,
        ).all { it.isBlank() }

        setIsFormEmpty(isEmpty)

        if (validationRequested) {
            validateForm()
        }
    }

    private fun setFormState(trustedPerson: TrustedPerson) {
        formState.value = trustedPerson
    }

    private fun setIsFormEmpty(empty: Boolean) {
        isFormEmpty.value = empty
    }

    /**
     * LoadingState replaces whatever was shown before, including an earlier error.
     */
    private fun setLoading() {
        mutableUiState.update { UiState.LoadingState }
    }
}

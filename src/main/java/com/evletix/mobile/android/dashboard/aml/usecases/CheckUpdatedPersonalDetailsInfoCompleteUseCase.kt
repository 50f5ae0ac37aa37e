/*
 * Decides whether the personal-details edit form may proceed: it stores first- and last-name
 * validity flags in the shared state, then enables the next button only if both names are
 * non-blank and some name field changed.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditPersonalDetailsStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CheckUpdatedPersonalDetailsInfoCompleteUseCase(private val ioContext: CoroutineContext) {

    suspend fun isUpdatedPersonalDetailsInfoComplete(model: EditPersonalDetailsStates) {
        model.apply {
            // An invalid first name disables the button and returns before the surname check, so
            // isValidSurname keeps its previous value.
            if (!isFirstNameValid(this)) {
                isNextButtonActive.value = false
                return
            }

            val isValidSurname = isLastNameValid(this)

            val isUserEnableToUpdate = isNameUpdated.value || isMiddleNameUpdated.value || isLastNameUpdated.value
            isNextButtonActive.value = isValidSurname && isUserEnableToUpdate
        }
    }

    private suspend fun isFirstNameValid(model: EditPersonalDetailsStates) =
        withContext(ioContext) {
            // Null, empty or whitespace-only names count as invalid.
            val firstNameValid = !model.editedName.value.isNullOrBlank()
            model.isValidFirstName.value = firstNameValid
            firstNameValid
        }

    private suspend fun isLastNameValid(model: EditPersonalDetailsStates) =
        withContext(ioContext) {
            val lastNameValid = !model.editedLastName.value.isNullOrBlank()
            model.isValidSurname.value = lastNameValid
            lastNameValid
        }
}

package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditPipInfoDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.PipInfo
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * All checks switch to ioContext, so callers may invoke them from any dispatcher.
 */
class CheckUpdatedPIPInfoCompleteUseCase(
    private val ioContext: CoroutineContext,
) {

    /**
     * Compares the current PIP indicator status with the original status from the PIP information.
     *
     * This function takes the edited status of the PIP indicator and compares it with the original
     * status stored in `pipInfo`. It returns true if the two statuses are different, indicating
     * that the PIP indicator status has been changed.
     *
     * This function executes asynchronously on the provided IO context.
     *
     * @param pipInfo The PIP information containing the original status.
     * @return `true` if the PIP indicator status has been changed, `false` otherwise.
     */
    private suspend fun hasPIPIndicatorChanged(
        states: EditPipInfoDetailsStates,
        pipInfo: PipInfo,
    ): Boolean = withContext(ioContext) {
        states.selectedPublicOfficialStatus.value != pipInfo.isPublicOfficial
    }

    /**
     * Checks if any PIP relationship status information has changed.
     *
     * This function compares various fields related to the Prominent Person (Public Official Relationship)
     * status. It checks if the relationship status has changed to no relation. If a relationship is selected,
     * it checks whether the name or last name differ from the given PIP info and are valid. Finally it checks
     * whether both the nature of relationship and its code have changed.
     *
     * @param pipInfo The PipInfo object containing the current PIP information to compare.
     * @return `true` if any relevant PIP information has changed, `false` otherwise.
     */
    private suspend fun hasPIPRelationshipInformationChanged(
        states: EditPipInfoDetailsStates,
        pipInfo: PipInfo,
    ): Boolean = withContext(ioContext) {
        // Clearing a previously set relationship counts as a change on its own, before the name
        // fields are looked at.
        if (hasRelationshipStatusChangedToNoRelation(states, pipInfo)) return@withContext true
        // With no relationship selected and the status unchanged, edits to the name, last name or
        // nature are ignored.
        if (!states.selectedPublicOfficialRelationshipStatus.value) return@withContext false
        // Validation runs only when the name differs from the stored one, so isNameCorrect is
        // written only in that case. A changed but blank name does not count as a change.
        if (
            states.editedName.value != pipInfo.name &&
            isProminentPersonNameIsValid(states)
        ) return@withContext true
        // Reached only if the name check did not already return true, so isLastNameCorrect may
        // stay untouched.
        if (
            states.editedLastName.value != pipInfo.lastName &&
            isProminentPersonLastNameIsValid(states)
        ) return@withContext true
        states.selectedNatureOfRelationship.value != pipInfo.natureOfRelationship &&
                states.selectedNatureOfRelationshipCode.value != pipInfo.natureOfRelationshipCode
    }

    /**
     * Checks if the relationship status with the public official has changed to "no relation".
     *
     * This function compares the current relationship status with the previous status and determines if they are different
     * and if the current status is "no relation".
     *
     * @param pipInfo An object containing the PIP information.
     * @return True if the relationship status has changed to "no relation", false otherwise.
     */
    private suspend fun hasRelationshipStatusChangedToNoRelation(
        states: EditPipInfoDetailsStates,
        pipInfo: PipInfo,
    ): Boolean = withContext(ioContext) {
        // True only for a move from set to cleared. For example, stored true and selected false
        // gives true, while stored false and selected false gives false.
        states.selectedPublicOfficialRelationshipStatus.value != pipInfo.isPublicOfficialRelationship &&
                !states.selectedPublicOfficialRelationshipStatus.value
    }

    /**
     * Validates if the last name of the entered Prominent Person (Public Official Relationship) is correct.
     *
     * This function checks whether the inputted last name is neither null nor blank, indicating a valid entry.
     * It then sets the internal flag `isLastNameCorrect` to the result of the check.
     *
     * @return `true` if the last name is considered correct, `false` otherwise.
     */
    private suspend fun isProminentPersonLastNameIsValid(
        states: EditPipInfoDetailsStates,
    ): Boolean = withContext(ioContext) {
        (!states.editedLastName.value.isNullOrBlank()).also {
            // This call has a side effect: it stores the validation result for the UI state as
            // well as returning it.
            states.isLastNameCorrect.value = it
        }
    }

    /**
     * Validates if the name of the entered Prominent Person (Public Official Relationship) is correct.
     *
     * This function checks whether the inputted name is neither null nor blank, indicating a valid entry.
     * It then sets the internal flag `isNameCorrect` to the result of the check.
     *
     * @return `true` if the name is considered correct, `false` otherwise.
     */
    private suspend fun isProminentPersonNameIsValid(
        states: EditPipInfoDetailsStates,
    ): Boolean = withContext(ioContext) {
        (!states.editedName.value.isNullOrBlank()).also {
            states.isNameCorrect.value = it
        }
    }

    /**
     * Returns `true` when the PIP indicator or the PIP relationship information has changed.
     */
    suspend fun isPipInfoComplete(states: EditPipInfoDetailsStates, pipInfo: PipInfo): Boolean = withContext(ioContext) {
        // The relationship check runs only when the indicator is unchanged, so the name and
        // last-name validity flags are not written when the indicator alone already reports a
        // change.
        when {
            hasPIPIndicatorChanged(states,pipInfo) -> true
            hasPIPRelationshipInformationChanged(states,pipInfo) -> true
            else -> false
        }
    }
}

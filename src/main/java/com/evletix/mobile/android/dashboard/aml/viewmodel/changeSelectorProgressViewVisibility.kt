/*
 * Shows or hides the spinner on one name's change-reason selector while reasons load. First and
 * middle name each have their own flag, and any other identifier sets the surname's flag.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.dashboard.aml.model.ChangedNameIdentifier

suspend fun AMLReviewInfoViewModel.changeSelectorProgressViewVisibility(
    identifier: ChangedNameIdentifier,
    isVisible: Boolean
) {
    when (identifier) {
        ChangedNameIdentifier.FIRST_NAME ->
            publicOfficialRelationshipState.isFirstNameChangeReasonProgressVisible.value = isVisible

        ChangedNameIdentifier.MIDDLE_NAME ->
            publicOfficialRelationshipState.isMiddleNameChangeReasonProgressVisible.value = isVisible

        else -> publicOfficialRelationshipState.isLastNameChangeReasonProgressVisible.value = isVisible
    }
}

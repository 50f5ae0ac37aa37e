/*
 * Fills the official-status edit states from the loaded PIP info, unless the caller is returning
 * from the confirm screen.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.dashboard.aml.model.PipInfo

fun AMLReviewInfoViewModel.initializeEditPipInfoScreen(isFromConfirmScreen: Boolean) {
    if (!isFromConfirmScreen) {
        // Coming back from the confirm screen keeps the current answers.
        val pipInfo: PipInfo = amlReviewInfoModel.pipInfoSection.value
        // A null answer becomes false, so an unanswered status shows as not selected. The same
        // holds for the relationship status below.
        officialStatusState.selectedPublicOfficialStatus.value = pipInfo.isPublicOfficial == true
        officialStatusState.selectedPublicOfficialRelationshipStatus.value = pipInfo.isPublicOfficialRelationship == true
        officialStatusState.editedName.value = pipInfo.name
        officialStatusState.editedLastName.value = pipInfo.lastName
        officialStatusState.selectedNatureOfRelationship.value = pipInfo.natureOfRelationship
        officialStatusState.selectedNatureOfRelationshipCode.value = pipInfo.natureOfRelationshipCode
        // The loaded names count as correct until edited.
        officialStatusState.isNameCorrect.value = true
        officialStatusState.isLastNameCorrect.value = true
    }
}

/*
 * Resets the name-edit states from the loaded personal info, unless the caller is returning from
 * the additional information screen.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo

fun AMLReviewInfoViewModel.initializeEditPersonalDetailStates(isFromAdditionalInformationScreen: Boolean) {
    if (!isFromAdditionalInformationScreen) {
        // Coming back from the additional information screen keeps the current edits.
        val personalInfo: PersonalInfo = amlReviewInfoModel.personalInfoSection.value
        // Overwrites any earlier edits with the loaded first, middle and last names.
        this.publicOfficialRelationshipState.editedName.value = personalInfo.firstName
        this.publicOfficialRelationshipState.editedMiddleName.value = personalInfo.middleName
        this.publicOfficialRelationshipState.editedLastName.value = personalInfo.lastName
        // Loaded names start unchanged, so Next starts disabled.
        this.publicOfficialRelationshipState.isNameUpdated.value = false
        this.publicOfficialRelationshipState.isMiddleNameUpdated.value = false
        this.publicOfficialRelationshipState.isLastNameUpdated.value = false
        this.publicOfficialRelationshipState.isNextButtonActive.value = false
    }}

package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo

suspend fun AMLReviewInfoViewModel.initializeEditPersonalDetailStates(isNewEntry: Boolean) {
    if (!isNewEntry) {
        // Throws ClassCastException unless c() holds a PersonalInfo; new entries skip this and
        // keep current state.
        val personalInfo = amlReviewInfoModel.c().value as PersonalInfo
        this.publicOfficialRelationshipState.firstName.value = personalInfo.firstName
        this.publicOfficialRelationshipState.middleName.value = personalInfo.middleName
        this.publicOfficialRelationshipState.lastName.value = personalInfo.lastName
        // Loaded fields start outside editing mode, date of birth included.
        this.publicOfficialRelationshipState.firstNameEditing.value = false
        this.publicOfficialRelationshipState.middleNameEditing.value = false
        this.publicOfficialRelationshipState.lastNameEditing.value = false
        this.publicOfficialRelationshipState.dateOfBirthEditing.value = false
    }}

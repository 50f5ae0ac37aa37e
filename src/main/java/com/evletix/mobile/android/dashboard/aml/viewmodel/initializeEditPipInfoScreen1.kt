package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.dashboard.aml.model.PipInfo

suspend fun AMLReviewInfoViewModel.initializeEditPipInfoScreen(isNewEntry: Boolean) {
    if (!isNewEntry) {
        // Throws ClassCastException unless d() holds a PipInfo; new entries leave pipInfoState
        // untouched.
        val pipInfo = amlReviewInfoModel.d().value as PipInfo
        pipInfoState.isOwnerState.value = pipInfo.isOwner
        pipInfoState.isPostalState.value = pipInfo.isPostal
        pipInfoState.addressLine1State.value = pipInfo.addressLine1
        pipInfoState.addressLine2State.value = pipInfo.addressLine2
        pipInfoState.suburbState.value = pipInfo.suburb
        pipInfoState.postcodeState.value = pipInfo.postcode
        // Editing an existing entry switches on both the owner and postal toggles.
        pipInfoState.ownerEnabled.value = true
        pipInfoState.postalEnabled.value = true
    }
}

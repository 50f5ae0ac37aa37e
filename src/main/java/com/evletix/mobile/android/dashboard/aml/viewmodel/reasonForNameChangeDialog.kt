/*
 * Stores the reason picked for a changed name and then refreshes the upload and Next buttons,
 * which read these reasons. A surname reason is also written onto any uploaded marriage
 * certificate or divorce decree. Every pick is written onto an uploaded ID document, so the ID
 * holds the reason picked most recently. For example, picking a first-name reason and then a
 * surname reason leaves the surname reason on the ID.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import com.evletix.mobile.android.components.bottomsheet.model.BottomSheetItem
import com.evletix.mobile.android.dashboard.aml.model.ChangedNameIdentifier
import com.evletix.mobile.android.dashboard.aml.model.UploadDocumentIdentifier

fun AMLReviewInfoViewModel.updateInfoOnItemSelection(identifier: ChangedNameIdentifier, item: BottomSheetItem) {
    when (identifier) {
        ChangedNameIdentifier.FIRST_NAME ->
            this.publicOfficialRelationshipState.firstNameChangeReason.value = item.description
        ChangedNameIdentifier.MIDDLE_NAME ->
            this.publicOfficialRelationshipState.middleNameChangeReason.value = item.description
        else -> {
            this.publicOfficialRelationshipState.lastNameChangeReason.value = item.description
            updateUploadedDocument(item.description, UploadDocumentIdentifier.MARRIAGE_CERTIFICATE)
            updateUploadedDocument(item.description, UploadDocumentIdentifier.DIVORCE_DECREE_DOCUMENT)
            checkIfDivorceDecreeUploadButtonVisible()
            checkIfMarriageCertificateUploadButtonVisible()
        }
    }
    // Runs after the when so the ID document gets the reason from whichever name was picked,
    // before the checks below read it.
    updateUploadedDocument(item.description, UploadDocumentIdentifier.ID_DOCUMENT)
    checkIfIdUploadButtonVisible()
    checkIfAdditionalInfoNextButtonIsActive()
}
